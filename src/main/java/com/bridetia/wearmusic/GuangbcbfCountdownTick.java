/*
 * Timer tick that counts timerMinutes:timerElapsed down by one second and calls onTimerFinished
 * once both reach zero.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 计时器跳动
final class GuangbcbfCountdownTick implements TimeTickListener {
    private GuangbcbfActivity activity;

    GuangbcbfCountdownTick(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onTick() {
        // 倒计时逻辑
        if (activity.timerElapsed > 0) {
            activity.timerElapsed -= 1;
        } else {
            activity.timerElapsed = 59;
            activity.timerMinutes -= 1;
        }

        // 完整倒计时处理
        if (activity.timerElapsed == 0 && activity.timerMinutes == activity.timerElapsed) {
            activity.onTimerFinished();
        }
    }
}
