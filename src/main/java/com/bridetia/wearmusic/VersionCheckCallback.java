/*
 * Checks a version reply. An empty result is ignored; otherwise versionJson parses it and its
 * "verison" field is compared as text with the app's version code. Any difference, newer or older,
 * opens jiancgxActivity. An exception while parsing or comparing is caught and ignored, so nothing
 * opens.
 */
package com.bridetia.wearmusic;

final class VersionCheckCallback implements ResultCallback
{
    private MainActivity activity;

    VersionCheckCallback(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onResult(String result)
    {
        try
        {
            if (result.compareTo("") != 0)
            {
                activity.versionJson.parse(result);
                activity.statusText = activity.versionJson.getString("verison");
                if (activity.statusText.compareTo(AppUtil.toDisplayString(Integer.valueOf(AppUtil.getVersionCode(activity)))) != 0)
                    activity.openScreen(activity.jiancgxActivity);
            }
        }
        catch (Exception e)
        {
        }
    }
}
