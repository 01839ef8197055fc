// Stand-in for the anti-cheat SDK's callback type.
package com.wellbia.xigncode;

public class XigncodeClientSystem {
	public interface Callback {
		void OnHackDetected(int code, String msg);
		void OnLog(String msg);
		int SendPacket(byte[] buffer);
	}
}
