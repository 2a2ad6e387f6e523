package com.bridetia.wearmusic;

// ClickListener 的实现：打开第三个页面
final class ShowPlayerAction implements ClickListener {

    private BoflbActivity activity;

    ShowPlayerAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        // Opens the screen without arguments, unlike the song click, which passes a path.
        activity.openScreen(activity.tertiaryScreen);
    }

}
