package com.bridetia.wearmusic;

// 内部辅助类: 设置文件路径
final class GedzmmPathSetter implements ResultListener {
    private GedzmmActivity activity;

    GedzmmPathSetter(GedzmmActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String path) {
        activity.path = path;
        // The name box is prefilled with the name of the folder at path.
        activity.nameInput.setText(AppUtil.getFileName(path));
    }
}
