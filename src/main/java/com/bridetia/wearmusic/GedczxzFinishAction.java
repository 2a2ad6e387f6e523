/*
 * Click handler whose only effect is to finish the Gedczxz activity it was built with.
 */
package com.bridetia.wearmusic;

// 内部辅助类: finish操作
final class GedczxzFinishAction implements ClickListener {
    private GedczxzActivity activity;

    GedczxzFinishAction(GedczxzActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.finish();
    }
}
