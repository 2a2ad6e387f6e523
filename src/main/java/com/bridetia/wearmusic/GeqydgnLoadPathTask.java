package com.bridetia.wearmusic;

// 内部辅助类: 加载路径任务
final class GeqydgnLoadPathTask implements CallableTask {
    private GeqydgnActivity activity;

    GeqydgnLoadPathTask(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public Object loadPath() {
        // Always returns null. The scan's result is what addSongs puts into the activity.
        activity.addSongs(DefaultPaths.basePath+"/BrideTia/music/");

        return null;
    }
}
