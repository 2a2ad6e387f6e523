/*
 * On callback, clears keep-screen-on on the static JianrjddhkActivity instance.
 */
package com.bridetia.wearmusic;

final class FloatingWindowDisabler implements Callback
{
    @Override
    public void onCallback()
    {
        JianrjddhkActivity.instance.setKeepScreenOn(false);
    }
}
