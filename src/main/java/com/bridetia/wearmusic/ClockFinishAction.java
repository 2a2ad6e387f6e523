/*
 * Click handler that closes the ChuanswjActivity given at construction by calling its finish().
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：关闭页面
final class ClockFinishAction implements ClickListener {

    private ChuanswjActivity activity;

    ClockFinishAction(ChuanswjActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
