/*
 * Stores the slider's SeekBar progress under "定时时长" and leaves the screen open, unlike
 * TimerConfirmAction.
 */
package com.bridetia.wearmusic;

// Callback 的实现：保存计时器滑块值
final class TimerSaveAction implements Callback {

    private DingsbfActivity activity;

    TimerSaveAction(DingsbfActivity host) {
        this.activity = host;
    }

    @Override
    public void onCallback() {
        AppUtil.savePrefInt("定时时长", activity.timerSlider.getSeekBar().getProgress());
    }
}
