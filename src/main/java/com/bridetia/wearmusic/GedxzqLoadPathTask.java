package com.bridetia.wearmusic;

// 内部辅助类: 加载路径任务
final class GedxzqLoadPathTask implements CallableTask {
    private GedxzqActivity activity;

    GedxzqLoadPathTask(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public Object call() {
        // Always returns null. The scan's result is what addPlaylists puts into the activity.
        activity.addPlaylists(DefaultPaths.basePath + "/BrideTia/music/");

        return null;
    }
}
