/*
 * Tests the volume page against Robolectric's AudioManager and the sleep-timer page against the
 * preference store. The volume page reads the music stream's level when created and writes back on
 * slider moves and icon taps; it shows a blurred cover only when the cover file exists and the
 * album cover key is not false. @After deletes the shared storage folder so the cover file one
 * test copies is absent at the start of the next. The timer stores its length on pause or when its
 * title row is tapped.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.widget.ImageView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The volume page and the sleep-timer page. */
@RunWith(RobolectricTestRunner.class)
public class VolumeAndTimerTest {
    private SharedPreferences prefs;
    private AudioManager audio;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
        // Robolectric's AudioManager keeps the stream volumes the test sets, so the page reads the
        // level set beforehand.
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    @Test
    public void volumeSliderAndIconsSetTheMediaVolume() {
        // Set before the page opens: the slider starts at 4 and its maximum matches the stream's
        // maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        YinlkzActivity volume = Robolectric.buildActivity(YinlkzActivity.class).setup().get();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.volumeSeekBar.getSeekBar().getMax());
        assertEquals(4, volume.volumeSeekBar.getSeekBar().getProgress());

        // Worked steps: the slider sets 9; view 8 adds one, giving 10; view 6 tapped twice takes
        // two off, giving 8.
        volume.volumeSeekBar.setProgress(9);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Screen.tap(volume.findViewById(8));
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Screen.tap(volume.findViewById(6));
        Screen.tap(volume.findViewById(6));
        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        volume.onBackPressed();
        assertTrue(volume.isFinishing());
    }

    @Test
    public void volumeShowsTheBlurredCoverThePlayersSave() throws Exception {
        YinlkzActivity without = Robolectric.buildActivity(YinlkzActivity.class).setup().get();
        // With no cover file on storage, the image view 103 stays hidden.
        assertFalse(without.findViewById(103).isShown());

        File cover = new File("/sdcard/BrideTia/cache/music/background.png");
        cover.getParentFile().mkdirs();
        // A cover copied to the cache path makes the image shown with a decoded bitmap.
        AppUtil.copyAsset(RuntimeEnvironment.getApplication(), "background.jpg", cover.getPath());
        YinlkzActivity with = Robolectric.buildActivity(YinlkzActivity.class).setup().get();
        ImageView image = (ImageView) with.findViewById(103);
        assertTrue(image.isShown());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // With the album cover key false the image stays hidden although the file still exists.
        prefs.edit().putBoolean("专辑封面22.4.21", false).commit();
        YinlkzActivity off = Robolectric.buildActivity(YinlkzActivity.class).setup().get();
        assertFalse(off.findViewById(103).isShown());
    }

    @Test
    public void sleepTimerShowsItsLengthAndStoresItOnLeaving() {
        ActivityController<DingsbfActivity> controller = Robolectric.buildActivity(DingsbfActivity.class).setup();
        DingsbfActivity timer = controller.get();
        // A length of 0 shows as OFF; other values show as minutes, so 25 reads "25:00".
        assertEquals("OFF", timer.timerValueLabel.getText());
        timer.timerSlider.setProgress(25);
        assertEquals("25:00", timer.timerValueLabel.getText());
        // The length is stored under its key only on pause.
        controller.pause();
        assertEquals(25, prefs.getInt("定时时长", -1));

        // A fresh page reads the stored 25 back into its label.
        DingsbfActivity again = Robolectric.buildActivity(DingsbfActivity.class).setup().get();
        assertEquals("25:00", again.timerValueLabel.getText());
        again.timerSlider.setProgress(0);
        assertEquals("OFF", again.timerValueLabel.getText());
        // Tapping the title row stores the new length 0 and finishes the page, with no explicit
        // pause.
        Screen.tap(again, "← 定时关闭");
        assertEquals(0, prefs.getInt("定时时长", -1));
        assertTrue(again.isFinishing());
    }
}
