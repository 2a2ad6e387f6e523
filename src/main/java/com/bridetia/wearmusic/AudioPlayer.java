/*
 * Wraps an Android MediaPlayer and forwards its buffering, prepared and completion callbacks to
 * optional listener fields, which stay null until callers assign them. A Timer task runs every
 * millisecond and, while the player is playing, posts to a Handler that reports the current
 * position and a tick. setSourceAndPrepare resets the player and starts asynchronous preparation.
 */
package com.bridetia.wearmusic;

import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public final class AudioPlayer extends BaseHelper {
    public BufferListener bufferingListener;
    public PreparedCallback preparedListener;
    public PlaybackEndListener completionListener;
    public TickListener tickListener;
    PositionListener positionListener;
    boolean autoPlay = true;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    private TimerTask timerTask;
    private Timer timer = new Timer();
    Handler progressHandler;

    public AudioPlayer() {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
        this.mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        this.mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        this.timerTask = new ProgressTimerTask(this);

        // Ticks start at construction, before any source is set; the task skips them until
        // playback runs.
        timer.schedule(this.timerTask, 0, 1);
        // A Handler built this way binds to the constructing thread's looper, so listeners run on
        // that thread.
        this.progressHandler = new ProgressHandler(this);
    }

    public final void seekTo(int position) {
        this.mediaPlayer.seekTo(position);
    }

    public final void setSourceAndPrepare(String dataSource, boolean autoPlay) {
        this.autoPlay = autoPlay;
        // reset returns the player to the idle state, which setDataSource requires when a track
        // was loaded before.
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(dataSource);
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops the position ticks; the player itself is left as it is. */
    public final void stop() {
        // A cancelled Timer cannot be rescheduled, so ticks never resume for this instance.
        timer.cancel();
    }

}
