package com.bridetia.wearmusic;

// 内部辅助类: 设置文件路径
final class GedczxzPathSetter implements ResultListener {
    private GedczxzActivity activity;

    GedczxzPathSetter(GedczxzActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String path) {
        // path holds the file path that the delete and save actions use later.
        activity.path = path;
    }
}
