/*
 * Checks under Robolectric that the hourly-chime page stores its two switches, refuses the chime
 * while the top-time setting is off, and plays and vibrates from its preview rows, and that the
 * headphone-safety page ties its high-volume switch to the statistics switch.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The hourly chime page and the headphone-safety page. */
@RunWith(RobolectricTestRunner.class)
public class ChimeAndSafetyTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        // The preferences come from the Screen helper, so the pages and the assertions read the
        // same store.
        prefs = Screen.prefs();
    }

    @Test
    public void chimeSwitchesStoreTheirChoice() {
        ZhengdbsActivity chime = Robolectric.buildActivity(ZhengdbsActivity.class).setup().get();
        Screen.tap(chime.chimeSwitch.getView());
        assertTrue(prefs.getBoolean("整点报时", false));
        Screen.tap(chime.vibrateSwitch.getView());
        assertTrue(prefs.getBoolean("整点震动", false));
        Screen.tap(chime.chimeSwitch.getView());
        // A default of true means only a stored false passes, so the third tap must have written
        // it.
        assertFalse(prefs.getBoolean("整点报时", true));

        // A fresh page must show the stored choices: chime off, vibration on.
        ZhengdbsActivity again = Robolectric.buildActivity(ZhengdbsActivity.class).setup().get();
        assertFalse(again.chimeSwitch.isChecked());
        assertTrue(again.vibrateSwitch.isChecked());
        Screen.tap(again, "← 整点报时");
        assertTrue(again.isFinishing());
    }

    @Test
    public void chimeNeedsTheTopTime() {
        // commit writes the value at once, before the page is built.
        prefs.edit().putBoolean("顶部时间", false).commit();
        ZhengdbsActivity chime = Robolectric.buildActivity(ZhengdbsActivity.class).setup().get();
        Screen.tap(chime.chimeSwitch.getView());
        assertFalse(chime.chimeSwitch.isChecked());
        // A default of false passes only if nothing true was stored.
        assertFalse(prefs.getBoolean("整点报时", false));
        assertEquals("请先开启顶部时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chimePreviewsPlayTheSoundAndVibrate() {
        ZhengdbsActivity chime = Robolectric.buildActivity(ZhengdbsActivity.class).setup().get();
        File sound = new File(chime.getFilesDir(), "assets/Moment.ogg");
        // Media info for that path lets the shadow player prepare it: 800 ms long, no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(800, 0));
        Screen.tap(chime, "报时音效试听");
        // The tap must have put the sound file in the app's files folder.
        assertTrue(sound.isFile());
        assertTrue(AppUtil.player.isPlaying());
        Screen.tap(chime, "震动提醒预览");
        Vibrator vibrator = (Vibrator) chime.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void safetySwitchesTurnTheRemindersOnAndOff() {
        ErjaqActivity safety = Robolectric.buildActivity(ErjaqActivity.class).setup().get();
        assertTrue(Screen.shows(safety, "播放时间统计未启用"));
        // With statistics off, the high-volume switch starts disabled.
        assertFalse(safety.volumeNotifySwitch.getView().isEnabled());

        Screen.tap(safety, "播放时间统计");
        assertTrue(prefs.getBoolean("耳机安全连续提醒", false));
        assertTrue(safety.volumeNotifySwitch.isChecked());
        // The statistics start at zero for a fresh store.
        assertEquals("播放总时长\n0小时0分钟\n\n长时间连续播放\n0次\n\n高音量累计\n0小时0分钟", safety.statsText.getText());
        // The high-volume switch stays greyed until the page is opened again.
        Screen.tap(safety, "高音量通知");
        // The tap changes nothing while the switch is still disabled, so the key is never written.
        assertFalse(prefs.contains("耳机安全高音量提醒"));
        safety = Robolectric.buildActivity(ErjaqActivity.class).setup().get();
        Screen.tap(safety, "高音量通知");
        assertTrue(prefs.getBoolean("耳机安全高音量提醒", false));
        Screen.tap(safety, "高音量通知");
        assertFalse(prefs.getBoolean("耳机安全高音量提醒", true));

        // Turning statistics off also unchecks the high-volume switch and hides the figures.
        Screen.tap(safety, "播放时间统计");
        assertFalse(prefs.getBoolean("耳机安全连续提醒", true));
        assertFalse(safety.volumeNotifySwitch.isChecked());
        assertEquals("播放时间统计未启用", safety.statsText.getText());
        Screen.tap(safety, "← 耳机安全");
        assertTrue(safety.isFinishing());
    }
}
