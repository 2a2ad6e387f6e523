/*
 * Click handler that finishes the LianwtsActivity it was created with.
 */
package com.bridetia.wearmusic;

final class FinishHandler implements ClickListener
{
    private LianwtsActivity activity;

    FinishHandler(LianwtsActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        activity.finish();
    }
}
