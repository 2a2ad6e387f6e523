/*
 * Exercises the player activity on a three-song library that Songs builds in a temporary folder,
 * one song carrying two lyric lines. Tests tap its views, send broadcasts, fire the media player's
 * completion and let time pass, then read back labels, preferences, notifications and files.
 * Preferences written before open() shape how the player starts. Later writes are only seen on a
 * resume, a track change or a new instance. Files the player writes under /sdcard/BrideTia outlive
 * the temporary folder, so they are removed after each test.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.SimpleTimeZone;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** The now-playing player on a library of three songs, one of them with lyrics. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    /**
     * The file the player writes its shown title into when 多功能键 is on, read back in the last test.
     */
    private static final String LAUNCHER = "/sdcard/BrideTia/launcher/hankmimusic.dat";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SharedPreferences prefs;
    private Songs songs;
    private File withLyrics;

    @Before
    public void setUp() throws Exception {
        prefs = Screen.prefs();
        // Songs fills the temporary folder and is handed the preferences; withLyrics is the one
        // song whose two lyric lines the tests wait for.
        songs = new Songs(folder.getRoot(), prefs);
        withLyrics = songs.withLyrics;
    }

    /**
     * The temporary-folder rule cleans only its own root, so the cover cache, launcher file and
     * playlists written under /sdcard/BrideTia are deleted here to keep tests apart.
     */
    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    /** The title the player shows for the song at index in its list. */
    private String title(ZhengzbfActivity player, int index) {
        return songs.title(player.musicListAdapter.getItem(index));
    }

    /**
     * Builds the player and waits until its content row is shown before any test touches it. A
     * page that finishes at once must be built directly instead, because this wait would never
     * succeed.
     */
    private ActivityController<ZhengzbfActivity> start() throws Exception {
        ActivityController<ZhengzbfActivity> controller = Robolectric.buildActivity(ZhengzbfActivity.class).setup();
        Screen.await(() -> controller.get().contentRow.getView().isShown());
        return controller;
    }

    private ZhengzbfActivity open() throws Exception {
        return start().get();
    }

    /** Opens the player on the song with lyrics and plays it. */
    private ZhengzbfActivity playWithLyrics() throws Exception {
        ZhengzbfActivity player = open();
        // View 14 moves to the next track. With three songs, every index is checked within two
        // taps, and the cap of three taps ends the loop even if the lyrics song is never found.
        for (int i = 0; i < 3 && !player.musicListAdapter.getItem(player.currentIndex).equals(withLyrics.getPath()); i++) {
            Screen.tap(player.findViewById(14));
        }
        // Waits for playback and for both lyric lines, since the track change completes after the
        // tap returns.
        Screen.await(() -> player.audioPlayer.mediaPlayer.isPlaying() && player.lyricsView.getLrcView().lines.size() == 2);
        return player;
    }

    @Test
    public void openingScansTheLibraryAndRestoresTheLastTrack() throws Exception {
        // 上次播放曲目 restores index 1 with its title but does not start playback, and with 进度条 unset
        // the progress bar is hidden.
        prefs.edit().putInt("上次播放曲目", 1).commit();
        ZhengzbfActivity player = open();
        assertEquals(3, player.musicListAdapter.size());
        assertEquals(1, player.currentIndex);
        assertEquals(title(player, 1), player.titleLabel.getText());
        assertFalse(player.audioPlayer.mediaPlayer.isPlaying());
        assertFalse(player.progressBar.getView().isShown());
    }

    @Test
    public void theAppFolderLibraryIsScannedAndKept() throws Exception {
        // With 音乐扫描路径 at 1 the library is the app's music folder, subfolders included. Only d.mp3
        // in the 跑步 playlist is found, not the three temporary songs, and the file is left in
        // place.
        File playlist = new File("/sdcard/BrideTia/music/跑步");
        playlist.mkdirs();
        File song = songs.song(playlist, "d.mp3", null, null);
        prefs.edit().putInt("音乐扫描路径", 1).putInt("上次播放曲目", 0).commit();
        ZhengzbfActivity player = open();
        assertTrue(song.exists());
        assertEquals(1, player.musicListAdapter.size());
        // The shown title "d" is the file name d.mp3 without its extension.
        assertEquals("d", player.titleLabel.getText());
    }

    @Test
    public void anEmptyLibraryOpensTheNoMusicPage() throws Exception {
        // Pointing 音乐自定路径 at a new empty folder leaves nothing to play. start() is not used here,
        // because its wait for the content row would never succeed once the player finishes and
        // hands over to WuyytsActivity.
        prefs.edit().putString("音乐自定路径", folder.newFolder("empty").getPath()).commit();
        ZhengzbfActivity player = Robolectric.buildActivity(ZhengzbfActivity.class).setup().get();
        Screen.await(player::isFinishing);
        Screen.next(player, WuyytsActivity.class);
    }

    @Test
    public void playButtonTogglesPlaybackAndItsIcon() throws Exception {
        ZhengzbfActivity player = open();
        Screen.tap(player.playButton.getView());
        assertTrue(player.audioPlayer.mediaPlayer.isPlaying());
        assertTrue(Screen.shows(player.playButton, "ic_pause.png"));
        Screen.tap(player.playButton.getView());
        assertFalse(player.audioPlayer.mediaPlayer.isPlaying());
        assertTrue(Screen.shows(player.playButton, "ic_play.png"));
    }

    @Test
    public void nextPreviousAndTheEndOfATrackFollowThePlayMode() throws Exception {
        // From index 2, next (view 14) wraps to 0 and previous (view 12) wraps back to 2, so both
        // ends of the list are crossed. The notification title follows the new track.
        prefs.edit().putInt("上次播放曲目", 2).commit();
        ZhengzbfActivity player = open();
        Screen.tap(player.findViewById(14));
        assertEquals(0, player.currentIndex);
        assertEquals(title(player, 0), player.titleLabel.getText());
        assertEquals(title(player, 0), Screen.notification().extras.getString(Notification.EXTRA_TITLE));
        Screen.await(() -> player.audioPlayer.mediaPlayer.isPlaying());
        Screen.tap(player.findViewById(12));
        assertEquals(2, player.currentIndex);
        assertEquals(title(player, 2), player.titleLabel.getText());
        Screen.await(() -> player.lyricsView.getLrcView().hasLyrics());
        // The expected first line depends on whether index 2 holds the lyrics song; any other song
        // shows the no-lyrics message.
        assertEquals(player.musicListAdapter.getItem(2).equals(withLyrics.getPath()) ? "第一句" : "暂无歌词，请先导入歌词",
                player.lyricsView.getLineText(0));

        // 播放顺序 is read when a track ends. With 2 the same index plays again; with 0 the player
        // moves on and wraps from 2 to 0.
        prefs.edit().putInt("播放顺序", 2).commit();
        shadowOf(player.audioPlayer.mediaPlayer).invokeCompletionListener();
        assertEquals(2, player.currentIndex);
        prefs.edit().putInt("播放顺序", 0).commit();
        shadowOf(player.audioPlayer.mediaPlayer).invokeCompletionListener();
        assertEquals(0, player.currentIndex);

        // 禁用上一首 is read when a player is built, so a new one is opened to see view 12 hidden.
        prefs.edit().putBoolean("禁用上一首", true).commit();
        assertFalse(open().findViewById(12).isShown());
    }

    @Test
    public void draggingTheBarShowsTheTimeAndLyricThenSeeksOnRelease() throws Exception {
        // 进度条 must be on before opening for the bar to show. The lyrics song is 180000 ms long,
        // which appears as 3:00 in the title while dragging.
        prefs.edit().putBoolean("进度条", true).commit();
        ZhengzbfActivity player = playWithLyrics();
        SeekBar bar = player.progressBar.getSeekBar();
        Screen.await(() -> bar.getMax() == 180000);

        // While the bar is held past 10000 ms, the title shows the dragged time over the length
        // and the artist label shows the lyric for that time, here the second line. Lifting
        // restores the song's tags and seeks to within one second of where the bar was let go.
        long down = Screen.down(bar);
        int at = bar.getProgress();
        assertTrue(at > 10000);
        assertEquals(AppUtil.formatTime(at) + " / 3:00", player.titleLabel.getText());
        assertEquals("第二句", player.artistLabel.getText());
        Screen.up(bar, down);
        // Idling lets the release be handled before the labels and the position are read.
        Screen.idle();
        assertEquals("晴天", player.titleLabel.getText());
        assertEquals("周杰伦", player.artistLabel.getText());
        assertTrue(Math.abs(player.audioPlayer.mediaPlayer.getCurrentPosition() - at) < 1000);
    }

    @Test
    public void lyricsFollowPlaybackAndTheLyricButtonKeepsTheScreenOn() throws Exception {
        ZhengzbfActivity player = playWithLyrics();
        assertEquals(0, player.lyricsView.getLrcView().currentLine);
        Screen.pass(Duration.ofSeconds(11));
        Screen.await(() -> player.lyricsView.getLrcView().currentLine == 1);

        // The 词 button toggles the lyrics view, and keeping the screen on goes with it. After 息屏歌词
        // becomes true, the third tap shows the lyrics again without keeping the screen on.
        Screen.tap(player, "词");
        assertTrue(player.lyricsView.getView().isShown());
        assertTrue(Screen.keepsScreenOn(player));
        Screen.tap(player, "词");
        assertFalse(player.lyricsView.getView().isShown());
        assertFalse(Screen.keepsScreenOn(player));

        prefs.edit().putBoolean("息屏歌词", true).commit();
        Screen.tap(player, "词");
        assertFalse(Screen.keepsScreenOn(player));
    }

    @Test
    public void coverWithoutArtIsTheDefaultImageAndHiddenWhenOff() throws Exception {
        ZhengzbfActivity player = open();
        // The default cover is written to this cache file and has the same length as the
        // background.jpg asset.
        File cover = new File("/sdcard/BrideTia/cache/music/background.png");
        try (InputStream in = player.getAssets().open("background.jpg")) {
            assertEquals(in.available(), cover.length());
        }
        assertTrue(player.albumCoverView.getView().isShown());
        // The new 专辑封面22.4.21 value shows on the next track change, so view 14 is tapped before
        // the cover is checked as hidden.
        prefs.edit().putBoolean("专辑封面22.4.21", false).commit();
        Screen.tap(player.findViewById(14));
        assertFalse(player.albumCoverView.getView().isShown());
    }

    @Test
    public void notificationShowsTheSongAndOpensThePlayer() throws Exception {
        // The notification copies the title and artist labels. Its immutable content intent
        // reopens ZhengzbfActivity.
        ZhengzbfActivity player = open();
        Notification shown = Screen.notification();
        assertEquals(player.titleLabel.getText(), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(player.artistLabel.getText(), shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(shown.contentIntent).isImmutable());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ZhengzbfActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void headsetButtonsAndBluetoothEventsDriveOnlyTheOpenPlayer() throws Exception {
        // A first player is opened, closed with ← and destroyed, so the checks below show that the
        // broadcasts reach only the player still open. With 上次播放曲目 at 0, next goes to 1 and
        // previous back to 0.
        prefs.edit().putInt("上次播放曲目", 0).commit();
        ActivityController<ZhengzbfActivity> closed = start();
        Screen.tap(closed.get(), "← ");
        closed.destroy();
        ZhengzbfActivity player = open();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY));
        Screen.idle();
        assertTrue(player.audioPlayer.mediaPlayer.isPlaying());
        assertFalse(closed.get().audioPlayer.mediaPlayer.isPlaying());
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT));
        Screen.idle();
        assertEquals(1, player.currentIndex);
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        Screen.idle();
        assertEquals(0, player.currentIndex);
        // The wait lets the track change resume playback first, so the pause that follows has
        // something to stop.
        Screen.await(() -> player.audioPlayer.mediaPlayer.isPlaying());
        app.sendBroadcast(Screen.mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE));
        Screen.idle();
        assertFalse(player.audioPlayer.mediaPlayer.isPlaying());
        // The toast count is taken before the Bluetooth broadcast, to prove it adds exactly one
        // toast.
        int toasts = ShadowToast.shownToastCount();
        app.sendBroadcast(new Intent("android.bluetooth.device.action.ACL_CONNECTED"));
        Screen.idle();
        assertEquals("蓝牙已连接", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void sleepTimerSetOnItsPageClosesThePlayerWhenItRunsOut() throws Exception {
        ActivityController<ZhengzbfActivity> controller = start();
        ZhengzbfActivity player = controller.get();
        // Holding the info row opens the more panel, and the view just before the 定时关闭 label opens
        // DingsbfActivity. The test writes a one-minute 定时时长 itself and resumes, which starts the
        // timer: the player is still open at 59 s and finished by 61 s.
        Screen.hold(player.infoRow.getView());
        Screen.tap(Screen.before(player, "定时关闭"));
        Screen.next(player, DingsbfActivity.class);
        prefs.edit().putInt("定时时长", 1).commit();
        controller.pause().resume();
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        Screen.pass(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        Screen.pass(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
    }

    @Test
    public void volumeAndLibraryPagesOpenAndWhatTheyStoreIsUsedOnReturn() throws Exception {
        ActivityController<ZhengzbfActivity> controller = start();
        ZhengzbfActivity player = controller.get();
        // View 15 opens YinlkzActivity. View 31 opens JianjbflbActivity, or BoflbActivity once
        // 详细资料库 is true.
        Screen.tap(player.findViewById(15));
        Screen.next(player, YinlkzActivity.class);
        Screen.tap(player.findViewById(31));
        Screen.next(player, JianjbflbActivity.class);
        prefs.edit().putBoolean("详细资料库", true).commit();
        Screen.tap(player.findViewById(31));
        Screen.next(player, BoflbActivity.class);

        // On resume, 是否选歌 with 歌曲序号 2 switches to index 2, starts playback and writes the flag
        // back to false, so the next resume does not pick the song again.
        prefs.edit().putBoolean("是否选歌", true).putInt("歌曲序号", 2).commit();
        controller.pause().resume();
        assertEquals(2, player.currentIndex);
        assertEquals(title(player, 2), player.titleLabel.getText());
        Screen.await(() -> player.audioPlayer.mediaPlayer.isPlaying());
        assertFalse(prefs.getBoolean("是否选歌", true));

        // 重启窗口 makes the resumed player finish.
        prefs.edit().putBoolean("重启窗口", true).commit();
        controller.pause().resume();
        assertTrue(player.isFinishing());
    }

    @Test
    public void morePanelBackgroundPlayAndExitWithTheOneTimeHint() throws Exception {
        ActivityController<ZhengzbfActivity> controller = start();
        ZhengzbfActivity player = controller.get();
        // Holding the info row shows exitMenuView. 后台播放 hides it and moves the task to the back.
        Screen.hold(player.infoRow.getView());
        assertTrue(player.exitMenuView.getView().isShown());
        Screen.tap(Screen.before(player, "后台播放"));
        assertFalse(player.exitMenuView.getView().isShown());
        assertTrue(shadowOf(player).isTaskMovedToBack());

        // The first exit through ← starts HoutbftsActivity and finishes the player. Destroying it
        // stores the current index in 上次播放曲目.
        Screen.tap(player, "← ");
        Screen.next(player, HoutbftsActivity.class);
        assertTrue(player.isFinishing());
        controller.destroy();
        assertEquals(player.currentIndex, prefs.getInt("上次播放曲目", -1));

        // Earlier started activities are cleared, so the check only sees what 正在播放 starts. The
        // player finishes without showing the hint a second time.
        ZhengzbfActivity again = open();
        shadowOf(again).clearNextStartedActivities();
        Screen.tap(again, "正在播放");
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void floatingControllerShowsWhenAllowedAndItsButtonsPlayAndSkip() throws Exception {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(windows);
        ZhengzbfActivity plain = open();
        // Without 展示悬浮窗, the float window's content is not among the window manager's views.
        assertFalse(shadow.getViews().contains(plain.floatWindow.content()));

        // With 展示悬浮窗 on, the content is added. 〉 expands it to show play (id 2) and previous (id
        // 3), which from index 0 wraps to the last song, and 〈 collapses it again.
        prefs.edit().putBoolean("展示悬浮窗", true).putInt("上次播放曲目", 0).commit();
        ZhengzbfActivity player = open();
        View controller = player.floatWindow.content();
        assertTrue(shadow.getViews().contains(controller));
        Screen.tap(Screen.text(controller, "  〉 "));
        View play = controller.findViewById(2);
        assertTrue(play.isShown());
        Screen.tap(play);
        assertTrue(player.audioPlayer.mediaPlayer.isPlaying());
        Screen.tap(controller.findViewById(3));
        assertEquals(player.musicListAdapter.size() - 1, player.currentIndex);
        Screen.tap(Screen.text(controller, "  〈  "));
        assertFalse(play.isShown());
    }

    @Test
    public void hourlyChimeClockAndListeningStatistics() throws Exception {
        // Chime, vibration and both headphone safety reminders are on, and the music stream is set
        // to its maximum. After one minute on the open player, 播放分钟 and 高音量分钟 both read 1.
        prefs.edit().putBoolean("整点报时", true).putBoolean("整点震动", true).putBoolean("耳机安全连续提醒", true)
                .putBoolean("耳机安全高音量提醒", true).commit();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        ZhengzbfActivity player = open();
        assertTrue(player.clockLabel.getText().matches("\\d\\d:\\d\\d"));
        Screen.pass(Duration.ofSeconds(60));
        assertEquals(1, prefs.getInt("播放分钟", 0));
        assertEquals(1, prefs.getInt("高音量分钟", 0));

        File sound = new File(player.getFilesDir(), "assets/Moment.ogg");
        // The chime sound is registered with the shadow media player so it can be prepared and
        // played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(800, 0));
        // The default time zone is saved and restored in finally around the Screen.localMinute
        // calls, so later tests see the original zone. Moving from minute 1 to minute 0 crosses
        // the hour, which copies the chime file into place and starts the vibrator.
        TimeZone zone = TimeZone.getDefault();
        try {
            Screen.localMinute(1);
            Screen.pass(Duration.ofSeconds(1));
            Screen.localMinute(0);
            Screen.pass(Duration.ofSeconds(1));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertTrue(sound.isFile());
        Vibrator vibrator = (Vibrator) player.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void launcherFileHoldsTheShownTitleOnOpeningAndOnATrackChange() throws Exception {
        // With 多功能键 on, the player writes the shown title to LAUNCHER when it opens and again when
        // view 14 changes the track.
        prefs.edit().putBoolean("多功能键", true).commit();
        ZhengzbfActivity player = open();
        assertEquals(player.titleLabel.getText(), AppUtil.readFileOrEmpty(LAUNCHER));
        Screen.tap(player.findViewById(14));
        assertEquals(title(player, 1), AppUtil.readFileOrEmpty(LAUNCHER));
    }
}
