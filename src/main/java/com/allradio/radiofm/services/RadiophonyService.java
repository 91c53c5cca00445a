/*
 * Keeps one lazily made shared instance holding the current station and at most one MediaPlayer,
 * and the static play and stop act on that instance. play stops first, then prepares the stream
 * synchronously and starts it. If any step throws, play releases the player again. A current
 * station must be set beforehand. Without one, the NullPointerException is caught and the player
 * is released.
 */
package com.allradio.radiofm.services;

import android.media.MediaPlayer;

import unnamed.Station;

/**
 * Plays the current station's stream with a MediaPlayer. There is one instance for the whole app.
 */
public class RadiophonyService {

    private static RadiophonyService instance;

    private MediaPlayer mediaPlayer;
    private Station currentStation;

    /**
     * Not synchronized; the instance is made on the first call.
     */
    public static RadiophonyService getInstance() {
        if (instance == null) {
            instance = new RadiophonyService();
        }
        return instance;
    }

    public boolean isPlaying() {
        // stop sets the released player to null, so this reads false after a stop or a failed
        // play.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public Station getCurrentStation() {
        return currentStation;
    }

    public void setCurrentStation(Station station) {
        currentStation = station;
    }

    public static void play() {
        RadiophonyService service = getInstance();
        stop();
        service.mediaPlayer = new MediaPlayer();
        try {
            service.mediaPlayer.setDataSource(service.currentStation.getStreamUrl());
            service.mediaPlayer.prepare();
            service.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public static void stop() {
        RadiophonyService service = getInstance();
        if (service.mediaPlayer != null) {
            service.mediaPlayer.release();
            service.mediaPlayer = null;
        }
    }
}
