/*
 * Tests the tools menu: rows either open their tool page or refuse with a toast or dialog. Prefs
 * are initialized before each test, and rows are tapped through their labels with Screen.tapRow.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The tools menu and where its rows lead. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMenuTest {
    @Before
    public void openPrefs() {
        AppUtil.initPrefs(RuntimeEnvironment.getApplication(), "1001");
    }

    /**
     * Taps a row and checks which page it started; getNextStartedActivity removes the intent it
     * returns, so each check sees only the latest tap.
     */
    private static void opens(XiaogjzyActivity tools, String row, Class<?> page) {
        Screen.tapRow(tools, row);
        assertEquals(page.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirTools() {
        XiaogjzyActivity tools = Robolectric.buildActivity(XiaogjzyActivity.class).setup().get();
        opens(tools, "定时关闭", DingsbfActivity.class);
        opens(tools, "整点提醒", ZhengdbsActivity.class);
        opens(tools, "清理缓存", QingchcActivity.class);
        opens(tools, "耳机安全", ErjaqActivity.class);
        opens(tools, "云音乐", YunssActivity.class);
        Screen.tap(tools, "← 小工具");
        assertTrue(tools.isFinishing());
    }

    @Test
    public void storageToolsAreRefusedOnNewAndroidAndRadioIsPaused() {
        XiaogjzyActivity tools = Robolectric.buildActivity(XiaogjzyActivity.class).setup().get();
        // On the Robolectric SDK this row is refused with a toast instead of opening a page.
        Screen.tapRow(tools, "白噪音");
        assertEquals("Android11及更新系统暂不支持此功能", ShadowToast.getTextOfLatestToast());
        Screen.tapRow(tools, "广播操");
        // A null next activity shows this row started no page at all.
        assertEquals(null, shadowOf(tools).getNextStartedActivity());
        Screen.tapRow(tools, "收音机");
        // This row opens a dialog instead of a page, checked by its title.
        assertEquals("暂停服务", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
