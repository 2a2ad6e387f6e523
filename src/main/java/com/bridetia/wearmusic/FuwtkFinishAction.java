/*
 * Click handler that finishes its activity, then asks that same activity to open its privacyPage
 * screen.
 */
package com.bridetia.wearmusic;

// 内部辅助类: finish操作
final class FuwtkFinishAction implements ClickListener {
    private FuwtkActivity activity;

    FuwtkFinishAction(FuwtkActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.finish();
        activity.openScreen(activity.privacyPage);
    }
}
