/*
 * Robolectric tests drive UnityNativeActivity through its lifecycle and public calls, then read
 * Android's captured log to check what reached the anti-cheat client (tag "xigncode") and Unity's
 * message hook (tag "Unity").
 */
package com.dalritra.ark.global.gl;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityNativeActivityTest {
	/**
	 * Keeps only the message texts for the tag, in logged order, so assertions compare exact call
	 * sequences.
	 */
	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startInitialisesClientAndLifecycleFollows() {
		Robolectric.buildActivity(UnityNativeActivity.class).setup().pause().resume().pause().destroy();
		// Runs main-looper tasks due within the next 250 ms before the log is read.
		ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
		// Setup yields initialize then onResume, and each later pause, resume and destroy adds one
		// matching client call.
		assertEquals(List.of("initialize He_cdpNctNtX", "onResume", "onPause", "onResume", "onPause", "cleanup"), log("xigncode"));
	}

	@Test
	public void cookieDependsOnUser() {
		UnityNativeActivity activity = Robolectric.setupActivity(UnityNativeActivity.class);
		activity.setUserInfo("alice");
		String cookie = activity.getCookie2("seed");
		activity.setUserInfo("bob");
		// Same seed, different user, so only the user info can make the cookies differ.
		assertNotEquals(cookie, activity.getCookie2("seed"));
	}

	@Test
	public void hackDetectionIsSentToUnity() {
		Robolectric.setupActivity(UnityNativeActivity.class).OnHackDetected(1, "x");
		// The expected argument is fixed, so neither code 1 nor "x" may appear in it.
		assertEquals(List.of("XigncodeManager.OnHackDetected(errpr)"), log("Unity"));
	}
}
