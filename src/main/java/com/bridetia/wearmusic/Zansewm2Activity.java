package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Support page: a title row and one block of text. It has no clock, no language switch and no
 * static instance.
 */
public class Zansewm2Activity extends BaseActivity {

    // Views
    private LinearLayoutBuilder layout_5;
    private LinearLayoutBuilder layout_21;
    private TextItem textview_8;
    private ScrollContainer scroll_view_2;
    private LinearLayoutBuilder layout_13;
    private TextItem text_bb;

    /**
     * Only the corner radius pref is read. It is applied when the pref is true and never reset
     * here.
     */
    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false) == true) {
            layout_5.setCornerRadius((int)25.0f);
        }
    }

    /**
     * No listeners are bound for this page.
     */
    @Override
    public final void bindListeners() {
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        layout_5 = new LinearLayoutBuilder(this);
        rootLayout.addView(layout_5);
        layout_5.getView().setId(1);
        layout_5.setWidth(-1);
        layout_5.setOrientation(1);
        layout_5.setHeight(-1);
        layout_21 = new LinearLayoutBuilder(this);
        layout_5.addView(layout_21);
        layout_21.getView().setId(2);
        layout_21.setWidth(-1);
        layout_21.setOrientation(0);
        layout_21.setHeight(-2);
        textview_8 = new TextItem(this);
        layout_21.addView(textview_8);
        textview_8.getView().setId(3);
        // This title uses color #006DFF, where the other pages' titles use #FFEB1F1F.
        textview_8.setText("← 哔哩哔哩充电");
        textview_8.setAlignment(5);
        textview_8.setFont("Bold.ttf");
        textview_8.setTextSize(18);
        textview_8.setTextColor("#006DFF");
        textview_8.setWidth(-2);
        textview_8.setClickable(true);
        textview_8.setHeight(-2);
        scroll_view_2 = new ScrollContainer(this);
        layout_5.addView(scroll_view_2);
        scroll_view_2.getView().setId(4);
        scroll_view_2.setWidth(-1);
        scroll_view_2.setHeight(-1);
        layout_13 = new LinearLayoutBuilder(this);
        scroll_view_2.addView(layout_13);
        layout_13.getView().setId(5);
        layout_13.setWidth(-1);
        layout_13.setOrientation(1);
        layout_13.setHeight(-1);
        text_bb = new TextItem(this);
        layout_13.addView(text_bb);
        text_bb.getView().setId(6);
        // The two trailing newlines leave empty space below the text inside layout_13.
        text_bb.setText("感谢支持，请在手机上打开“哔哩哔哩-搜索ExampleCreator-进入个人主页-充电”完成赞赏操作。\n\n");
        text_bb.setFont("Regular.ttf");
        text_bb.setTextSize(16);
        text_bb.setTextColor("#FFFFFF");
        text_bb.setWidth(-1);
        text_bb.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
