/*
 * Shows a fixed support page: a blue back title above a scrollable text that asks the reader to
 * finish a tip through a video site's charging feature on their phone. refresh applies only the
 * round-corner pref. bindListeners is empty, so the clickable title gets no handler from this
 * class. No static instance is kept, unlike the other pages.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class Zansewm2Activity extends BaseActivity {

    // Views
    private LinearLayoutBuilder rootColumn;
    private LinearLayoutBuilder headerRow;
    private TextItem backLabel;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder contentColumn;
    private TextItem bodyLabel;

    @Override
    public final void refresh() {
        super.refresh();
        // (int)25.0f is 25, the radius the other pages pass directly. Comparing to true gives the
        // same result as testing the boolean alone.
        if (AppUtil.getBoolPref("圆形", false) == true) {
            rootColumn.setCornerRadius((int)25.0f);
        }
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        rootColumn = new LinearLayoutBuilder(this);
        rootLayout.addView(rootColumn);
        rootColumn.getView().setId(1);
        rootColumn.setWidth(-1);
        rootColumn.setOrientation(1);
        rootColumn.setHeight(-1);
        headerRow = new LinearLayoutBuilder(this);
        rootColumn.addView(headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setHeight(-2);
        backLabel = new TextItem(this);
        headerRow.addView(backLabel);
        backLabel.getView().setId(3);
        backLabel.setText("← 哔哩哔哩充电");
        backLabel.setAlignment(5);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        // Blue, where the other page headers use #FFEB1F1F.
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        scrollView = new ScrollContainer(this);
        rootColumn.addView(scrollView);
        scrollView.getView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        contentColumn = new LinearLayoutBuilder(this);
        scrollView.addView(contentColumn);
        contentColumn.getView().setId(5);
        contentColumn.setWidth(-1);
        contentColumn.setOrientation(1);
        contentColumn.setHeight(-1);
        bodyLabel = new TextItem(this);
        contentColumn.addView(bodyLabel);
        bodyLabel.getView().setId(6);
        // The two trailing newlines leave empty space below the text inside contentColumn.
        bodyLabel.setText("感谢支持，请在手机上打开“哔哩哔哩-搜索ExampleCreator-进入个人主页-充电”完成赞赏操作。\n\n");
        bodyLabel.setFont("Regular.ttf");
        bodyLabel.setTextSize(16);
        bodyLabel.setTextColor("#FFFFFF");
        bodyLabel.setWidth(-1);
        bodyLabel.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
