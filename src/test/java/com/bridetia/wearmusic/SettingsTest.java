/*
 * Robolectric tests that build the settings activity, drive its switches and option rows through
 * Screen's window-level taps, and then check the preference store, toasts and started activities.
 * Each test gets a store from Screen.prefs in @Before, and @After deletes the shared storage
 * folder on the emulated sdcard, so files made by one test are gone before the next. Some choices
 * are written only when the page pauses, so those tests keep the ActivityController, call pause
 * before reading the store, and call resume before editing a field again.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings page: switches, library folder, cloud line and compatibility mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * An existing, empty directory that serves as a valid custom library path; JUnit deletes it
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set before each test, after AppUtil.initPrefs has run on the same store, so the activity
     * finds whatever that call writes.
     */
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    @After
    public void removeSharedStorage() {
        // Tests create a launcher marker file and a song under this folder; deleting it keeps each
        // test's file checks from seeing another test's files.
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    @Test
    public void switchesShowAndStoreTheirSettings() {
        // Both keys are written before setup, so the switches and the top-time text reflect them
        // when the page is created.
        prefs.edit().putBoolean("整点报时", true).putBoolean("详细资料库", true).commit();
        ShezymActivity settings = Robolectric.buildActivity(ShezymActivity.class).setup().get();
        assertTrue(settings.libraryDetailSwitch.isChecked());
        assertTrue(settings.topTimeText.getView().isShown());

        // Turning the top-time switch off also clears the other key set true above and says so in
        // a toast. Defaults of true make a false read prove the tap wrote false.
        Screen.tap(settings.topTimeSwitch.getView());
        assertFalse(prefs.getBoolean("顶部时间", true));
        assertFalse(prefs.getBoolean("整点报时", true));
        assertEquals("已同时关闭整点提醒", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.topTimeText.getView().isShown());

        // Each of these switches writes its own key on a tap; a default of true again shows the
        // write happened.
        Screen.tap(settings.libraryDetailSwitch.getView());
        assertFalse(prefs.getBoolean("详细资料库", true));
        Screen.tap(settings.albumCoverSwitch.getView());
        assertFalse(prefs.getBoolean("专辑封面22.4.21", true));
        // The title row works as the page's back button.
        Screen.tap(settings, "← 设置");
        assertTrue(settings.isFinishing());
    }

    @Test
    public void missingLauncherAppTurnsTheLauncherKeyOffAndRemovesItsFile() throws Exception {
        // A marker file with the launcher key on, while Robolectric's package manager has no
        // launcher app installed: setup turns the key off and removes the marker's whole folder,
        // not just the file.
        File launcher = new File("/sdcard/BrideTia/launcher/hankmimusic.dat");
        launcher.getParentFile().mkdirs();
        launcher.createNewFile();
        prefs.edit().putBoolean("多功能键", true).commit();
        Robolectric.buildActivity(ShezymActivity.class).setup();
        assertFalse(prefs.getBoolean("多功能键", true));
        assertFalse(launcher.getParentFile().exists());
    }

    @Test
    public void manifestAsksToSeeTheLauncherApp() throws Exception {
        // The path is relative to the working directory the unit tests run in.
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), StandardCharsets.UTF_8);
        // (?s) lets .* span line breaks; \s* allows any whitespace between the tags, but the
        // package tag itself must match character for character.
        assertTrue(manifest.matches("(?s).*<queries>\\s*<package android:name=\"com.bridetia.launcher\" />\\s*</queries>.*"));
    }

    @Test
    public void libraryFolderChoiceIsStoredOnLeaving() throws Exception {
        ActivityController<ShezymActivity> controller = Robolectric.buildActivity(ShezymActivity.class).setup();
        ShezymActivity settings = controller.get();
        // With nothing stored, the scan-all option starts checked.
        assertTrue(settings.scanAllOption.isChecked());
        File song = new File("/sdcard/BrideTia/music/a.mp3");
        song.getParentFile().mkdirs();
        song.createNewFile();
        // Each folder row stores its own index under the scan path key: this one 1, the next 2,
        // the custom row 3 (on pause), and 0 means scan all. The song file checks that choosing a
        // folder leaves existing files in place.
        Screen.tap(settings, "Melodia文件夹");
        assertEquals(1, prefs.getInt("音乐扫描路径", -1));
        assertTrue(song.exists());
        assertFalse(settings.scanAllOption.isChecked());
        Screen.tap(settings, "Music文件夹");
        assertEquals(2, prefs.getInt("音乐扫描路径", -1));
        assertFalse(settings.scanAppFolderOption.isChecked());

        // Picking the custom row unchecks the previous option and shows the path input; the path
        // is kept only when the page pauses.
        Screen.tap(settings, "自定义路径");
        assertFalse(settings.scanMusicOption.isChecked());
        assertTrue(settings.customPathInput.getView().isShown());
        settings.customPathInput.setText(folder.getRoot().getPath());
        controller.pause();
        assertEquals(3, prefs.getInt("音乐扫描路径", -1));
        assertEquals(folder.getRoot().getPath(), prefs.getString("音乐自定路径", ""));

        // Resume first so the page is active again; on the next pause an invalid folder makes it
        // fall back to 0 and show the toast below.
        controller.resume();
        settings.customPathInput.setText("/no/such/folder");
        controller.pause();
        assertEquals(0, prefs.getInt("音乐扫描路径", -1));
        assertEquals("自定义歌单路径无效，已切换为全盘扫描", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cloudLineChoiceAndCustomLineAreStored() {
        ActivityController<ShezymActivity> controller = Robolectric.buildActivity(ShezymActivity.class).setup();
        ShezymActivity settings = controller.get();
        Screen.tap(settings, "备用线路2");
        assertEquals(2, prefs.getInt("云音乐源", -1));
        Screen.tap(settings, "自定线路");
        assertEquals(3, prefs.getInt("云音乐源", -1));
        assertFalse(settings.backupLine2Option.isChecked());
        assertTrue(settings.cloudInputField.getView().isShown());
        // The custom line's text is written only on pause, like the custom library path.
        settings.cloudInputField.setText("http://localhost");
        controller.pause();
        assertEquals("http://localhost", prefs.getString("云音乐自定线路", ""));
        // Choosing the main line after the custom one stores 0 and unchecks the custom option.
        Screen.tap(settings, "主线路");
        assertEquals(0, prefs.getInt("云音乐源", -1));
        assertFalse(settings.customLineOption.isChecked());
    }

    @Test
    public void compatibilitySwitchOpensTheSwitchPagesAndBlocksTheFloatController() {
        ShezymActivity settings = Robolectric.buildActivity(ShezymActivity.class).setup().get();
        // The first tap turns compatibility on and opens one page; the second turns it off and
        // opens another with the extra checked below.
        Screen.tap(settings.compatModeSwitch.getView());
        assertEquals(QiehjrmsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Screen.tap(settings.compatModeSwitch.getView());
        Intent off = shadowOf(settings).getNextStartedActivity();
        assertEquals(JianrjddhkActivity.class.getName(), off.getComponent().getClassName());
        assertEquals("2", off.getStringExtra("data"));

        // With the compatibility key set, the float controller switch refuses to turn on. Setting
        // it unchecked first lets the assertion tell a refused tap from no change at all.
        prefs.edit().putBoolean("兼容模式", true).commit();
        settings.floatControllerSwitch.setChecked(false);
        Screen.tap(settings.floatControllerSwitch.getView());
        assertFalse(settings.floatControllerSwitch.isChecked());
        assertEquals("兼容模式下无法使用此功能", ShadowToast.getTextOfLatestToast());
    }
}
