/*
 * Stores the result string as the integer selectedMode and arms the timer with a random interval
 * between 3209 and 7635. After that, CompatModeToggler acts on the mode once.
 */
package com.bridetia.wearmusic;

final class ScanResultHandler implements ResultListener
{
    private JianrjddhkActivity activity;

    ScanResultHandler(JianrjddhkActivity a)
    {
        activity = a;
    }

    @Override
    public void onResult(String result)
    {
        activity.selectedMode = AppUtil.toInt(result);
        activity.timer.setInterval(AppUtil.randomInt(3209, 7635));
    }
}
