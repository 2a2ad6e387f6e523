/*
 * Tests the first-run pages: the privacy notice leads to an acknowledgement page that stores a
 * flag, and the screen-shape question writes different preferences for each of its two answers.
 * Views are looked up by numeric ids and tapped through Screen, and results are read straight from
 * the preference file. Tests that need the store's defaults call AppUtil.initPrefs themselves,
 * since this class's prefs() does not.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The privacy notice, its acknowledgement page and the screen-shape question. */
@RunWith(RobolectricTestRunner.class)
public class StartPagesTest {
    /**
     * Opens the same store as Screen.prefs without initializing it, so the privacy flag starts
     * absent and reads as the default false.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", Context.MODE_PRIVATE);
    }

    @Test
    public void privacyNoticeConfirmOpensAcknowledgementWhichStoresTheFlag() {
        FuwtkActivity notice = Robolectric.buildActivity(FuwtkActivity.class).setup().get();
        assertTrue(((TextView) notice.findViewById(9)).getText().toString().startsWith("Brightlane应用保障用户的信息安全"));

        Screen.tap(notice.findViewById(6));
        assertTrue(notice.isFinishing());
        // The notice finishes itself and starts the acknowledgement page; that intent is passed on
        // below so the page gets any extras the notice set.
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(ShezhtbhActivity.class.getName(), next.getComponent().getClassName());

        ShezhtbhActivity ack = Robolectric.buildActivity(ShezhtbhActivity.class, next).setup().get();
        assertFalse(prefs().getBoolean("HankMi隐私保护22.5.12", false));
        Screen.tap(ack.findViewById(15));
        assertTrue(prefs().getBoolean("HankMi隐私保护22.5.12", false));
        assertEquals("以后可打开APP使用帮助页面再次查看", ShadowToast.getTextOfLatestToast());
        assertTrue(ack.isFinishing());
    }

    @Test
    public void roundScreenStoresRoundAndHidesTopTime() {
        AppUtil.initPrefs(RuntimeEnvironment.getApplication(), "1001");
        FangyxzqActivity question = Robolectric.buildActivity(FangyxzqActivity.class).setup().get();
        // The round answer writes three keys: round true, top time false and the question marked
        // as answered.
        Screen.tap(question.findViewById(5));
        assertTrue(prefs().getBoolean("圆形", false));
        assertFalse(prefs().getBoolean("顶部时间", true));
        assertTrue(prefs().getBoolean("询问是否圆形", false));
        assertEquals("已设置为圆屏，如设置错误请重装APP", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
    }

    @Test
    public void squareScreenOnlyMarksTheQuestionAnswered() {
        AppUtil.initPrefs(RuntimeEnvironment.getApplication(), "1001");
        FangyxzqActivity question = Robolectric.buildActivity(FangyxzqActivity.class).setup().get();
        Screen.tap(question.findViewById(4));
        assertTrue(prefs().getBoolean("询问是否圆形", false));
        // contains() is used because getBoolean with a default cannot tell an absent key from one
        // holding the default; the square answer writes only the answered flag.
        assertFalse(prefs().contains("圆形"));
        assertFalse(prefs().contains("顶部时间"));
        assertEquals("已设置为方屏，如设置错误请重装APP", ShadowToast.getTextOfLatestToast());
        assertTrue(question.isFinishing());
    }
}
