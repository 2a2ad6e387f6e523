/*
 * Covers the pages that list, create, rename, delete and move playlists, which are folders under
 * /sdcard/BrideTia/music, and the song action and property pages. Each page gets the folder or
 * song path in its "data" extra. Results are read back from the file system, toasts, the intents
 * the pages start and the 重启窗口 flag they set for the player. The folders lie outside any temporary
 * folder, so the tree is deleted after each test.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Playlists (folders under /sdcard/BrideTia/music) and the actions on them and on playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistPagesTest {
    private static final File PLAYLISTS = new File("/sdcard/BrideTia/music");
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    /**
     * Writes the two characters 音乐 as UTF-8, 3 bytes each, so every test song is 6 bytes long, as
     * the property page later shows.
     */
    private static File song(File dir, String name) throws Exception {
        dir.mkdirs();
        File song = new File(dir, name);
        Files.write(song.toPath(), "音乐".getBytes("UTF-8"));
        return song;
    }

    /**
     * The data extra is added only when a path is given; the chooser is opened without one.
     */
    private static <T extends BaseActivity> T open(Class<T> page, String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        if (data != null) {
            intent.putExtra("data", data);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void chooserListsPlaylistsAndMakesTheTappedOneTheLibrary() throws Exception {
        song(new File(PLAYLISTS, "跑步"), "a.mp3");
        GedxzqActivity chooser = open(GedxzqActivity.class, null);
        ListView list = chooser.playlistList.getListView();
        // The list fills after setup, so the test waits for its one row. A long press opens
        // GedczxzActivity for that folder. A tap makes the folder the library: 音乐扫描路径 3, its path
        // in 音乐自定路径, and 重启窗口, which makes a resumed player finish.
        Screen.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "跑步"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("/sdcard/BrideTia/music/跑步", Screen.next(chooser, GedczxzActivity.class).getStringExtra("data"));

        list.performItemClick(null, 0, 0);
        assertEquals(3, prefs.getInt("音乐扫描路径", -1));
        assertEquals("/sdcard/BrideTia/music/跑步", prefs.getString("音乐自定路径", ""));
        assertTrue(prefs.getBoolean("重启窗口", false));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void chooserRefusesToEditThePlaylistInUse() throws Exception {
        song(new File(PLAYLISTS, "跑步"), "a.mp3");
        prefs.edit().putString("音乐自定路径", "/sdcard/BrideTia/music/跑步").commit();
        GedxzqActivity chooser = open(GedxzqActivity.class, null);
        ListView list = chooser.playlistList.getListView();
        Screen.await(() -> list.getAdapter().getCount() == 1);
        // When 音乐自定路径 names the pressed folder, a long press only shows a toast and starts
        // nothing.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("不能编辑正在使用的歌单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(chooser).getNextStartedActivity());
    }

    /**
     * View 15 creates 新建歌单 beside the existing playlist, leaving that playlist intact, and closes
     * the chooser. A second chooser finds the folder already there, shows a toast and stays open.
     */
    @Test
    public void createButtonMakesNewPlaylistOnce() throws Exception {
        song(new File(PLAYLISTS, "跑步"), "a.mp3");
        GedxzqActivity chooser = open(GedxzqActivity.class, null);
        Screen.tap(chooser.findViewById(15));
        assertTrue(new File(PLAYLISTS, "新建歌单").isDirectory());
        assertEquals("创建歌单成功，请重新进入列表", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
        assertTrue(new File(PLAYLISTS, "跑步/a.mp3").exists());

        chooser = open(GedxzqActivity.class, null);
        Screen.tap(chooser.findViewById(15));
        assertEquals("已有一个 <新建歌单>", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());
    }

    /**
     * With no folders, the chooser finishes and starts WugdtsActivity. That page is built from the
     * intent it was started with, and its 创建一个 makes 新建歌单, which the next chooser lists.
     */
    @Test
    public void withNoPlaylistsTheChooserOffersToCreateOne() throws Exception {
        GedxzqActivity chooser = open(GedxzqActivity.class, null);
        Screen.await(chooser::isFinishing);
        WugdtsActivity empty = Robolectric.buildActivity(WugdtsActivity.class, Screen.next(chooser, WugdtsActivity.class)).setup().get();
        Screen.tap(empty, "创建一个");
        assertTrue(new File(PLAYLISTS, "新建歌单").isDirectory());
        assertTrue(empty.isFinishing());

        GedxzqActivity again = open(GedxzqActivity.class, null);
        ListView list = again.playlistList.getListView();
        Screen.await(() -> list.getAdapter().getCount() == 1);
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "新建歌单"));
    }

    /**
     * A plain tap on 删除 only reminds that a long press is needed. 重命名 passes the same path to
     * GedzmmActivity. A hold deletes the folder along with its song, shows a toast, sets 重启窗口 and
     * finishes.
     */
    @Test
    public void playlistActionsDeleteOnHoldAndOpenRename() throws Exception {
        File playlist = new File(PLAYLISTS, "跑步");
        song(playlist, "a.mp3");
        GedczxzActivity actions = open(GedczxzActivity.class, playlist.getPath());
        View delete = Screen.before(actions, "删除");
        Screen.tap(delete);
        assertEquals("长按来删除", ShadowToast.getTextOfLatestToast());
        assertTrue(playlist.exists());

        Screen.tap(Screen.before(actions, "重命名"));
        assertEquals(playlist.getPath(), Screen.next(actions, GedzmmActivity.class).getStringExtra("data"));

        actions = open(GedczxzActivity.class, playlist.getPath());
        Screen.hold(Screen.before(actions, "删除"));
        assertFalse(playlist.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("重启窗口", false));
        assertTrue(actions.isFinishing());
    }

    @Test
    public void renamePageRenamesTheFolderAndRefusesAnEmptyName() throws Exception {
        File playlist = new File(PLAYLISTS, "跑步");
        song(playlist, "a.mp3");
        GedzmmActivity rename = open(GedzmmActivity.class, playlist.getPath());
        assertEquals("跑步", rename.nameInput.getText());

        // An empty name is refused: the page stays open and the folder is untouched.
        rename.nameInput.setText("");
        Screen.tap(rename, "确定");
        assertFalse(rename.isFinishing());
        assertTrue(playlist.exists());

        // A valid name moves the folder together with its contents.
        rename.nameInput.setText("夜跑");
        Screen.tap(rename, "确定");
        assertTrue(new File(PLAYLISTS, "夜跑/a.mp3").exists());
        assertFalse(playlist.exists());
        assertTrue(rename.isFinishing());
    }

    @Test
    public void renamePageKeepsTheWholeDottedName() throws Exception {
        File playlist = new File(PLAYLISTS, "Vol.3 精选");
        song(playlist, "a.mp3");
        // The path ends in a slash and the name holds a dot, yet the input shows the whole folder
        // name, and confirming it unchanged leaves the song where it was.
        GedzmmActivity rename = open(GedzmmActivity.class, playlist.getPath() + "/");
        assertEquals("Vol.3 精选", rename.nameInput.getText());
        Screen.tap(rename, "确定");
        assertTrue(new File(playlist, "a.mp3").exists());
    }

    @Test
    public void songWithoutLyricsIsDeleted() throws Exception {
        File track = song(new File(PLAYLISTS, "跑步"), "a.mp3");
        ShancwjActivity actions = open(ShancwjActivity.class, track.getPath());
        Screen.hold(Screen.before(actions, "删除"));
        assertFalse(track.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * a.lrc shares the song's base name, so a hold deletes it too; the first, plain tap only shows
     * a toast.
     */
    @Test
    public void songActionsDeleteTheSongAndItsLyricsOnHold() throws Exception {
        File playlist = new File(PLAYLISTS, "跑步");
        File track = song(playlist, "a.mp3");
        File lyrics = song(playlist, "a.lrc");
        ShancwjActivity actions = open(ShancwjActivity.class, track.getPath());
        Screen.tap(Screen.before(actions, "删除"));
        assertEquals("长按来删除", ShadowToast.getTextOfLatestToast());
        Screen.hold(Screen.before(actions, "删除"));
        assertFalse(track.exists());
        assertFalse(lyrics.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(actions.isFinishing());
    }

    @Test
    public void songActionsOpenMoveAndProperties() throws Exception {
        File track = song(new File(PLAYLISTS, "跑步"), "a.mp3");
        ShancwjActivity actions = open(ShancwjActivity.class, track.getPath());
        // 移动 and 属性 pass the song path to GeqydgnActivity and YinysxActivity; after 属性 the action
        // page finishes.
        Screen.tap(Screen.before(actions, "移动"));
        assertEquals(track.getPath(), Screen.next(actions, GeqydgnActivity.class).getStringExtra("data"));
        actions = open(ShancwjActivity.class, track.getPath());
        Screen.tap(Screen.before(actions, "属性"));
        assertEquals(track.getPath(), Screen.next(actions, YinysxActivity.class).getStringExtra("data"));
        assertTrue(actions.isFinishing());
    }

    @Test
    public void moveCopiesTheSongAndItsLyricsIntoTheChosenPlaylist() throws Exception {
        File track = song(new File(PLAYLISTS, "跑步"), "a.mp3");
        song(new File(PLAYLISTS, "跑步"), "a.lrc");
        new File(PLAYLISTS, "夜跑").mkdirs();
        GeqydgnActivity move = open(GeqydgnActivity.class, track.getPath());
        ListView list = move.folderList.getListView();
        // The list holds both playlists, the source included, and the test does not rely on their
        // order, so it finds the row showing 夜跑 by its text. Moving copies the song and its lyrics
        // and leaves the originals in place.
        Screen.await(() -> list.getAdapter().getCount() == 2);
        int target = Screen.rowShows(list.getAdapter().getView(0, null, list), "夜跑") ? 0 : 1;
        list.performItemClick(null, target, target);
        assertTrue(new File(PLAYLISTS, "夜跑/a.mp3").exists());
        assertTrue(new File(PLAYLISTS, "夜跑/a.lrc").exists());
        assertTrue(track.exists());
        assertTrue(prefs.getBoolean("重启窗口", false));
        assertTrue(move.isFinishing());
    }

    @Test
    public void propertiesShowTheFileFacts() throws Exception {
        File track = song(new File(PLAYLISTS, "跑步"), "a.mp3");
        // Time 0 is the epoch, shown as 1969 or 1970 depending on the local time zone. The 6-byte
        // size comes from the song helper.
        track.setLastModified(0);
        YinysxActivity info = open(YinysxActivity.class, track.getPath());
        assertEquals("音乐\na", info.musicLabel.getText());
        assertEquals("大小\n6字节", info.sizeLabel.getText());
        assertEquals("类型\nmp3音频", info.typeLabel.getText());
        assertTrue(info.modifiedLabel.getText().matches("修改时间\n19(69|70)-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("路径\n" + track.getPath(), info.pathLabel.getText());
        Screen.tap(info, "← 属性");
        assertTrue(info.isFinishing());
    }
}
