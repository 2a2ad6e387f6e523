/*
 * Closes the player activity, and on the first exit only it also opens houtbftsActivity.
 */
package com.bridetia.wearmusic;

final class ExitPromptHandler implements ClickListener
{
    private JianrbfqActivity activity;

    ExitPromptHandler(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        // The flag defaults to true and is cleared before the screen opens, so later exits skip it
        // and only finish.
        if (AppUtil.getBoolPref("后台提示1.1", true))
        {
            AppUtil.savePrefBoolean("后台提示1.1", false);
            activity.openScreen(activity.houtbftsActivity);
        }
        activity.finish();
    }
}
