/*
 * Covers the detailed library BoflbActivity and the simple library JianjbflbActivity. It checks
 * which files a scan lists, how rows show tags, and what a tap or long press stores or starts. It
 * also checks how the play-mode buttons store and mark the mode, and that a page closes when the
 * library changes. Each test points the scan at a folder through the prefs, builds the page, and
 * waits on the adapter's row count before reading rows. Files go either in a TemporaryFolder or
 * under /sdcard/BrideTia, which is deleted after each test.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The detailed and simple libraries: scanning, choosing a song, play modes and their links. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    private File song(File dir, String name) throws Exception {
        dir.mkdirs();
        File song = new File(dir, name);
        // Three bytes are enough for the scan to list the file. Its title, artist and length come
        // only from ShadowMediaMetadataRetriever entries, if a test adds any.
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        return song;
    }

    private void libraryAt(File dir) {
        // 音乐扫描路径 3 selects the folder stored in 音乐自定路径. Value 1 is used further down for the app's
        // own music folder.
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", dir.getPath()).commit();
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a fresh row view with no view to recycle, so a row can be checked
        // without laying out the ListView.
        return list.getAdapter().getView(position, null, list);
    }

    private static int background(ViewFactory component) {
        // Reads the solid colour of the button's GradientDrawable background. The selected mode
        // button is 0xFF555555 and an unselected one is 0xFF222222.
        return ((GradientDrawable) component.getView().getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void simpleLibraryReportsAMissingCustomFolderAndStopsLoading() throws Exception {
        // The custom folder does not exist, so the simple page must hide its progress bar and show
        // a toast beginning 异步任务出错：.
        libraryAt(new File(folder.getRoot(), "gone"));
        JianjbflbActivity simple = Robolectric.buildActivity(JianjbflbActivity.class).setup().get();
        Screen.await(() -> !simple.progressBar.getView().isShown());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("异步任务出错："));
    }

    @Test
    public void noMusicPageMakesTheLibraryFolder() {
        Robolectric.buildActivity(WuyytsActivity.class).setup();
        // Just opening the no-music page must create /sdcard/BrideTia/music.
        assertTrue(new File("/sdcard/BrideTia/music").isDirectory());
    }

    @Test
    public void detailedLibraryShowsTagsAndStoresTheChosenSong() throws Exception {
        File song = song(folder.getRoot(), "track.mp3");
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "晴天");
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "周杰伦");
        // The duration is in milliseconds: 269000 is 4 min 29 s. The row shows it as 4:29 followed
        // by two spaces and the artist.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "269000");
        libraryAt(folder.getRoot());
        BoflbActivity library = Robolectric.buildActivity(BoflbActivity.class).setup().get();
        ListView list = library.songListView.getListView();
        Screen.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(Screen.rowShows(row(list, 0), "晴天"));
        assertTrue(Screen.rowShows(row(list, 0), "4:29  周杰伦"));

        // A long press starts ShancwjActivity with the song path as data. A click stores 是否选歌 and
        // index 0 in 歌曲序号 and then finishes, which is what the player reads on resume.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        Intent actions = shadowOf(library).getNextStartedActivity();
        assertEquals(ShancwjActivity.class.getName(), actions.getComponent().getClassName());
        assertEquals(song.getPath(), actions.getStringExtra("data"));

        list.performItemClick(row(list, 0), 0, 0);
        assertTrue(prefs.getBoolean("是否选歌", false));
        assertEquals(0, prefs.getInt("歌曲序号", -1));
        assertTrue(library.isFinishing());
    }

    @Test
    public void untaggedSongsShowTheirFileName() throws Exception {
        song(folder.getRoot(), "无标签.mp3");
        libraryAt(folder.getRoot());
        BoflbActivity library = Robolectric.buildActivity(BoflbActivity.class).setup().get();
        ListView list = library.songListView.getListView();
        Screen.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(Screen.rowShows(row(list, 0), "无标签"));
        // Without tags, a row shows the file name without .mp3, 0:00 and 未知艺人.
        assertTrue(Screen.rowShows(row(list, 0), "0:00  未知艺人"));
    }

    @Test
    public void librariesListSongsOfTheAppFolderTheyKeep() throws Exception {
        File appFolder = new File("/sdcard/BrideTia/music");
        // Puts one song in a subfolder and notes.txt at the top level. Only one row is expected,
        // so the scan descends into subfolders and skips notes.txt.
        song(new File(appFolder, "歌单A"), "one.mp3");
        song(appFolder, "notes.txt");
        prefs.edit().putInt("音乐扫描路径", 1).commit();
        JianjbflbActivity library = Robolectric.buildActivity(JianjbflbActivity.class).setup().get();
        ListView list = library.songListView.getListView();
        Screen.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(Screen.rowShows(row(list, 0), "one"));
        // Both pages are checked to leave the song file in place after scanning.
        assertTrue(new File(appFolder, "歌单A/one.mp3").exists());

        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        // The long-press path keeps the subfolder, so it is the file's full location.
        assertEquals("/sdcard/BrideTia/music/歌单A/one.mp3", shadowOf(library).getNextStartedActivity().getStringExtra("data"));
        list.performItemClick(row(list, 0), 0, 0);
        assertTrue(prefs.getBoolean("是否选歌", false));
        assertTrue(library.isFinishing());

        BoflbActivity detailed = Robolectric.buildActivity(BoflbActivity.class).setup().get();
        ListView rows = detailed.songListView.getListView();
        Screen.await(() -> rows.getAdapter().getCount() == 1);
        assertTrue(new File(appFolder, "歌单A/one.mp3").exists());
    }

    @Test
    public void playModeButtonsStoreAndMarkTheMode() throws Exception {
        libraryAt(folder.getRoot());
        prefs.edit().putInt("播放顺序", 2).commit();
        BoflbActivity library = Robolectric.buildActivity(BoflbActivity.class).setup().get();
        // With 播放顺序 at 2, repeat-one is marked when the page opens. Each button stores its value
        // (shuffle 1, repeat 0, repeat-one 2) and moves the highlight to itself.
        assertEquals(0xFF555555, background(library.repeatOneButton));
        Screen.tap(library.shuffleButton.getView());
        assertEquals(1, prefs.getInt("播放顺序", -1));
        assertEquals(0xFF555555, background(library.shuffleButton));
        assertEquals(0xFF222222, background(library.repeatOneButton));
        Screen.tap(library.repeatButton.getView());
        assertEquals(0, prefs.getInt("播放顺序", -1));

        JianjbflbActivity simple = Robolectric.buildActivity(JianjbflbActivity.class).setup().get();
        // The simple page reads the 0 stored just above and marks repeat.
        assertEquals(0xFF555555, background(simple.repeatButton));
        Screen.tap(simple.repeatOneButton.getView());
        assertEquals(2, prefs.getInt("播放顺序", -1));
        assertEquals(0xFF555555, background(simple.repeatOneButton));
        assertEquals(0xFF222222, background(simple.repeatButton));
    }

    @Test
    public void playlistsButtonOpensTheChooserAndAChangedLibraryCloses() throws Exception {
        libraryAt(folder.getRoot());
        ActivityController<BoflbActivity> controller = Robolectric.buildActivity(BoflbActivity.class).setup();
        BoflbActivity library = controller.get();
        Screen.tap(library.findViewById(21));
        // View 21 starts GedxzqActivity.
        assertEquals(GedxzqActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());

        prefs.edit().putBoolean("重启窗口", true).commit();
        // With 重启窗口 set, the detailed page shows the changed-list toast and finishes when
        // restarted. The simple page finishes on a plain pause and resume.
        controller.pause().stop().restart();
        assertEquals("播放列表数据有修改，请重新进入列表", ShadowToast.getTextOfLatestToast());
        assertTrue(library.isFinishing());

        ActivityController<JianjbflbActivity> simple = Robolectric.buildActivity(JianjbflbActivity.class).setup();
        simple.pause().resume();
        assertTrue(simple.get().isFinishing());
    }
}
