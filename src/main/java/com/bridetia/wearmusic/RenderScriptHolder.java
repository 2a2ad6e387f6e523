package com.bridetia.wearmusic;

import android.app.Application;

/** The application; once created it is the context AppUtil blurs images and registers receivers with. */
public class RenderScriptHolder extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.blurContext = this;
    }
}
