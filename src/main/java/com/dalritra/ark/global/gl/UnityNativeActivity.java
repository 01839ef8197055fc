/*
 * Hosts the Unity player and ties its lifecycle to the XigncodeClient singleton. onCreate
 * initializes the client with this activity as its callback, while onResume, onPause and onDestroy
 * forward to the client after a 200 ms delay. Both a nonzero initialization result and a detection
 * callback reach the Unity object XigncodeManager through UnitySendMessage.
 */
package com.dalritra.ark.global.gl;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.wellbia.xigncode.XigncodeClient;
import com.wellbia.xigncode.XigncodeClientSystem;

public class UnityNativeActivity extends UnityPlayerNativeActivity implements XigncodeClientSystem.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this twice makes the activity both the context and the receiver of detection
        // callbacks.
        int ret = XigncodeClient.getInstance().initialize(this, "He_cdpNctNtX", "", this);
        
        if (ret != 0) {
            // Init failure takes the same path as a detection, so Unity receives the same fixed
            // message either way.
            OnHackDetected(ret, "InitFail");
        }
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// new Handler() binds to this thread's looper, so cleanup runs 200 ms later on that
    	// thread, after super.onDestroy has returned.
    	Handler handler = new Handler();
    	handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				XigncodeClient.getInstance().cleanup();
			}
		}, 200);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
		        XigncodeClient.getInstance().onResume();	
			}
		}, 200);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        Handler handler = new Handler();
        // Same delay as onResume, so the client gets a quick pause and resume in order.
        handler.postDelayed(new Runnable() {
			@Override
			public void run() {
		        XigncodeClient.getInstance().onPause();
			}
		}, 200);
    }
    
    public void setUserInfo(String value) {
        XigncodeClient.getInstance().setUserInfo(value);
    }
    
    public String getCookie2(String seed) {
        return XigncodeClient.getInstance().getCookie2(seed);
    }
    
    /************ CALLBACK ROUTINE ****************/
    @Override
    public void OnHackDetected(int code, String msg) {
        Log.d("unity xigncode", "call onHackDecteced");

        // Notify the Unity side on the UI thread
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The fixed string is sent regardless of code or msg.
				UnityPlayer.UnitySendMessage("XigncodeManager", "OnHackDetected", "errpr");
			}
		});
    }
    
    @Override
    public void OnLog(String msg) {
    }
    
    @Override
    public int SendPacket(byte[] buffer)
    {
        return 0;
    }
}
