package com.bridetia.wearmusic;

// 内部辅助类: 加载路径任务
final class GeqydgnLoadPathTask implements CallableTask {
    private GeqydgnActivity activity;

    GeqydgnLoadPathTask(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public Object call() {
        // Always returns null. The scan's result is what addFolders puts into the activity.
        activity.addFolders(DefaultPaths.basePath+"/BrideTia/music/");

        return null;
    }
}
