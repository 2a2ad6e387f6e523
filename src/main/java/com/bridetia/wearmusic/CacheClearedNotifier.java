package com.bridetia.wearmusic;

/**
 * Reports the KB count that CacheClearTask stored in clearedKb, so that task must run first.
 */
final class CacheClearedNotifier implements Callback {
    private QingchcActivity activity;

    CacheClearedNotifier(QingchcActivity qingchcactivity) {
        activity = qingchcactivity;
    }

    @Override
    public final void onCallback() {
        activity.showToast("清理完成\n共清理" + activity.clearedKb + "KB缓存文件");
        QingchcActivity.instance.setKeepScreenOn(false);
    }
}
