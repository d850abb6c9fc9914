/*
 * Holds app-wide state for the player as an Application subclass, which Android creates once per
 * process before any other component. onCreate loads or creates a per-install UUID in the "prefs"
 * SharedPreferences, starts OneSignal, and ten seconds later logs OneSignal in under that UUID.
 * Everything else is public mutable fields and constants that any component holding the
 * Application instance can read or write; fields without an initializer stay null, or 0 for ints,
 * until something assigns them.
 */
package com.weltera.player;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GlobalAppClass extends Application {

    /**
     * Distinct request codes, so a permission result callback can tell the location request from
     * the notification request.
     */
    final public static int LOCATION_REQUEST_CODE = 456;
    final public static int NOTIFICATION_REQUEST_CODE = 789;

    /**
     * Fixed menu ids run 900 to 920, one per built-in entry, with no gaps.
     */
    final public static int MENU_ID_HOME = 900;
    final public static int MENU_ID_SONG_HISTORY = 901;
    final public static int MENU_ID_SONG_ALERTS = 902;
    final public static int MENU_ID_SHOUTOUT = 903;
    final public static int MENU_ID_SONG_REQUEST = 904;
    final public static int MENU_ID_PODCAST = 905;
    final public static int MENU_ID_INFO_CONTACT = 906;
    final public static int MENU_ID_OTHER_STATIONS = 907;
    final public static int MENU_ID_FACEBOOK = 908;
    final public static int MENU_ID_INSTAGRAM = 909;
    final public static int MENU_ID_THREADS = 910;
    final public static int MENU_ID_TWITTER = 911;
    final public static int MENU_ID_YOUTUBE = 912;
    final public static int MENU_ID_NEWS = 913;
    final public static int MENU_ID_SPORTS = 914;
    final public static int MENU_ID_ENTERTAINMENT = 915;
    final public static int MENU_ID_ALARM_CLOCK = 916;
    final public static int MENU_ID_SLEEP_TIMER = 917;
    final public static int MENU_ID_SHARE = 918;
    final public static int MENU_ID_PRIVACY = 919;
    final public static int MENU_ID_EXIT = 920;
    /**
     * Start and end pairs bound id ranges, 1000 to 1020 and 2000 to 2999, that overlap neither
     * each other nor the fixed 900 to 920 ids, so an id such as 1005 or 2010 falls in exactly one
     * group.
     */
    final public static int MENU_ID_POLLING_BLOCK_START = 1000;
    final public static int MENU_ID_POLLING_BLOCK_END = 1020;
    final public static int MENU_ID_CUSTOM_BLOCK_START = 2000;
    final public static int MENU_ID_CUSTOM_BLOCK_END = 2999;

    /**
     * Passed to OneSignal.initWithContext in onCreate as the app identifier.
     */
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * An instance field rather than static, so code needs the Application object to read it.
     */
    public final String DEBUG_TAG = "PLAYERDEBUG";

    // data structures
    public List<MenuItem> menuList;
    public Advertising ads;
    public Drawable albumArtDefaultDrawable;
    public String authToken;
    public String brandText;
    public String callSign;
    public Colors colors;
    /**
     * Boxed Doubles start as null rather than 0.0, so a missing location is distinguishable from
     * coordinates of 0,0.
     */
    public Double curLat;
    public Double curLon;
    public String currentFilePlaying;
    public int currentPoll;
    public ArrayList<SongAlertItem> currentSongAlerts;
    public List<Map<String, String>> customMenuItems;
    public String deviceUuid;
    /**
     * These Boolean flags have no initializer and are null until set; unboxing one in an if before
     * it is assigned throws NullPointerException.
     */
    public Boolean enableAccessControl;
    public Boolean enableAlarmClock;
    public Boolean enableAlbumArt;
    public Boolean enableAppStoreLinkShare;
    public Boolean enableCustomAlarmSound;
    public Boolean enableDemographics;
    public Boolean enableMediaRating;
    public Boolean enableShoutout;
    public Boolean enableSleepTimer;
    public Boolean enableSongAlerts;
    public Boolean enableSongRequest;
    public String initialCallSign;
    public ArrayList<ListenerPoll> listenerPolls;
    public String liveStreamMenuTitle;
    public String otherStationsTitle;
    public String playSessionId;
    public String podcastViewTitle;
    public ArrayList<PodcastChannel> podcasts;
    public int shoutoutMaxDuration;
    public Boolean showStationMenuFirst;
    public String songAlertsPrefix_en;
    public String songAlertsPrefix_es;
    public String stationInfo;
    public ArrayList<Station> stations;
    public String streamStartMode;
    public Urls urls;

    /**
     * Unlike the flags above, these have defaults, so they are safe to read before any
     * configuration runs.
     */
    public String deviceType = "p";
    public String deviceOrientation = "p";
    public Boolean isInCarMode = false;
    public Boolean isInBackup = false;
    public Boolean userIsLoggedIn = false;
    public String currentStreamMode = "";
    public Boolean enableStream = true;
    public Long metadataUpdateOffset = 0L;
    public Boolean enableAlbumArtUnderAd = true;
    public Boolean persistSongInfo = false;
    public String stationSlogan = "";
    public Double splashDisplayTime = 0.0;
    public Boolean didSendMediaRating = false;
    public Boolean enableShoutoutExtraFields = false;
    public Boolean isSleepTimerRunning = false;
    public Boolean podcastAutoStart = false;
    public Boolean hasHostedPodcasts = false;
    public int podcastLimitAuto = 50;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(DEBUG_TAG, "GlobalAppClass onCreate");

        // persistent per-install device id
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null result means no id was ever stored, which is taken as the first launch; later
        // launches reuse the same id.
        if (sharedPreferences.getString("device_uuid", null) == null) {
            deviceUuid = UUID.randomUUID().toString();
            editor.putString("device_uuid", deviceUuid);
            // commit() writes synchronously, so the id is on disk before onCreate continues.
            editor.commit();
        } else {
            deviceUuid = sharedPreferences.getString("device_uuid", null);
        }
        Log.d(DEBUG_TAG, "Getting device UUID = " + deviceUuid);

        // Verbose logging is set before init, so initialization itself is logged.
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);

        // give OneSignal time to initialize before binding the user to this device id
        Log.d(DEBUG_TAG, "Waiting 10s for OneSignal initialization to complete");
        // The no-argument Handler binds to the calling thread's Looper, the main thread here.
        // Logging out first drops any previously bound user, so login attaches this device's UUID.
        new Handler().postDelayed(() -> {
            OneSignal.logout();
            OneSignal.login(deviceUuid);
        }, 10000L);
    }

    /**
     * A plain menu entry: group, id, label and icon resource. Its fields are package-private, so
     * only classes in this package can read them.
     */
    public static class MenuItem {
        int groupId;
        int id;
        String label;
        int iconRes;
        public MenuItem(int groupId, int id, String label, int iconRes) {
            this.groupId = groupId;
            this.id = id;
            this.label = label;
            this.iconRes = iconRes;
        }
    }
}
