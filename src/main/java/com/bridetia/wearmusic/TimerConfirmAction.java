/*
 * Stores the timer slider's current SeekBar progress under "定时时长", then finishes DingsbfActivity.
 * TimerSaveAction stores the same value without closing the screen.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：计时器确认 - 保存计时器时长并关闭界面
final class TimerConfirmAction implements ClickListener {

    private DingsbfActivity activity;

    TimerConfirmAction(DingsbfActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefInt("定时时长", activity.timerSlider.getSeekBar().getProgress());
        activity.finish();
    }
}
