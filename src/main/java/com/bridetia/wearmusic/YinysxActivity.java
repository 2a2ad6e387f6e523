/*
 * Builds an attribute page for a watch screen and keeps its header in line with the app prefs.
 * BaseActivity's three hooks are filled in: createLayout creates every view and stores it in a
 * field, refresh reads prefs and edits those stored views, and bindListeners attaches handler
 * objects, each given this activity, to the views and to the static instance. The five detail
 * labels are public fields, so code that holds this activity, such as those handlers, can reach
 * them. createLayout has to come first, since the other two hooks dereference the fields it fills.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Attribute page: a header row with a tappable title and the current time, above a column of five
 * detail labels. createLayout builds the layout once; refresh re-applies the prefs each time it
 * runs.
 */
public class YinysxActivity extends BaseActivity {

    /**
     * Holds the most recently constructed YinysxActivity. bindListeners sets dataListener through
     * this field rather than through this, so the two differ only when another instance was
     * constructed later.
     */
    static private YinysxActivity instance;

    // Views
    private LinearLayoutBuilder rootRow;
    private LinearLayoutBuilder timeRow;
    private TextItem backLabel;
    /**
     * Shows the time as HH:mm. refresh writes it, and hides it when the 顶部时间 pref is false.
     */
    public TextItem clockView;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder infoColumn;
    public TextItem musicLabel;
    public TextItem sizeLabel;
    public TextItem typeLabel;
    public TextItem modifiedLabel;
    public TextItem pathLabel;
    /**
     * A ticking component. refresh sets its interval to 1000 while the clock is shown and to 0
     * while it is hidden, and bindListeners gives it InfoClockListener.
     */
    private ClockItem ticker;

    public YinysxActivity() {
        super();
        instance = this;
    }

    /**
     * Reads views assigned in createLayout, so it must run after createLayout. Each pref here only
     * switches something on, such as the corner radius or the English title. Nothing in refresh
     * undoes them, so they stay until the views are rebuilt.
     */
    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false)) {
            rootRow.setCornerRadius(25);
        }
        // Defaults to true, so with no stored value the clock is shown and the ticker runs.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            // Writes the current time at once, so the label does not keep the 08:16 placeholder
            // from createLayout.
            clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockView.setVisible(true);
            ticker.setInterval(1000);
        } else {
            // Hiding the label and setting interval 0 happen together, so the label and the ticker
            // always follow the same pref.
            clockView.setVisible(false);
            ticker.setInterval(0);
        }
        // Only value 1 changes the title. Any other value keeps the text set in createLayout.
        if (AppUtil.getIntPref("语言选择") == 1) {
            backLabel.setText("← Attributes");
        }
        // Runs on every refresh, after all text and visibility changes, whatever the prefs say.
        scrollView.requestScrollFocus();
    }

    /**
     * Every target here is created in createLayout, so this has to run after it.
     */
    @Override
    public final void bindListeners() {
        // Each call creates new handler objects and assigns them to the fields, so calling
        // bindListeners twice replaces the earlier handlers rather than adding more.
        instance.dataListener = new PathInfoListener(this);
        backLabel.clickListener = new CloseInfoListener(this);
        ticker.tickListener = new InfoClockListener(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // The tree is rootLayout, then rootRow, which holds timeRow (backLabel and clockView)
        // above scrollView. scrollView holds infoColumn, which holds the five labels and the
        // ticker. Only rootLayout is returned, and the rest is reached through the fields.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        rootRow = new LinearLayoutBuilder(this);
        rootLayout.addView(rootRow);
        rootRow.getView().setId(1);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setHeight(-1);
        timeRow = new LinearLayoutBuilder(this);
        rootRow.addView(timeRow);
        timeRow.getView().setId(2);
        timeRow.setWidth(-1);
        timeRow.setOrientation(0);
        timeRow.setGravity(16);
        timeRow.setHeight(-2);
        backLabel = new TextItem(this);
        timeRow.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 属性");
        backLabel.setAlignment(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockView = new TextItem(this);
        timeRow.addView(clockView);
        clockView.getView().setId(5);
        // Placeholder text. refresh replaces it with the current time when the 顶部时间 pref is true.
        clockView.setText("08:16");
        clockView.setAlignment(7);
        clockView.setMarginRight(7);
        clockView.setFont("Type.ttf");
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setGravity(21);
        clockView.setHeight(-1);
        scrollView = new ScrollContainer(this);
        rootRow.addView(scrollView);
        scrollView.getView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        infoColumn = new LinearLayoutBuilder(this);
        scrollView.addView(infoColumn);
        infoColumn.getView().setId(6);
        infoColumn.setWidth(-1);
        infoColumn.setOrientation(1);
        infoColumn.setHeight(-1);
        musicLabel = new TextItem(this);
        infoColumn.addView(musicLabel);
        musicLabel.getView().setId(7);
        musicLabel.setMarginLeft(7);
        // Each detail label starts as a caption followed by a newline. With setLines(2), the
        // second line stays empty until other code sets the text.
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
        infoColumn.addView(sizeLabel);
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
        infoColumn.addView(typeLabel);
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
        // Unlike the three labels above, this one sets two lines but no ellipsize.
        modifiedLabel = new TextItem(this);
        infoColumn.addView(modifiedLabel);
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
        // The path label sets neither a line count nor ellipsize, and its left margin is 23 where
        // the other labels use 7.
        pathLabel = new TextItem(this);
        infoColumn.addView(pathLabel);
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
        // Added last to infoColumn, below the labels. It is the only view in that column that gets
        // a listener in bindListeners.
        ticker = new ClockItem(this);
        infoColumn.addView(ticker);
        ticker.getView().setId(13);
        ticker.setWidth(-2);
        ticker.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
