/*
 * Pins the values that a new Urls holds: config's host and station query, three empty strings,
 * three fixed radio.example URLs for scripts and album art, and a null logo.
 */
package com.weltera.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlsTest {

    @Test
    public void defaultsAreTheEndpointsItSets() {
        Urls urls = new Urls();

        assertEquals("radio.example", urls.config.getHost());
        // The test uses contains rather than equals, so other query parameters, and their order,
        // can change without failing this check.
        assertTrue(urls.config.getQuery().contains("stationcallsign=STATION"));
        assertEquals("", urls.backgroundImage);
        assertEquals("", urls.liveStream);
        assertEquals("", urls.geoCheck);
        assertEquals("https://radio.example/v5/scripts/song_request.cfm", urls.songRequest);
        assertEquals("https://radio.example/v5/scripts/web_service_interchange.cfm", urls.webService);
        assertEquals("https://radio.example/images/album-art-transparent.png", urls.albumArtGeneric);
        assertNull(urls.logo);
    }
}
