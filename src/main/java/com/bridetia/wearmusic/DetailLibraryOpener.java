/*
 * Opens one of two library screens: boflbActivity when the 详细资料库 preference is true, and
 * jianjbflbActivity when it is false or unset.
 */
package com.bridetia.wearmusic;

final class DetailLibraryOpener implements ClickListener
{
    private JianrbfqActivity activity;

    DetailLibraryOpener(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        if (AppUtil.getBoolPref("详细资料库", false))
            activity.openScreen(activity.boflbActivity);
        else
            activity.openScreen(activity.jianjbflbActivity);
    }
}
