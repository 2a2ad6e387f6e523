/*
 * Compatibility-mode prompt shown when the floating window cannot be opened. createLayout builds a
 * title row with a time text above a scrolling column that holds an explanation and two buttons,
 * inside a 175-wide black root that fills the height. init pads for round screens, sets the press
 * colours of both buttons, switches all four texts to English when the language preference is 1
 * and asks the scroll container for focus. bindListeners gives the enable button a
 * QiehjrmsConfirmFinish and the cancel button a QiehjrmsFinishListener, each built with this
 * activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

// ═══════════════════════════════════════════════════════════════════════
//  QIEHJRMSACTIVITY.JAVA — 切换兼容模式页
//
//  页面结构：
//      标题栏：“← 兼容模式” + 时间
//      中央信息区：悬浮窗开启失败时，引导用户开启兼容模式
//      按钮：“打开兼容模式”和“取消”
// ═══════════════════════════════════════════════════════════════════════
public class QiehjrmsActivity extends BaseActivity {

    // ---------- 跳转目标 ----------
    public BaseActivity jianrjddhkActivity = new JianrjddhkActivity();

    // ---------- UI组件 ----------
    private LinearLayoutBuilder rootLayout;         // 根线性布局
    private LinearLayoutBuilder contentLayout;      // 标题行线性布局
    /**
     * Made clickable in createLayout; in English its text keeps the same leading arrow as the
     * Chinese title.
     */
    private TextLabel securityTitle;                // 标题“兼容模式”（左侧）
    private TextLabel timeLabel;                    // 时间（右侧）
    private ScrollContainer scrollLayout;                 // 滚动容器
    private LinearLayoutBuilder bodyLayout;         // 主体线性布局
    private TextLabel hintText;                     // 说明文字
    private AboutItem enableButton;                 // 开启按钮
    private AboutItem cancelButton;                 // 取消按钮

    // ---------- 生命周期 & 初始化 ----------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        super.init();
        // An absent 圆形 preference means no padding; when it is set, 25 on every side of rootLayout
        // insets the title row and the scroll area together.
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        // Both buttons get this pair even though createLayout gave them a #111111 background.
        AppUtil.setDualRippleBackground(enableButton, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(cancelButton, "#222222", "#ffffff");
        // Only 1 changes the texts; every other value keeps the Chinese ones from createLayout.
        // The time label is not touched.
        if (AppUtil.getIntPref("语言选择") == 1) {
            securityTitle.setText("← Security Mode");
            hintText.setText("If a usage exception occurs, open this mode");
            enableButton.setText("YES");
            cancelButton.setText("CANCEL");
        }
        scrollLayout.requestScrollFocus();
    }

    /**
     * Both buttons come from createLayout, so this must run after it. Each button gets its own
     * handler object, built with this activity.
     */
    @Override
    public final void bindListeners() {
        // 开启按钮
        enableButton.clickListener = new QiehjrmsConfirmFinish(this);
        // 取消按钮
        cancelButton.clickListener = new QiehjrmsFinishListener(this);
    }

    // ---------- UI构建 ----------

    @Override
    public final ViewFactory createLayout() {
        // ---------- 根绝对布局 ----------
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // Height fills the parent (-1) instead of a fixed 190, so the scroll area below the title
        // row can use the whole screen height.
        root.setHeight(-1);

        // 根线性布局（垂直）
        rootLayout = new LinearLayoutBuilder(this);
        root.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);        // 填满宽度
        rootLayout.setOrientation(1);         // 垂直
        rootLayout.setHeight(-1);        // 填满高度

        // ---------- 顶部栏 ----------
        contentLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(contentLayout);
        contentLayout.getView().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(0);
        contentLayout.setGravity(16);
        contentLayout.setHeight(-2);

        securityTitle = new TextLabel(this);
        contentLayout.addView(securityTitle);
        // Ids repeat on this screen: 2 on both the row and the title, 5 on the time and the scroll
        // container, 8 on both buttons. The fields, not the ids, are how this class reaches the
        // views.
        securityTitle.getView().setId(2);
        securityTitle.setText("← 兼容模式");
        securityTitle.setPadding(7);
        securityTitle.setFont("Bold.ttf");
        securityTitle.setTextSize(18);
        securityTitle.setTextColor("#FFEB1F1F");
        // Wrap-content width keeps the title to its text, so the time label's -1 width takes the
        // rest of the row.
        securityTitle.setWidth(-2);
        securityTitle.setClickable(true);
        securityTitle.setHeight(-2);

        timeLabel = new TextLabel(this);
        contentLayout.addView(timeLabel);
        timeLabel.getView().setId(5);
        timeLabel.setText("08:16");
        timeLabel.setPadding(7);
        timeLabel.setMarginLeft(7);
        timeLabel.setFont("Type.ttf");
        timeLabel.setTextSize(18);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        // 21 is 16 (vertical centre) plus 5 (right), so the time sits at the right end of the row,
        // centred in height.
        timeLabel.setGravity(21);
        // Filling the row height lets the vertical centring above line the time up with the padded
        // title.
        timeLabel.setHeight(-1);

        // ---------- 滚动容器 ----------
        scrollLayout = new ScrollContainer(this);
        rootLayout.addView(scrollLayout);
        scrollLayout.getView().setId(5);
        scrollLayout.setWidth(-1);
        scrollLayout.setOverScrollMode(0);
        // Filling the height after the wrap-content title row gives the scroll container the rest
        // of the screen, so the long explanation and both buttons can be scrolled into view.
        scrollLayout.setHeight(-1);

        // 主体线性布局
        bodyLayout = new LinearLayoutBuilder(this);
        scrollLayout.addView(bodyLayout);
        bodyLayout.getView().setId(6);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(1);
        bodyLayout.setHeight(-1);

        // 说明文字
        hintText = new TextLabel(this);
        bodyLayout.addView(hintText);
        hintText.getView().setId(19);
        hintText.setMarginBottom(7);
        // The blank lines split the text into three paragraphs; because it sits in the scroll
        // column, its length pushes the buttons below the first screen.
        hintText.setText("悬浮窗开启失败，请切换到兼容模式以继续。要获取更多帮助，请前往Lumio社区。\n\n后续可在“抬腕听歌-设置”'中关闭兼容模式。\n\nOPPOWatch2用户可在“社区-常见问题”中查看悬浮窗开启方法，开启后可解决杀后台问题。");
        hintText.setFont("Regular.ttf");
        hintText.setTextSize(18);
        hintText.setTextColor("#FFFFFF");
        hintText.setWidth(-1);
        hintText.setHeight(-2);

        // “打开兼容模式”按钮
        enableButton = new AboutItem(this);
        bodyLayout.addView(enableButton);
        enableButton.getView().setId(8);
        enableButton.setText("打开兼容模式");
        enableButton.setBackgroundColor("#111111");
        enableButton.setFont("Medium.ttf");
        enableButton.setTextSize(18);
        enableButton.setTextColor("#FFFFFF");
        enableButton.setWidth(-1);
        // Leaves the button text as given instead of upper-casing it, which keeps the English YES
        // and CANCEL and the Chinese text unchanged.
        enableButton.setAllCaps(false);
        enableButton.setCornerRadius(15);
        enableButton.setHeight(-2);

        // “取消”按钮
        cancelButton = new AboutItem(this);
        bodyLayout.addView(cancelButton);
        cancelButton.getView().setId(8);
        cancelButton.setMarginTop(7);
        // The bottom margin of 32 leaves space under the last button at the end of the scrolled
        // content.
        cancelButton.setMarginBottom(32);
        cancelButton.setText("取消");
        cancelButton.setBackgroundColor("#111111");
        cancelButton.setFont("Medium.ttf");
        cancelButton.setTextSize(18);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-1);
        cancelButton.setAllCaps(false);
        cancelButton.setCornerRadius(15);
        cancelButton.setHeight(-2);

        return root;
    }
}
