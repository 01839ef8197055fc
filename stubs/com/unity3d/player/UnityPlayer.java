// Stand-in for Unity's player: logs what is sent to Unity.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String obj, String method, String arg) {
		Log.d("Unity", obj + "." + method + "(" + arg + ")");
	}
}
