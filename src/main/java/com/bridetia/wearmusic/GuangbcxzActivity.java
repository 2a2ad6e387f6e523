/*
 * Shows four fixed exercise rows, built from the parallel FILES and NAMES arrays, and on each init
 * marks every row by whether its file exists under FIT. BaseActivity.onCreate runs createLayout,
 * then init through refresh, then bindListeners, so init and the listeners find the views already
 * built. When enabled, the header clock updates the time once a second.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Radio-gymnastics list: a tap plays a downloaded exercise or downloads it first; a long press on
 * a downloaded one opens its file actions. Downloaded rows show a leaf, the others a download
 * arrow.
 */
public class GuangbcxzActivity extends BaseActivity {
    /**
     * A row counts as downloaded only when FIT plus its file name exists.
     */
    private static final String FIT = "/sdcard/Android/data/com.bridetia.wearmusic/fit/";
    /**
     * Each constructor call overwrites it, so it holds the latest page object of this class;
     * bindListeners sets the restart step through it.
     */
    private static GuangbcxzActivity instance;
    public BaseActivity downloadPage = new Guangbcxz2Activity();
    public BaseActivity songFilePage = new ShancwjActivity();
    public BaseActivity playerPage = new GuangbcbfActivity();
    private LinearLayoutBuilder rootLayout;
    private LinearLayoutBuilder headerLayout;
    private TextLabel backLabel;
    public TextLabel timeText;
    private ClockItem clock;
    private ScrollContainer listContainer;
    private LinearLayoutBuilder listLayout;
    /**
     * rows, icons, FILES and NAMES share one index and must keep the same length: createLayout
     * loops on rows.length reading NAMES[i], and refreshDownloadStatus loops on FILES.length
     * writing icons[i] and rows[i].
     */
    private final LinearLayoutBuilder[] rows = new LinearLayoutBuilder[4];
    private final ImageViewHolder[] icons = new ImageViewHolder[4];
    private static final String[] FILES = {"dijiutao.hmp3", "fangfeilixiang.hmp3", "qicaiyangguang.hmp3", "yancao.hmp3"};
    private static final String[] NAMES = {"第九套广播体操", "放飞理想", "七彩阳光", "眼保健操"};

    public GuangbcxzActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000").setWidth(175).setHeight(-1);
        rootLayout = new LinearLayoutBuilder(this);
        root.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1).setOrientation(1).setHeight(-1);
        headerLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(headerLayout);
        headerLayout.getView().setId(2);
        headerLayout.setWidth(-1).setOrientation(0).setGravity(16).setHeight(-2);
        backLabel = new TextLabel(this);
        headerLayout.addView(backLabel);
        backLabel.getView().setId(3);
        backLabel.setText("← 广播操").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFEB1F1F");
        backLabel.setWeight(1).setWidth(0).setClickable(true).setHeight(-2);
        timeText = new TextLabel(this);
        headerLayout.addView(timeText);
        timeText.getView().setId(4);
        timeText.setText("08:16").setPadding(7).setFont("Type.ttf").setTextSize(18).setTextColor("#FFFFFF");
        timeText.setWidth(-2).setHeight(-2);
        clock = new ClockItem(this);
        headerLayout.addView(clock);
        clock.getView().setId(5);
        listContainer = new ScrollContainer(this);
        rootLayout.addView(listContainer);
        listContainer.getView().setId(6);
        listContainer.setWidth(-1).setHeight(-1);
        listLayout = new LinearLayoutBuilder(this);
        listContainer.addView(listLayout);
        listLayout.getView().setId(7);
        listLayout.setWidth(-1).setOrientation(1).setPaddingBottom(25).setHeight(-2);
        // Ids use a base plus an index: rows get 10–13, icons 20–23 and labels 30–33, clear of the
        // header ids 1–7.
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new LinearLayoutBuilder(this);
            listLayout.addView(rows[i]);
            rows[i].getView().setId(10 + i);
            rows[i].setMarginBottom(5).setBackgroundColor("#222222").setWidth(-1).setClickable(true).setOrientation(0);
            rows[i].setPadding(15).setGravity(16).setHeight(-2);
            icons[i] = new ImageViewHolder(this);
            rows[i].addView(icons[i]);
            icons[i].getView().setId(20 + i);
            icons[i].setImage("download_48x48.png").setWidth(30).setHeight(30);
            TextLabel label = new TextLabel(this);
            rows[i].addView(label);
            label.getView().setId(30 + i);
            label.setMarginLeft(5).setText(NAMES[i]).setFont("Medium.ttf").setTextSize(18).setTextColor("#FFFFFF");
            label.setMaxLines(1).setEllipsize().setWidth(-1).setHeight(-2);
        }
        return root;
    }

    @Override
    public final void init() {
        super.init();
        // Padding of 25 is added only when the 圆形 pref is set; it defaults to false.
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        if (AppUtil.getBoolPref("顶部时间", true)) {
            // The time is written at once, so the placeholder 08:16 is replaced before the first
            // tick a second later.
            timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
            timeText.setVisible(true);
            clock.setInterval(1000);
        } else {
            timeText.setVisible(false);
            // Interval 0 removes the pending tick, so a hidden clock stops updating.
            clock.setInterval(0);
        }
        for (LinearLayoutBuilder row : rows) {
            AppUtil.setDualRippleBackground(row, "#222222", "#ffffff");
        }
        // Rechecked whenever init runs, so a file added or deleted elsewhere shows up after a
        // redraw.
        refreshDownloadStatus();
        listContainer.requestScrollFocus();
    }

    /** Marks each exercise as downloaded or not. */
    public final void refreshDownloadStatus() {
        // Example: if only yancao.hmp3 exists, row 3 gets the leaf and is selected, while rows 0–2
        // keep the download arrow and are unselected.
        for (int i = 0; i < FILES.length; i++) {
            boolean present = AppUtil.fileExists(FIT + FILES[i]);
            icons[i].setImage(present ? "leaf_48x48.png" : "download_48x48.png");
            rows[i].setSelected(present);
        }
    }

    /**
     * Index i of clickListener and longClickListener matches FILES[i] and NAMES[i], so reordering
     * the arrays means reordering these lines too.
     */
    @Override
    public final void bindListeners() {
        backLabel.clickListener = new FinishMainListener(this);
        clock.tickListener = new ClockUpdateListener(this);
        instance.restartListener = new RestartWindowListener(this);
        rows[0].clickListener = new PlayDijiutaoListener(this);
        rows[1].clickListener = new PlayFangfeilixiangListener(this);
        rows[2].clickListener = new PlayQicaiyangguangListener(this);
        rows[3].clickListener = new PlayYancaoListener(this);
        rows[0].longClickListener = new PlayLocalDijiutaoListener(this);
        rows[1].longClickListener = new PlayLocalFangfeilixiangListener(this);
        rows[2].longClickListener = new PlayLocalQicaiyangguangListener(this);
        rows[3].longClickListener = new PlayLocalYancaoListener(this);
    }
}
