package com.bridetia.wearmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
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
        TextView found = find(activity.getWindow().getDecorView(), text);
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

    /** Taps the row that shows text, as a finger on the label does. */
    static void tapRow(Activity activity, String text) {
        ((View) text(activity, text).getParent()).performClick();
        idle();
    }

    static void tap(Activity activity, String text) {
        text(activity, text).performClick();
        idle();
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
