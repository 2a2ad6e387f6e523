package com.bridetia.wearmusic;

/**
 * Reports the KB count that CacheClearTask stored in startTime, so that task must run first.
 */
final class CacheClearedNotifier implements Callback {
    private QingchcActivity activity;

    CacheClearedNotifier(QingchcActivity qingchcactivity) {
        activity = qingchcactivity;
    }

    @Override
    public final void onCallback() {
        activity.showToast((new StringBuilder("清理完成\n共清理")).append(activity.startTime).append("KB缓存文件").toString());
        QingchcActivity.instance.setKeepScreenOn(false);
    }
}
