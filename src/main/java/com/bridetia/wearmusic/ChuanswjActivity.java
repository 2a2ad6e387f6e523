/*
 * Shows a help screen: a header with a back label and an optional clock, above a scrolling column
 * that holds a hint text, a QR image and a hidden icon-and-label row. createLayout builds and
 * stores the widgets. init applies the shared display preferences, switches to English text when
 * 语言选择 is 1, removes a .nomedia file and then asks the scroll container for focus. bindListeners
 * attaches the back label's click handler and the footer timer's tick handler.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ChuanswjActivity extends BaseActivity {
    private LinearLayoutBuilder rootRow;
    private LinearLayoutBuilder contentRow;
    private TextItem helpLabel;
    private ScrollContainer qrSection;
    private LinearLayoutBuilder qrRow;
    private TextItem qrHintText;
    private ToggleButton qrCodeButton;
    private LinearLayoutBuilder appRow;
    private ToggleButton wearOsIcon;
    private TextItem wearOsLabel;
    public TextItem clockView;
    private ClockItem footerTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewFactory createLayout() {
        // The root keeps a width of 175 but takes a height of -1, where the library and timer
        // screens use 190.
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        rootRow = new LinearLayoutBuilder(this);
        root.addView(rootRow);
        rootRow.getView().setId(1);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setHeight(-1);
        contentRow = new LinearLayoutBuilder(this);
        rootRow.addView(contentRow);
        contentRow.getView().setId(2);
        contentRow.setWidth(-1);
        contentRow.setOrientation(0);
        contentRow.setGravity(16);
        contentRow.setHeight(-2);
        helpLabel = new TextItem(this);
        contentRow.addView(helpLabel);
        helpLabel.getView().setId(2);
        helpLabel.setText("← 帮助");
        helpLabel.setPadding(7);
        helpLabel.setFont("Bold.ttf");
        helpLabel.setTextSize(18);
        helpLabel.setTextColor("#FFEB1F1F");
        helpLabel.setWidth(-2);
        helpLabel.setClickable(true);
        helpLabel.setHeight(-2);
        clockView = new TextItem(this);
        contentRow.addView(clockView);
        clockView.getView().setId(5);
        // When the top-time preference is on, init replaces this with the current HH:mm.
        // When it is off, the view is hidden.
        clockView.setText("08:16");
        clockView.setPadding(7);
        clockView.setMarginRight(7);
        clockView.setFont("Type.ttf");
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setGravity(21);
        clockView.setHeight(-1);
        // Everything below the header lives in this scroll container, including the footer timer,
        // so the hint, the QR image and the hidden row scroll together.
        qrSection = new ScrollContainer(this);
        rootRow.addView(qrSection);
        qrSection.getView().setId(5);
        qrSection.setWidth(-1);
        qrSection.setHeight(-1);
        qrRow = new LinearLayoutBuilder(this);
        qrSection.addView(qrRow);
        qrRow.getView().setId(6);
        qrRow.setWidth(-1);
        qrRow.setOrientation(1);
        qrRow.setGravity(17);
        qrRow.setHeight(-1);
        qrHintText = new TextItem(this);
        qrRow.addView(qrHintText);
        qrHintText.getView().setId(7);
        qrHintText.setMarginTop(7);
        qrHintText.setText("扫描下页二维码传输音乐到手表、查看使用帮助、进入常见问题解答\n▼");
        qrHintText.setFont("Regular.ttf");
        qrHintText.setTextSize(18);
        qrHintText.setTextColor("#FFFFFF");
        qrHintText.setWidth(-1);
        qrHintText.setGravity(17);
        qrHintText.setHeight(-2);
        qrCodeButton = new ToggleButton(this);
        qrRow.addView(qrCodeButton);
        qrCodeButton.getView().setId(8);
        qrCodeButton.setMarginTop(3);
        qrCodeButton.setMarginBottom(25);
        qrCodeButton.setImage("Qr_Download.jpg");
        qrCodeButton.setWidth(100);
        qrCodeButton.scaleToFit();
        qrCodeButton.setHeight(100);
        appRow = new LinearLayoutBuilder(this);
        qrRow.addView(appRow);
        appRow.getView().setId(12);
        appRow.setMarginBottom(23);
        // appRow starts hidden and nothing in this class shows it, though init still changes its
        // label for English.
        appRow.setVisible(false);
        appRow.setWidth(-1);
        appRow.setOrientation(0);
        appRow.setGravity(145);
        appRow.setHeight(-2);
        wearOsIcon = new ToggleButton(this);
        appRow.addView(wearOsIcon);
        wearOsIcon.getView().setId(13);
        wearOsIcon.setImage("ic_wearostools.png");
        wearOsIcon.setWidth(17);
        wearOsIcon.setHeight(17);
        wearOsLabel = new TextItem(this);
        appRow.addView(wearOsLabel);
        wearOsLabel.getView().setId(14);
        wearOsLabel.setText("WearOS工具箱提供服务");
        wearOsLabel.setFont("Regular.ttf");
        wearOsLabel.setTextSize(13);
        wearOsLabel.setTextColor("#FFFFFF");
        wearOsLabel.setWidth(-2);
        wearOsLabel.setMarginLeft(2);
        wearOsLabel.setMaxLines(1);
        wearOsLabel.setEllipsize();
        wearOsLabel.setGravity(17);
        wearOsLabel.setHeight(-1);
        footerTimer = new ClockItem(this);
        qrRow.addView(footerTimer);
        footerTimer.getView().setId(11);
        footerTimer.setWidth(-2);
        footerTimer.setHeight(-2);
        return root;
    }

    @Override
    public final void init() {
        super.init();
        // This is the same 圆形 check as the other screens: when it is true, the outer column gets
        // 25 of padding.
        if (AppUtil.getBoolPref("圆形",false)) {
            rootRow.setPadding(25);
        }
        if (AppUtil.getBoolPref("顶部时间",true)) {
            clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockView.setVisible(true);
            footerTimer.setInterval(1000);
        } else {
            clockView.setVisible(false);
            footerTimer.setInterval(0);
        }
        if (AppUtil.getBoolPref("独立资料库",true)) {
            AppUtil.deleteFile("/sdcard/SampleDev/music/.nomedia");
        } else {
            AppUtil.deleteFile("/sdcard/SampleDev/music/.nomedia");
        }
        // Language 1 swaps the back label and the hidden row's label to English; qrHintText is not
        // changed here.
        if (AppUtil.getIntPref("语言选择") == 1) {
            helpLabel.setText("← Help");
            wearOsLabel.setText("Open On Phone");
        }
        // This call comes after all text is final and asks the scroll container for focus.
        qrSection.requestScrollFocus();
    }

    @Override
    public final void bindListeners() {
        // This screen has only two handlers: the back label's click and the footer timer's tick.
        // clockView is its only public field.
        helpLabel.clickListener = new ClockFinishAction(this);
        footerTimer.tickListener = new ClockTickAction(this);
    }
}
