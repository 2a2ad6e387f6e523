/*
 * Missing-permission explanation screen. createLayout puts a red clickable title row, a text on
 * why the storage and floating-window permissions are needed, and a hidden bottom container
 * holding an exit button inside a fixed 175×190 black root. init pads the content for round
 * screens and sets the exit button's press colours. bindListeners gives the button and the title
 * their own handler objects, each built with this activity. No text here changes with the language
 * preference.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

// ═══════════════════════════════════════════════════════════════════════
//  QUANXSQACTIVITY.JAVA — 权限申请指南页
//
//  页面结构：
//      标题栏：“← 缺少权限”
//      说明文字：关于存储空间和悬浮窗权限的用途说明
//      退出按钮（默认隐藏）
// ═══════════════════════════════════════════════════════════════════════
public class QuanxsqActivity extends BaseActivity {

    // ---------- UI组件 ----------
    private LinearLayoutBuilder rootLayout;     // 根线性布局
    private LinearLayoutBuilder contentLayout;  // 内容线性布局（标题行）
    private TextLabel titleText;                // 标题“← 缺少权限”
    private TextLabel descriptionText;          // 权限说明文字
    private LinearLayoutBuilder bodyLayout;     // 主体线性布局
    /**
     * Hidden twice: both this button and its parent bodyLayout start invisible in createLayout,
     * and nothing in this class makes either visible.
     */
    private AboutItem exitButton;               // 退出按钮

    // ---------- 生命周期 & 初始化 ----------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        super.init();
        // An absent 圆形 preference means no padding; when it is set, 25 on every side keeps the
        // title and text off a round screen's edge.
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        AppUtil.setDualRippleBackground(exitButton, "#222222", "#ffffff");
    }

    @Override
    public final void bindListeners() {
        // Attached while the button is hidden, so it can fire only after both the button and
        // bodyLayout are made visible. The title's handler is active from the start.
        exitButton.clickListener = new QuanxsqRefreshFirst(this);
        titleText.clickListener = new QuanxsqRefreshSecond(this);
    }

    // ---------- UI构建 ----------

    @Override
    public final ViewFactory createLayout() {
        // ---------- 根绝对布局 ----------
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // 根线性布局（垂直）
        rootLayout = new LinearLayoutBuilder(this);
        root.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);        // 填满宽度
        rootLayout.setOrientation(1);         // 垂直
        rootLayout.setHeight(-1);        // 填满高度

        // ---------- 标题行 ----------
        contentLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(contentLayout);
        contentLayout.getView().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(0);      // 水平
        contentLayout.setGravity(16);     // 垂直居中
        contentLayout.setHeight(-2);

        titleText = new TextLabel(this);
        contentLayout.addView(titleText);
        // Shares id 2 with its row; this class reaches both through their fields.
        titleText.getView().setId(2);
        titleText.setText("← 缺少权限");
        titleText.setPadding(7);
        titleText.setFont("Bold.ttf");
        titleText.setTextSize(18);
        titleText.setTextColor("#FFEB1F1F");
        titleText.setWidth(-2);
        titleText.setClickable(true);
        titleText.setHeight(-2);

        // ---------- 权限说明 ----------
        descriptionText = new TextLabel(this);
        // Added straight to rootLayout with no scroll container around it, unlike the body text of
        // the compatibility-mode screen.
        rootLayout.addView(descriptionText);
        descriptionText.getView().setId(5);
        descriptionText.setText("抬腕听歌需要“存储空间”权限，来读取手表本地存放的音乐文件。同时需要“悬浮窗”权限，来后台控制播放器。");
        descriptionText.setFont("Regular.ttf");
        descriptionText.setTextSize(18);
        descriptionText.setTextColor("#FFFFFF");
        descriptionText.setWidth(-1);
        descriptionText.setHeight(-2);

        // ---------- 主体容器 ----------
        bodyLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(bodyLayout);
        bodyLayout.getView().setId(6);
        bodyLayout.setVisible(false);      // 初始隐藏
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(1);
        bodyLayout.setGravity(80);         // 底部
        // Filling the height left below the description, together with gravity 80, places the exit
        // button at the bottom of the 190-high screen once it is shown.
        bodyLayout.setHeight(-1);

        // 退出按钮
        exitButton = new AboutItem(this);
        bodyLayout.addView(exitButton);
        // The only view with id 7 here; the button is sized to the full width with a wrap-content
        // height.
        exitButton.getView().setId(7);
        exitButton.setText("退出");
        exitButton.setVisible(false);
        exitButton.setBackgroundColor("#333333");
        exitButton.setFont("Medium.ttf");
        exitButton.setTextSize(19);
        exitButton.setTextColor("#FFFFFF");
        exitButton.setWidth(-1);
        exitButton.setCornerRadius(15);
        exitButton.setHeight(-2);

        return root;
    }
}
