/*
 * Drives one-notice activities under Robolectric and checks their text, countdown, language,
 * padding refresh and dismissal through the app's shared preferences. Each test writes the
 * preferences it depends on before it builds a fresh activity, or before it resumes one, so the
 * page sees the new values. The prefs field is opened again before every test.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paid-feature warning, the permission, network, no-music, help, beta and hint notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticePagesTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    /**
     * The button starts at 10 and drops by one each second, so it reads 9 after 1 s. After 10 more
     * seconds (11 in all) the count is gone and only the plain label is left. Tapping it then
     * writes false to 展示付费警告弹窗 and finishes the page.
     */
    @Test
    public void paidWarningCountsDownThenDismissesForGood() {
        JihAPPActivity warning = Robolectric.buildActivity(JihAPPActivity.class).setup().get();
        TextView button = Screen.text(warning, "不再提示（ 10 ）");
        Screen.pass(Duration.ofSeconds(1));
        assertEquals("不再提示（ 9 )", button.getText().toString());
        Screen.pass(Duration.ofSeconds(10));
        assertEquals("不再提示", button.getText().toString());

        Screen.tap(button);
        assertFalse(prefs.getBoolean("展示付费警告弹窗", true));
        assertTrue(warning.isFinishing());
    }

    /**
     * The value 1 for 语言选择 is written before the activity is built, so the new page shows the
     * English button text with the same countdown.
     */
    @Test
    public void paidWarningSpeaksEnglishWhenChosen() {
        prefs.edit().putInt("语言选择", 1).commit();
        JihAPPActivity warning = Robolectric.buildActivity(JihAPPActivity.class).setup().get();
        Screen.pass(Duration.ofSeconds(1));
        assertTrue(Screen.shows(warning, "OK（ 9 )"));
    }

    /**
     * The permission page explains both permissions and offers no 退出 control. Tapping its title
     * after 圆形 becomes true lays the page out again, and the page stays open instead of closing.
     */
    @Test
    public void permissionPageExplainsAndItsControlsRefreshIt() {
        QuanxsqActivity page = Robolectric.buildActivity(QuanxsqActivity.class).setup().get();
        assertTrue(Screen.shows(page, "抬腕听歌需要“存储空间”权限，来读取手表本地存放的音乐文件。同时需要“悬浮窗”权限，来后台控制播放器。"));
        assertFalse(Screen.shows(page, "退出"));
        TextView title = Screen.text(page, "← 缺少权限");
        // The left padding of the title's grandparent is taken before 圆形 changes, as the baseline
        // for the comparison after the tap.
        int padding = ((android.view.View) title.getParent().getParent()).getPaddingLeft();

        prefs.edit().putBoolean("圆形", true).commit();
        Screen.tap(title);
        assertTrue(((android.view.View) title.getParent().getParent()).getPaddingLeft() > padding);
        assertFalse(page.isFinishing());
    }

    @Test
    public void networkNoticeClosesOnDismiss() {
        LianwtsActivity notice = Robolectric.buildActivity(LianwtsActivity.class).setup().get();
        assertTrue(Screen.shows(notice, "此功能需保持手表WLAN或eSIM联网"));
        Screen.tap(notice, "不再提示");
        assertTrue(notice.isFinishing());
    }

    /**
     * Building a second WuyytsActivity after 语言选择 becomes 1 shows its English text. A help page
     * built afterwards also picks up English.
     */
    @Test
    public void noMusicAndHelpPagesFollowTheLanguage() {
        WuyytsActivity empty = Robolectric.buildActivity(WuyytsActivity.class).setup().get();
        assertTrue(Screen.shows(empty, "你尚未添加任何支持的音乐到手表中"));
        prefs.edit().putInt("语言选择", 1).commit();
        empty = Robolectric.buildActivity(WuyytsActivity.class).setup().get();
        assertTrue(Screen.shows(empty, "You have not added any supported music to the library"));
        ChuanswjActivity help = Robolectric.buildActivity(ChuanswjActivity.class).setup().get();
        assertTrue(Screen.shows(help, "← Help"));
    }

    @Test
    public void helpPageClockTicksAndTitleCloses() {
        ChuanswjActivity help = Robolectric.buildActivity(ChuanswjActivity.class).setup().get();
        assertTrue(Screen.shows(help, "扫描下页二维码传输音乐到手表、查看使用帮助、进入常见问题解答\n▼"));
        // The clock is overwritten with a placeholder, so the hh:mm check after one second proves
        // the page rewrote it on its own.
        help.clockView.setText("--:--");
        Screen.pass(Duration.ofSeconds(1));
        assertTrue(help.clockView.getText().matches("\\d\\d:\\d\\d"));

        Screen.tap(help, "← 帮助");
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpPageHidesTheClockWhenTopTimeIsOff() {
        // 顶部时间 is set to false before setup, so this page is built with the top clock switched
        // off.
        prefs.edit().putBoolean("顶部时间", false).commit();
        ChuanswjActivity help = Robolectric.buildActivity(ChuanswjActivity.class).setup().get();
        assertFalse(Screen.shows(help, "08:16"));
        Screen.pass(Duration.ofSeconds(2));
        assertEquals("08:16", help.clockView.getText());
    }

    @Test
    public void betaNoticeRefreshesWhenItComesBack() {
        org.robolectric.android.controller.ActivityController<WuncqxtsActivity> controller =
                Robolectric.buildActivity(WuncqxtsActivity.class).setup();
        WuncqxtsActivity notice = controller.get();
        TextView message = Screen.text(notice, "当前应用为内测版本，您暂无内测权限，请切换稳定版再使用。");
        assertTrue(message.isShown());
        android.view.View column = (android.view.View) message.getParent();
        assertEquals(0, column.getPaddingLeft());
        prefs.edit().putBoolean("圆形", true).commit();
        // Pausing and resuming the same controller makes the page apply its layout again. The
        // message column, which starts with 0 left padding, then gains padding from the new 圆形
        // value.
        controller.pause().resume();
        assertTrue(column.getPaddingLeft() > 0);
    }

    @Test
    public void backgroundHintCloses() {
        HoutbftsActivity hint = Robolectric.buildActivity(HoutbftsActivity.class).setup().get();
        assertTrue(Screen.shows(hint, "要快速返回桌面（后台播放），可尝试按住中间的歌名显示区域；要退出播放，请点按左上角。"));
        Screen.tap(hint, "知道了");
        assertTrue(hint.isFinishing());
    }
}
