/*
 * A value of 0 shows "OFF". Any other value is shown as its display string followed by ":00", so
 * if AppUtil.toDisplayString turns 5 into "5", the label reads "5:00".
 */
package com.bridetia.wearmusic;

// OptionChangeListener 的实现：计时器选项切换 - 更新计时器值标签
final class TimerOptionChangeListener implements OptionChangeListener {

    private DingsbfActivity activity;

    TimerOptionChangeListener(DingsbfActivity host) {
        this.activity = host;
    }

    @Override
    public void onChange(int value) {
        if (value == 0) {
            activity.timerValueLabel.setText("OFF");
        } else {
            activity.timerValueLabel.setText(AppUtil.toDisplayString(Integer.valueOf(value)) + ":00");
        }
    }
}
