/*
 * Groups the endpoint addresses the app uses, some held as parsed java.net.URL objects and some as
 * raw strings. The constructor sets the config URL and a few string endpoints; every other field
 * stays null until assigned.
 */
package com.weltera.player;

import java.net.MalformedURLException;
import java.net.URL;

public class Urls {
    /**
     * URL fields are parsed when assigned, while String fields are stored unchecked, so a bad
     * address only surfaces later for the strings.
     */
    public URL config;
    public String backgroundImage;
    public String logo;
    public URL brandImage;
    public URL newsRss;
    public URL sportsRss;
    public URL entertainmentRss;
    public URL currentRss;
    public URL facebook;
    public URL instagram;
    public URL twitter;
    public URL youtube;
    public URL threads;
    public URL podcastRss;
    public String albumArtDefault;
    public String albumArtGeneric;
    public String liveStream;
    public String songRequest;
    public URL currentStream;
    public URL playlist;
    public URL blackoutCheck;
    public URL blackoutBed;
    public URL appStore;
    public String adRequest;
    public String adRenderUrl;
    public String songAlert;
    public String shoutout;
    public String mediaRate;
    public String geoCheck;
    public String webService;
    public String listenerPolling;
    public String customAlarmSound;
    public URL status;
    public URL configAuto;

    public Urls() {
        // The URL constructor throws a checked MalformedURLException; if it is thrown, the stack
        // trace is printed and config stays null.
        try {
            this.config = new URL("https://radio.example/dx/v11/config_app.cfm?stationcallsign=STATION&authtoken=YOUR_AUTH_TOKEN");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Empty strings, unlike the unset null fields, can be used with string methods without a
        // NullPointerException.
        this.backgroundImage = "";
        this.albumArtGeneric = "https://radio.example/images/album-art-transparent.png";
        this.liveStream = "";
        this.songRequest = "https://radio.example/v5/scripts/song_request.cfm";
        this.geoCheck = "";
        this.webService = "https://radio.example/v5/scripts/web_service_interchange.cfm";
    }
}
