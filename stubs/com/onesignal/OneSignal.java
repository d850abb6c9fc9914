// Stand-in for the OneSignal SDK: OneSignal's push server can't be had here. Once a log level is
// set, it logs each call under the tag OneSignal.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.debug.LogLevel;

public final class OneSignal {

    private static final String TAG = "OneSignal";
    private static final Debug DEBUG = new Debug();
    private static LogLevel logLevel;

    private OneSignal() {
    }

    public static Debug getDebug() {
        return DEBUG;
    }

    /**
     * This stub only logs the app ID, and only once a log level is set; the real SDK initialises
     * itself here.
     */
    public static void initWithContext(Context context, String appId) {
        log("initWithContext " + appId);
    }

    public static void login(String externalId) {
        log("login " + externalId);
    }

    public static void logout() {
        log("logout");
    }

    private static void log(String message) {
        if (logLevel != null) {
            Log.v(TAG, message);
        }
    }

    public static final class Debug {
        public void setLogLevel(LogLevel level) {
            logLevel = level;
        }
    }
}
