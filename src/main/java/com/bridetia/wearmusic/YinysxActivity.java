package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Attribute page: a header row with a tappable title and the current time, above a column of five
 * detail labels. createView builds the layout once; refresh re-applies the prefs each time it
 * runs.
 */
public class YinysxActivity extends BaseActivity {

    /**
     * Holds the most recently constructed YinysxActivity. bindListeners writes the back handler
     * through this field, not through this.
     */
    static private YinysxActivity instance;

    // Views
    private LinearLayoutBuilder layout_0;
    private LinearLayoutBuilder layout_00;
    private TextItem textview_1;
    public TextItem textview_2;
    private ImageItem scroll_view_0;
    private LinearLayoutBuilder layout_1;
    public TextItem musicLabel;
    public TextItem sizeLabel;
    public TextItem typeLabel;
    public TextItem modifiedLabel;
    public TextItem pathLabel;
    private ClockItem clock_0;

    public YinysxActivity() {
        super();
        instance = this;
    }

    /**
     * Reads views assigned in createView, so it must run after createView. Each pref here only
     * switches something on, such as the corner radius or the English title. Nothing in refresh
     * undoes them, so they stay until the views are rebuilt.
     */
    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtils.getBoolPref("圆形", false) == true) {
            layout_0.setCornerRadius((int)25.0f);
        }
        // The label's visibility and the clock's tick interval follow the same pref: 1000 while
        // the time is shown, 0 while it is hidden.
        if (AppUtils.getBoolPref("顶部时间", true) == true) {
            textview_2.setText(AppUtils.formatCurrentTime("HH:mm"));
            textview_2.setVisible(true);
            clock_0.setTickInterval((int)1000.0f);
        } else {
            textview_2.setVisible(false);
            clock_0.setTickInterval((int)0.0f);
        }
        // Only value 1 changes the title. Any other value keeps the text set in createView.
        if (AppUtils.getIntPref("语言选择") == 1) {
            textview_1.setText("← Attributes");
        }
        // Runs after every text change above.
        scroll_view_0.refresh();
    }

    /**
     * Every target here is created in createView, so this has to run after it.
     */
    @Override
    public final void bindListeners() {
        instance.backHandler = new PathInfoListener(this);
        textview_1.clickListener = new CloseInfoListener(this);
        clock_0.tickListener = new InfoClockListener(this);
    }

    @Override
    public final ViewFactory createView() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        layout_0 = new LinearLayoutBuilder(this);
        rootLayout.addComponent(layout_0);
        layout_0.getView().setId(1);
        layout_0.setWidth(-1);
        layout_0.setOrientation(1);
        layout_0.setHeight(-1);
        layout_00 = new LinearLayoutBuilder(this);
        layout_0.addChild(layout_00);
        layout_00.getView().setId(2);
        layout_00.setWidth(-1);
        layout_00.setOrientation(0);
        layout_00.setGravity(16);
        layout_00.setHeight(-2);
        textview_1 = new TextItem(this);
        layout_00.addChild(textview_1);
        textview_1.getView().setId(2);
        textview_1.setText("← 属性");
        textview_1.setAlignment(7);
        textview_1.setFont("Bold.ttf");
        textview_1.setTextSize(18);
        textview_1.setTextColor("#FFEB1F1F");
        textview_1.setWidth(-2);
        textview_1.setClickable(true);
        textview_1.setHeight(-2);
        textview_2 = new TextItem(this);
        layout_00.addChild(textview_2);
        textview_2.getView().setId(5);
        // refresh replaces this text with the current HH:mm whenever 顶部时间 is on.
        textview_2.setText("08:16");
        textview_2.setAlignment(7);
        textview_2.setMarginRight(7);
        textview_2.setFont("Type.ttf");
        textview_2.setTextSize(18);
        textview_2.setTextColor("#FFFFFF");
        textview_2.setWidth(-1);
        textview_2.setGravity(21);
        textview_2.setHeight(-1);
        scroll_view_0 = new ImageItem(this);
        layout_0.addChild(scroll_view_0);
        scroll_view_0.getView().setId(5);
        scroll_view_0.setWidth(-1);
        scroll_view_0.setHeight(-1);
        layout_1 = new LinearLayoutBuilder(this);
        scroll_view_0.addChild(layout_1);
        layout_1.getView().setId(6);
        layout_1.setWidth(-1);
        layout_1.setOrientation(1);
        layout_1.setHeight(-1);
        musicLabel = new TextItem(this);
        layout_1.addChild(musicLabel);
        musicLabel.getView().setId(7);
        musicLabel.setMarginLeft(7);
        // Each label's text ends in a newline, which fits the two-line limit set by setLines(2).
        musicLabel.setText("音乐\n");
        musicLabel.setAlignment(3);
        musicLabel.setBackgroundColor("#222222");
        musicLabel.setFont("Regular.ttf");
        musicLabel.setTextSize(18);
        musicLabel.setTextColor("#FFFFFF");
        musicLabel.setWidth(-1);
        musicLabel.setLines(2);
        musicLabel.setEllipsize();
        musicLabel.setPaddingTop(15);
        musicLabel.setHeight(-2);
        sizeLabel = new TextItem(this);
        layout_1.addChild(sizeLabel);
        sizeLabel.getView().setId(8);
        sizeLabel.setMarginLeft(7);
        sizeLabel.setText("大小\n");
        sizeLabel.setAlignment(3);
        sizeLabel.setBackgroundColor("#222222");
        sizeLabel.setFont("Regular.ttf");
        sizeLabel.setTextSize(18);
        sizeLabel.setTextColor("#FFFFFF");
        sizeLabel.setWidth(-1);
        sizeLabel.setLines(2);
        sizeLabel.setEllipsize();
        sizeLabel.setPaddingTop(15);
        sizeLabel.setHeight(-2);
        typeLabel = new TextItem(this);
        layout_1.addChild(typeLabel);
        typeLabel.getView().setId(10);
        typeLabel.setMarginLeft(7);
        typeLabel.setText("类型\n");
        typeLabel.setAlignment(3);
        typeLabel.setBackgroundColor("#222222");
        typeLabel.setFont("Regular.ttf");
        typeLabel.setTextSize(18);
        typeLabel.setTextColor("#FFFFFF");
        typeLabel.setWidth(-1);
        typeLabel.setLines(2);
        typeLabel.setEllipsize();
        typeLabel.setPaddingTop(15);
        typeLabel.setHeight(-2);
        // modifiedLabel keeps the two-line limit but, unlike the two labels above, has no
        // setEllipsize call.
        modifiedLabel = new TextItem(this);
        layout_1.addChild(modifiedLabel);
        modifiedLabel.getView().setId(11);
        modifiedLabel.setMarginLeft(7);
        modifiedLabel.setText("修改时间\n");
        modifiedLabel.setAlignment(3);
        modifiedLabel.setBackgroundColor("#222222");
        modifiedLabel.setFont("Regular.ttf");
        modifiedLabel.setTextSize(18);
        modifiedLabel.setTextColor("#FFFFFF");
        modifiedLabel.setWidth(-1);
        modifiedLabel.setLines(2);
        modifiedLabel.setPaddingTop(15);
        modifiedLabel.setHeight(-2);
        // pathLabel has neither a line limit nor setEllipsize. Its left margin is 23, where the
        // other labels use 7.
        pathLabel = new TextItem(this);
        layout_1.addChild(pathLabel);
        pathLabel.getView().setId(12);
        pathLabel.setMarginLeft(23);
        pathLabel.setText("路径\n");
        pathLabel.setAlignment(3);
        pathLabel.setBackgroundColor("#222222");
        pathLabel.setFont("Regular.ttf");
        pathLabel.setTextSize(18);
        pathLabel.setTextColor("#FFFFFF");
        pathLabel.setWidth(-1);
        pathLabel.setPaddingTop(15);
        pathLabel.setHeight(-2);
        // refresh sets this clock's tick interval from 顶部时间, and bindListeners gives it
        // ClockTickHandler.
        clock_0 = new ClockItem(this);
        layout_1.addChild(clock_0);
        clock_0.getView().setId(13);
        clock_0.setWidth(-2);
        clock_0.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
