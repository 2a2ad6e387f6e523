/*
 * Shows a dialog instead of opening a screen, saying the service is paused and suggesting another
 * client to keep listening.
 */
package com.bridetia.wearmusic;

final class PauseServiceListener implements ClickListener {
    private XiaogjzyActivity activity;

    PauseServiceListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.showDialog("暂停服务", "如需继续收听请下载云听客户端");
    }
}
