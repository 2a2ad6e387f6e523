package com.bridetia.wearmusic;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user sees and does on a page: find a text, tap it, let time pass. */
final class Screen {
    private Screen() {
    }

    /** Opens the preference store as the main screen does, and gives it to the test. */
    static SharedPreferences prefs() {
        AppUtil.initPrefs(RuntimeEnvironment.getApplication(), "1001");
        return RuntimeEnvironment.getApplication().getSharedPreferences("1001", Context.MODE_PRIVATE);
    }

    /** The page the activity opened last, which must be of the class expected. */
    static Intent next(Activity page, Class<?> expected) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The view under root that shows text, such as in a window of its own. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    static boolean shows(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        return found != null && found.isShown();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view just before the one showing text in its row, such as a label's icon. */
    static View before(Activity activity, String text) {
        View label = text(activity, text);
        ViewGroup row = (ViewGroup) label.getParent();
        return row.getChildAt(row.indexOfChild(label) - 1);
    }

    /** Whether the view, or a view inside it, shows text. */
    static boolean rowShows(View row, String text) {
        return find(row, text) != null;
    }

    /** Taps the label that shows text in its row; a label with no listener leaves it to the row. */
    static void tapRow(Activity activity, String text) {
        tap(text(activity, text));
    }

    static void tap(Activity activity, String text) {
        tap(text(activity, text));
    }

    static void tap(View view) {
        touch(view, Duration.ofMillis(50));
    }

    static void hold(View view) {
        touch(view, Duration.ofSeconds(1));
    }

    /** A finger down on the middle of view, kept there for time, then up and away: through the window, as a touch comes. */
    static void touch(View view, Duration time) {
        long down = down(view);
        pass(time);
        up(view, down);
        pass(Duration.ofMillis(100));
    }

    /** Puts a finger on the middle of view; gives the time it went down. */
    static long down(View view) {
        idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(event(view, down, MotionEvent.ACTION_DOWN));
        return down;
    }

    static void up(View view, long down) {
        view.getRootView().dispatchTouchEvent(event(view, down, MotionEvent.ACTION_UP));
    }

    private static MotionEvent event(View view, long down, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
    }

    /** The watch's back key, pressed and let go. */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Opens a download page on link while the download is under way: back is refused with a
     * message; once the download fails (failed holds), back leaves the page.
     */
    static <T extends Activity> void backIsRefusedUntilTheDownloadFails(Class<T> page, String link, Predicate<T> failed) throws Exception {
        Closeable stalled = silentServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("data", link);
        T download = Robolectric.buildActivity(page, intent).setup().get();
        back(download);
        assertEquals("当前阶段不可返回", ShadowToast.getTextOfLatestToast());
        assertFalse(download.isFinishing());
        stalled.close();
        await(() -> failed.test(download));
        back(download);
        assertTrue(download.isFinishing());
    }

    /** Takes connections on the HTTPS port and answers none until closed, as a download still under way. */
    static Closeable silentServer() throws IOException {
        ServerSocket server = new ServerSocket(443);
        List<Socket> held = new CopyOnWriteArrayList<>();
        new Thread(() -> {
            try {
                while (true) {
                    held.add(server.accept());
                }
            } catch (IOException closed) {
                // closed by the test
            }
        }).start();
        return () -> {
            server.close();
            for (Socket socket : held) {
                socket.close();
            }
        };
    }

    /** Whether the image shows the asset's picture. */
    static boolean shows(ImageViewHolder image, String asset) throws IOException {
        Bitmap shown = ((BitmapDrawable) image.getImageView().getDrawable()).getBitmap();
        try (InputStream in = image.context.getAssets().open(asset)) {
            return shown.sameAs(BitmapFactory.decodeStream(in));
        }
    }

    /** The players' notification. */
    static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(49);
    }

    static boolean keepsScreenOn(Activity page) {
        return (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** A headset's media key pressed, as Android broadcasts it. */
    static Intent mediaButton(int key) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    /** Moves the clock's time zone so that the local minute is minute. */
    static void localMinute(int minute) {
        int utcMinute = (int) (System.currentTimeMillis() / 60000 % 60);
        TimeZone.setDefault(new SimpleTimeZone((minute - utcMinute) * 60000, "chime"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until done holds, for at most ten seconds of real time. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
