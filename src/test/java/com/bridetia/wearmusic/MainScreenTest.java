/*
 * Checks the main screen MainActivity and the other menu ZhuckActivity. It covers the storage
 * permission request, the first-start pages, labels that follow the language and clock settings,
 * the checks on the custom library folder, and which page each row starts. Started pages are read
 * through opened(), which drains the shadow's queue of started activities. Calling it right after
 * setup discards what start-up opened, so a later call shows only what the test triggered.
 * Preferences are written before each activity is built so that setup reads them.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The main screen: its start-up steps, labels and rows. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    /** A main screen on a watch whose first-start questions are answered. */
    private MainActivity open() {
        // Both keys are set true here. The start-up test sets only 服务条款 and expects its
        // first-start pages.
        prefs.edit().putBoolean("询问是否圆形", true).putBoolean("HankMi隐私保护22.5.12", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The classes of the pages main asked to open since the last look, in order. */
    private static List<String> opened(Activity main) {
        List<String> pages = new ArrayList<>();
        // getNextStartedActivity hands back the most recent intent first, so inserting each one at
        // index 0 rebuilds the start order. An intent with no component, such as a settings
        // action, is recorded by its action.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            pages.add(0, intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        return pages;
    }

    @Test
    public void startUpAsksForPermissionsOpensTheFirstStartPagesAndChecksTheVersion() throws Exception {
        File version = new File(data.getRoot(), "data.example/212563.json");
        version.getParentFile().mkdirs();
        // The version JSON is written under the folder handed to the server before the server is
        // started.
        Files.write(version.toPath(), "{\"verison\":\"2\",\"note\":\"新版本\"}".getBytes(StandardCharsets.UTF_8));
        StandInServer server = new StandInServer(data.getRoot());
        server.start(new File("stubs/server/stand-in.p12"));
        // The server is stopped in finally so that a failed assertion does not leave it running.
        try {
            // Only 服务条款 is set, while 询问是否圆形 and HankMi隐私保护22.5.12 stay unset.
            prefs.edit().putBoolean("服务条款", true).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // All four pages are expected only once statusText has been assigned.
            Screen.await(() -> main.statusText != null);
            assertTrue(opened(main).containsAll(Arrays.asList(FangyxzqActivity.class.getName(), JihAPPActivity.class.getName(),
                    FuwtkActivity.class.getName(), JiancgxActivity.class.getName())));
        } finally {
            server.stop();
        }
    }

    @Test
    public void labelsClockPaddingAndTheCustomLibraryCheckFollowTheSettings() {
        // 语言选择 1 gives English labels, 圆形 true gives a top padding of 25, and 顶部时间 false hides the
        // clock. The missing custom folder shows "Path is invalid" and resets 音乐扫描路径 to 0.
        prefs.edit().putBoolean("顶部时间", false).putInt("语言选择", 1).putBoolean("圆形", true)
                .putInt("音乐扫描路径", 3).putString("音乐自定路径", "/no/such/folder").commit();
        MainActivity main = open();
        assertTrue(Screen.shows(main, "Music"));
        assertTrue(Screen.shows(main, "Tools"));
        assertFalse(main.timeLabel.getView().isShown());
        assertEquals(25, main.mainLayout.getView().getPaddingTop());
        assertEquals("Path is invalid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("音乐扫描路径", -1));

        prefs.edit().putBoolean("顶部时间", true).putInt("语言选择", 0).commit();
        MainActivity chinese = open();
        assertTrue(Screen.shows(chinese, "正在播放"));
        assertTrue(chinese.timeLabel.getText().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void nowPlayingOpensThePlayerTheSettingsChoose() {
        MainActivity main = open();
        opened(main);
        Screen.tap(main, "正在播放");
        // With 音乐扫描路径 left at 0, tapping 正在播放 only shows this toast and starts nothing.
        assertEquals("Android11以上系统不支持全盘扫描，请到设置中切换资料库位置", ShadowToast.getTextOfLatestToast());
        assertTrue(opened(main).isEmpty());

        prefs.edit().putInt("音乐扫描路径", 1).commit();
        // With 1, the overlay permission decides what starts. Without it, the overlay settings
        // action starts; with it, ZhengzbfActivity starts, or JianrbfqActivity once 兼容模式 is on.
        ShadowSettings.setCanDrawOverlays(false);
        Screen.tap(main, "正在播放");
        assertEquals("请开启 [显示在其它应用的上层] 来激活播放器", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), opened(main));
        ShadowSettings.setCanDrawOverlays(true);
        Screen.tap(main, "正在播放");
        assertEquals(Arrays.asList(ZhengzbfActivity.class.getName()), opened(main));
        prefs.edit().putBoolean("兼容模式", true).commit();
        Screen.tap(main, "正在播放");
        assertEquals(Arrays.asList(JianrbfqActivity.class.getName()), opened(main));
    }

    @Test
    public void aChangedLibraryReopensThePlayerOnReturn() {
        prefs.edit().putBoolean("询问是否圆形", true).putBoolean("HankMi隐私保护22.5.12", true).putInt("音乐扫描路径", 1)
                .putBoolean("兼容模式", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened(controller.get());
        prefs.edit().putBoolean("重启窗口", true).commit();
        // Setting 重启窗口 while main is open makes resume start JianrbfqActivity and store the key
        // back as false.
        controller.pause().resume();
        assertEquals(Arrays.asList(JianrbfqActivity.class.getName()), opened(controller.get()));
        assertFalse(prefs.getBoolean("重启窗口", true));
    }

    @Test
    public void rowsOpenTheToolsHelpSettingsAndAboutPages() {
        MainActivity main = open();
        opened(main);
        Screen.tap(main, "轻APP");
        Screen.tap(main, "使用帮助");
        Screen.tap(main, "设置");
        Screen.tap(main, "关于");
        // Each row starts exactly one page, and they come back in tap order.
        assertEquals(Arrays.asList(XiaogjzyActivity.class.getName(), ChuanswjActivity.class.getName(),
                ShezymActivity.class.getName(), GuanyckActivity.class.getName()), opened(main));
    }

    @Test
    public void listeningStatisticsResetOnANewDayWhenTheReminderIsOn() {
        int today = new GregorianCalendar().get(GregorianCalendar.DATE);
        // today % 28 + 1 never equals today for any day from 1 to 31: day 5 gives 6, day 28 gives
        // 1 and day 31 gives 4. The stored date is therefore always stale.
        prefs.edit().putInt("今日播放时长日期", today % 28 + 1).putInt("播放分钟", 5).putInt("连续播放次数", 2).commit();
        open();
        // With the reminder off, the stale date leaves the minutes untouched.
        assertEquals(5, prefs.getInt("播放分钟", 0));

        prefs.edit().putBoolean("耳机安全连续提醒", true).commit();
        // With 耳机安全连续提醒 on, the stale date resets both counters to 0 and stores today's date.
        open();
        assertEquals(0, prefs.getInt("播放分钟", -1));
        assertEquals(0, prefs.getInt("连续播放次数", -1));
        assertEquals(today, prefs.getInt("今日播放时长日期", 0));
    }

    @Test
    public void theOtherMainMenuStartedDirectlyOpensItsPagesAndChecksTheLibrary() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", "/no/such/folder").commit();
        // ZhuckActivity, built directly with storage permission granted, reports the invalid
        // custom path in its own wording and resets 音乐扫描路径 to 0.
        ZhuckActivity menu = Robolectric.buildActivity(ZhuckActivity.class).setup().get();
        assertEquals("自定路径无效，已切换为全盘扫描", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("音乐扫描路径", -1));
        assertTrue(menu.timeText.getText().matches("\\d\\d:\\d\\d"));
        // Unlike main's 正在播放, 播放中 starts ZhengzbfActivity even with 音乐扫描路径 at 0. After 兼容模式 is
        // turned on, the same row starts JianrbfqActivity.
        for (String row : new String[] {"播放中", "高级", "传输音乐", "设置", "关于"}) {
            Screen.tap(menu, row);
        }
        prefs.edit().putBoolean("兼容模式", true).commit();
        Screen.tap(menu, "播放中");
        assertEquals(Arrays.asList(ZhengzbfActivity.class.getName(), XiaogjzyActivity.class.getName(), ChuanswjActivity.class.getName(),
                ShezymActivity.class.getName(), GuanyckActivity.class.getName(), JianrbfqActivity.class.getName()), opened(menu));
    }
}
