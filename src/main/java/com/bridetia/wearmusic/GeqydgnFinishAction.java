/*
 * Click handler whose only effect is to finish the Geqydgn activity it was built with.
 */
package com.bridetia.wearmusic;

// 内部辅助类: finish操作
final class GeqydgnFinishAction implements ClickListener {
    private GeqydgnActivity activity;

    GeqydgnFinishAction(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.finish();
    }
}
