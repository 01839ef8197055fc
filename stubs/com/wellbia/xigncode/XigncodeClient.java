// Stand-in for the anti-cheat SDK's client: logs each call, detects nothing.
package com.wellbia.xigncode;

import android.app.Activity;
import android.util.Log;

public class XigncodeClient {
	private static final XigncodeClient instance = new XigncodeClient();
	private String userInfo;

	public static XigncodeClient getInstance() {
		return instance;
	}

	public int initialize(Activity activity, String key, String param, XigncodeClientSystem.Callback callback) {
		Log.d("xigncode", "initialize " + key);
		return 0;
	}

	public void onResume() {
		Log.d("xigncode", "onResume");
	}

	public void onPause() {
		Log.d("xigncode", "onPause");
	}

	public void cleanup() {
		Log.d("xigncode", "cleanup");
	}

	public void setUserInfo(String value) {
		userInfo = value;
	}

	public String getCookie2(String seed) {
		return Integer.toHexString((userInfo + "\n" + seed).hashCode());
	}
}
