package com.draviza.mediation;

import android.util.Log;

/**
 * The mediation's log: one line a call, under the caller's tag.
 */
public class CALogManager {

    public enum LogType {
        DEV
    }

    private static CALogManager _instance;

    public static CALogManager Instance() {
        if (_instance == null)
            _instance = new CALogManager();
        return _instance;
    }

    public void Log(LogType type, String tag, String message, String detail, String extra) {
        Log.d(tag, message + detail + extra);
    }
}
