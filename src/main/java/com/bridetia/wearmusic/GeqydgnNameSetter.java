package com.bridetia.wearmusic;

// 内部辅助类: 设置文件路径
final class GeqydgnNameSetter implements ResultListener {
    private GeqydgnActivity activity;

    GeqydgnNameSetter(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String name) {
        // path holds the source file path that the copy action reads.
        activity.path = name;
    }
}
