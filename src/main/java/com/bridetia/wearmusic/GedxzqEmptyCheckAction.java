package com.bridetia.wearmusic;

// 内部辅助类: 检查是否为空
final class GedxzqEmptyCheckAction implements EmptyCheckListener {
    private GedxzqActivity activity;

    GedxzqEmptyCheckAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void checkEmpty() {
        // This runs only when nothing was found: the list is hidden and the header and footer hint
        // are shown instead.
        if (activity.songs.isEmpty()) {
            activity.songList.setVisible(false);
            activity.headerText.setVisible(true);
            AppUtil.createDirectory(DefaultPaths.basePath + "/BrideTia/music/");
            activity.footerBar.showHint();
        }
    }
}
