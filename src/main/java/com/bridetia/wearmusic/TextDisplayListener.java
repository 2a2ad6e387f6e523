/*
 * Passes each received string unchanged to setContent on ErwmzsActivity's qrImage, so the latest
 * result replaces the previous one.
 */
package com.bridetia.wearmusic;

// ResultListener 的实现：把收到的文本设置到视图
final class TextDisplayListener implements ResultListener {

    private ErwmzsActivity activity;

    TextDisplayListener(ErwmzsActivity host) {
        this.activity = host;
    }

    @Override
    public void onResult(String text) {
        activity.qrImage.setContent(text);
    }
}
