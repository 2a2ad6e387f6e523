/*
 * Click handler whose only effect is to finish the Gedxzq activity it was built with.
 */
package com.bridetia.wearmusic;

// 内部辅助类: finish操作
final class GedxzqFinishAction implements ClickListener {
    private GedxzqActivity activity;

    GedxzqFinishAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.finish();
    }
}
