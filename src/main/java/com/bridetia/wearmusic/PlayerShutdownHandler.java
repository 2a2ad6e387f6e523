/*
 * Tears down playback when called back. It zeroes all four timer intervals first, so no tick
 * handler acts on a stopped player. It then stops the player, unregisters the registrar and the
 * broadcast receiver, and deletes the launcher title file.
 */
package com.bridetia.wearmusic;

final class PlayerShutdownHandler implements Callback
{
    private JianrbfqActivity activity;

    PlayerShutdownHandler(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onCallback()
    {
        activity.refreshTimer.setInterval(0);
        activity.statsTimer.setInterval(0);
        activity.sleepTimer.setInterval(0);
        activity.idleTimer.setInterval(0);
        activity.player.stop();
        activity.registrar.unregister();
        activity.unregisterReceiver(activity.receiver);
        AppUtil.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");

        if (activity.player.mediaPlayer.isPlaying())
            activity.player.mediaPlayer.stop();

        // The index saved here is what PlaybackResumer restores on the next load.
        AppUtil.savePrefInt("上次播放曲目", activity.currentIndex);
    }
}
