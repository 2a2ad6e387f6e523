/*
 * Exercises the compatibility-mode player JianrbfqActivity on a library that Songs sets up in a
 * TemporaryFolder. The player is driven through view taps, seek-bar drags, media-button broadcasts
 * and completion callbacks from ShadowMediaPlayer. Preferences written before start() are read
 * when the player is set up. Preferences changed mid-test take effect on a later pause and resume,
 * track completion or timed event. Assertions read the player's fields: playlist, currentIndex,
 * the text views and the wrapped MediaPlayer. The @After method removes /sdcard/BrideTia, where
 * the launcher file is written.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.SeekBar;

import java.io.File;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The compatibility-mode player on the same three-song library. */
@RunWith(RobolectricTestRunner.class)
public class CompatPlayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SharedPreferences prefs;
    private Songs songs;

    @Before
    public void setUp() throws Exception {
        prefs = Screen.prefs();
        // Songs is given the same prefs the tests edit, and keeps withLyrics, the path of the song
        // whose two lyric lines the tests expect.
        songs = new Songs(folder.getRoot(), prefs);
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    private String title(JianrbfqActivity player, int index) {
        // Resolves a title by the playlist entry, not by a fixed index into songs, so assertions
        // hold whatever order the scan gives.
        return songs.title(player.playlist.get(index));
    }

    private ActivityController<JianrbfqActivity> start() throws Exception {
        ActivityController<JianrbfqActivity> controller = Robolectric.buildActivity(JianrbfqActivity.class).setup();
        // Waits until the player column is on screen, the point after which the tests treat the
        // playlist and current track as loaded.
        Screen.await(() -> controller.get().playerColumn.getView().isShown());
        return controller;
    }

    /** Opens the player on the song with lyrics and plays it. */
    private JianrbfqActivity playWithLyrics() throws Exception {
        JianrbfqActivity player = start().get();
        // Presses view 14 at most three times, once per song, until the current entry is the
        // lyrics song. Each press moves one track forward and wraps; the next test shows index 2
        // going to 0.
        for (int i = 0; i < 3 && !player.playlist.get(player.currentIndex).equals(songs.withLyrics.getPath()); i++) {
            Screen.tap(player.findViewById(14));
        }
        // Ready means the track is playing and the lyric view has parsed exactly two lines.
        Screen.await(() -> player.player.mediaPlayer.isPlaying() && player.lyricView.getLrcView().lines.size() == 2);
        return player;
    }

    @Test
    public void openingScansTheLibraryAndRestoresTheLastTrackOrOpensTheNoMusicPage() throws Exception {
        // Index 1 is stored as the last track, so opening must land on it, show its title and stay
        // paused.
        prefs.edit().putInt("上次播放曲目", 1).commit();
        JianrbfqActivity player = start().get();
        assertEquals(3, player.playlist.size());
        assertEquals(1, player.currentIndex);
        assertEquals(title(player, 1), player.titleText.getText());
        assertFalse(player.player.mediaPlayer.isPlaying());

        // A custom path that points at an empty folder leaves nothing to play. The player is then
        // expected to finish and open WuyytsActivity.
        prefs.edit().putString("音乐自定路径", folder.newFolder("empty").getPath()).commit();
        JianrbfqActivity empty = Robolectric.buildActivity(JianrbfqActivity.class).setup().get();
        Screen.await(empty::isFinishing);
        Screen.next(empty, WuyytsActivity.class);
    }

    @Test
    public void playNextPreviousAndTheEndOfATrackFollowThePlayMode() throws Exception {
        // Starting at index 2 makes the buttons wrap both ways: view 14 moves 2 to 0, and view 12
        // moves 0 back to 2.
        prefs.edit().putInt("上次播放曲目", 2).putBoolean("专辑封面22.4.21", false).commit();
        JianrbfqActivity player = start().get();
        Screen.tap(player.playButton.getView());
        assertTrue(player.player.mediaPlayer.isPlaying());
        // The play button is checked by the image it shows, which is ic_pause.png while playing.
        assertTrue(Screen.shows(player.playButton, "ic_pause.png"));
        Screen.tap(player.findViewById(14));
        assertEquals(0, player.currentIndex);
        assertEquals(title(player, 0), player.titleText.getText());
        // The notification title must follow the track change as well as the on-screen title.
        assertEquals(title(player, 0), Screen.notification().extras.getString(Notification.EXTRA_TITLE));
        assertFalse(player.findViewById(103).isShown());
        Screen.tap(player.findViewById(12));
        assertEquals(2, player.currentIndex);

        // 播放顺序 is read when a track completes: with 2 the index stays at 2, and with 0 it advances
        // and wraps from 2 to 0. LibraryPagesTest shows these values stored by the repeat-one (2),
        // repeat (0) and shuffle (1) buttons.
        prefs.edit().putInt("播放顺序", 2).commit();
        shadowOf(player.player.mediaPlayer).invokeCompletionListener();
        assertEquals(2, player.currentIndex);
        prefs.edit().putInt("播放顺序", 0).commit();
        shadowOf(player.player.mediaPlayer).invokeCompletionListener();
        assertEquals(0, player.currentIndex);
        // Waits until the track started by completion is playing, so that the tap below pauses it
        // rather than starting it.
        Screen.await(() -> player.player.mediaPlayer.isPlaying());
        Screen.tap(player.playButton.getView());
        assertFalse(player.player.mediaPlayer.isPlaying());
    }

    @Test
    public void draggingTheBarShowsTheTimeAndLyricThenSeeksOnRelease() throws Exception {
        prefs.edit().putBoolean("进度条", true).commit();
        JianrbfqActivity player = playWithLyrics();
        SeekBar bar = player.progressBar.getSeekBar();
        // 180000 ms is the lyrics song's length, which shows as 3:00 in the title row while
        // dragging.
        Screen.await(() -> bar.getMax() == 180000);
        long down = Screen.down(bar);
        int at = bar.getProgress();
        // While the bar is held, the title row shows the elapsed time over the total, and the
        // artist row shows the lyric line for that position. After release the title row returns
        // to the song title.
        assertEquals(AppUtil.formatTime(at) + " / 3:00", player.titleText.getText());
        assertEquals("第二句", player.artistText.getText());
        Screen.up(bar, down);
        Screen.idle();
        assertEquals("晴天", player.titleText.getText());
        // Release seeks the player to the dragged position, allowing less than one second of
        // drift.
        assertTrue(Math.abs(player.player.mediaPlayer.getCurrentPosition() - at) < 1000);
    }

    @Test
    public void lyricsFollowPlaybackAndTheLyricButtonKeepsTheScreenOn() throws Exception {
        JianrbfqActivity player = playWithLyrics();
        Screen.pass(Duration.ofSeconds(11));
        Screen.await(() -> player.lyricView.getLrcView().currentLine == 1);
        // The lyric button toggles the lyric view and the keep-screen-on flag together. Once 息屏歌词
        // is true, opening the lyrics again leaves the flag off.
        Screen.tap(player, "词");
        assertTrue(player.lyricView.getView().isShown());
        assertTrue(Screen.keepsScreenOn(player));
        Screen.tap(player, "词");
        assertFalse(Screen.keepsScreenOn(player));
        prefs.edit().putBoolean("息屏歌词", true).commit();
        Screen.tap(player, "词");
        assertFalse(Screen.keepsScreenOn(player));
    }

    @Test
    public void headsetButtonsAndBluetoothEventsDriveOnlyTheOpenPlayer() throws Exception {
        prefs.edit().putInt("上次播放曲目", 0).commit();
        ActivityController<JianrbfqActivity> closed = start();
        // The first player is closed through "← " and destroyed, so the broadcasts that follow
        // must move only the second player.
        Screen.tap(closed.get(), "← ");
        closed.destroy();
        JianrbfqActivity player = start().get();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY));
        Screen.idle();
        assertTrue(player.player.mediaPlayer.isPlaying());
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        Screen.idle();
        assertEquals(1, player.currentIndex);
        // The destroyed player's MediaPlayer must not be playing after the next-track button.
        assertFalse(closed.get().player.mediaPlayer.isPlaying());
        Screen.await(() -> player.player.mediaPlayer.isPlaying());
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE));
        Screen.idle();
        assertFalse(player.player.mediaPlayer.isPlaying());
        int toasts = ShadowToast.shownToastCount();
        // An ACL_CONNECTED broadcast must add exactly one toast.
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED"));
        Screen.idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void pagesOpenFromTheirButtonsAndWhatTheyStoreIsUsedOnReturn() throws Exception {
        ActivityController<JianrbfqActivity> controller = start();
        JianrbfqActivity player = controller.get();
        // View 15 opens YinlkzActivity, view 31 opens the simple library, and the 定时关闭 row in the
        // long-press panel opens DingsbfActivity.
        Screen.tap(player.findViewById(15));
        Screen.next(player, YinlkzActivity.class);
        Screen.tap(player.findViewById(31));
        Screen.next(player, JianjbflbActivity.class);
        Screen.hold(player.songRow.getView());
        Screen.tap(Screen.before(player, "定时关闭"));
        Screen.next(player, DingsbfActivity.class);

        // These are the keys those pages store. On resume, with 是否选歌 set, the player jumps to 歌曲序号
        // 2 and plays it. With 定时时长 at 1, it is still open after 59 seconds and finishing by 61
        // seconds.
        prefs.edit().putInt("定时时长", 1).putBoolean("是否选歌", true).putInt("歌曲序号", 2).commit();
        controller.pause().resume();
        assertEquals(2, player.currentIndex);
        assertEquals(title(player, 2), player.titleText.getText());
        Screen.await(() -> player.player.mediaPlayer.isPlaying());
        Screen.pass(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        Screen.pass(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());

        ActivityController<JianrbfqActivity> again = start();
        // Setting 重启窗口 while the player is open makes it finish on its next resume.
        prefs.edit().putBoolean("重启窗口", true).commit();
        again.pause().resume();
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void morePanelBackgroundPlayAndExitWithTheOneTimeHint() throws Exception {
        ActivityController<JianrbfqActivity> controller = start();
        JianrbfqActivity player = controller.get();
        // A long press on the song row shows the panel layer; the 后台播放 row hides it again and
        // moves the task to the back.
        Screen.hold(player.songRow.getView());
        assertTrue(player.panelLayer.getView().isShown());
        Screen.tap(Screen.before(player, "后台播放"));
        assertFalse(player.panelLayer.getView().isShown());
        assertTrue(shadowOf(player).isTaskMovedToBack());

        Screen.tap(player, "← ");
        // Leaving through "← " starts HoutbftsActivity and finishes the player. Destroying it then
        // stores the current index as 上次播放曲目.
        Screen.next(player, HoutbftsActivity.class);
        assertTrue(player.isFinishing());
        controller.destroy();
        assertEquals(player.currentIndex, prefs.getInt("上次播放曲目", -1));
    }

    @Test
    public void hourlyChimeStatisticsWarningsAndLauncherFile() throws Exception {
        prefs.edit().putBoolean("整点报时", true).putBoolean("整点震动", true).putBoolean("耳机安全连续提醒", true)
                .putBoolean("多功能键", true).commit();
        JianrbfqActivity player = start().get();
        assertTrue(player.clockLabel.getText().matches("\\d\\d:\\d\\d"));
        // Forty minutes of play are added to 播放分钟. Because 耳机安全连续提醒 is on, they also raise 连续播放次数
        // to 1 and show a warning dialog.
        Screen.pass(Duration.ofMinutes(40));
        assertEquals(40, prefs.getInt("播放分钟", 0));
        assertEquals(1, prefs.getInt("连续播放次数", 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        File sound = new File(player.getFilesDir(), "assets/Moment.ogg");
        // Gives the chime file an 800 ms length so ShadowMediaPlayer has media info for that data
        // source when the player loads it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(800, 0));
        TimeZone zone = TimeZone.getDefault();
        try {
            // Steps local time from minute 1 to minute 0 so the player sees the hour turn. The
            // default zone is restored in finally so that a failure here cannot leave a changed
            // zone for later tests.
            Screen.localMinute(1);
            Screen.pass(Duration.ofSeconds(1));
            Screen.localMinute(0);
            Screen.pass(Duration.ofSeconds(1));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The chime file must exist under files/assets, and the vibrator must be running because
        // 整点震动 is on.
        assertTrue(sound.isFile());
        assertTrue(shadowOf((Vibrator) player.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // hankmimusic.dat under the launcher folder holds the current title and is rewritten when
        // the track changes.
        assertEquals(player.titleText.getText(), AppUtil.readFileOrEmpty("/sdcard/BrideTia/launcher/hankmimusic.dat"));
        Screen.tap(player.findViewById(14));
        assertEquals(title(player, 1), AppUtil.readFileOrEmpty("/sdcard/BrideTia/launcher/hankmimusic.dat"));
    }
}
