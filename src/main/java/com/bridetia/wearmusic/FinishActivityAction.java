/*
 * Click handler that keeps a BaizyxzActivity and calls finish() on it when clicked.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：关闭Activity
final class FinishActivityAction implements ClickListener {

    private BaizyxzActivity activity;

    FinishActivityAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
