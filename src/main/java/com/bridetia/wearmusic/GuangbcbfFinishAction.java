/*
 * Click handler whose only effect is to finish the Guangbcbf activity it was built with.
 */
package com.bridetia.wearmusic;

// 内部辅助类: finish操作
final class GuangbcbfFinishAction implements ClickListener {
    private GuangbcbfActivity activity;

    GuangbcbfFinishAction(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.finish();
    }
}
