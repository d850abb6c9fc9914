/*
 * Checks under Robolectric that app start-up keeps a single device ID in the private preferences
 * file "prefs", starts OneSignal at once, and binds that ID ten seconds later. Each test uses the
 * application that Robolectric has already created, so onCreate has run once before the test body
 * begins. OneSignal calls are read back as ShadowLog messages under the OneSignal tag.
 */
package com.weltera.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** Runs against the app as Robolectric creates it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAppClassTest {

    private GlobalAppClass app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (GlobalAppClass) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    private List<String> oneSignalCalls() {
        return ShadowLog.getLogsForTag("OneSignal").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void firstLaunchStoresARandomDeviceIdAndALaterLaunchKeepsTheStoredOne() {
        String first = app.deviceUuid;
        // Parsing the ID as a UUID and printing it again must give the same text, so the stored
        // value is a canonical UUID string.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(first, prefs.getString("device_uuid", null));

        prefs.edit().putString("device_uuid", "stored-id").commit();
        // A second onCreate with an ID already stored must reuse that ID rather than make a new
        // one.
        app.onCreate();

        assertEquals("stored-id", app.deviceUuid);
        assertEquals("stored-id", prefs.getString("device_uuid", null));
    }

    @Test
    public void launchStartsOneSignalAndBindsTheDeviceIdAfterTenSeconds() {
        assertEquals(List.of("initWithContext YOUR_ONESIGNAL_APP_ID"), oneSignalCalls());

        // After 9999 ms of main-looper time the delayed work has not run, so only the init call is
        // logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(1, oneSignalCalls().size());

        // One more millisecond reaches 10000 ms, and the delayed logout and then login run in that
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("initWithContext YOUR_ONESIGNAL_APP_ID", "logout", "login " + app.deviceUuid),
                oneSignalCalls());
    }
}
