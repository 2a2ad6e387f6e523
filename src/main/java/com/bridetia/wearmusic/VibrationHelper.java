/*
 * Wraps the system vibrator to give one fixed one-second buzz.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.os.Vibrator;

public final class VibrationHelper extends BaseHelper
{
    /**
     * Fetched once in the constructor from the Context's VIBRATOR_SERVICE.
     */
    private Vibrator vibrator;

    public VibrationHelper(Context c)
    {
        super(c);
        vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate()
    {
        // The pattern waits 0 ms, then vibrates for 1000 ms, and the repeat index -1 plays it once
        // without repeating.
        long[] pattern = {0, 1000};
        vibrator.vibrate(pattern, -1);
    }
}
