package com.bridetia.wearmusic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the now-playing player so that the process counts as running a service while music
 * plays in the background; the player itself keeps the MediaPlayer. Android restarts it if it
 * has to stop it.
 */
public class PlaybackService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
