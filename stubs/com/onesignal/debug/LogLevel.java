// Stand-in for the OneSignal SDK: only the log level that the app sets.
package com.onesignal.debug;

public enum LogLevel {
    /**
     * Only VERBOSE exists in this stub; the real enum has more levels.
     */
    VERBOSE
}
