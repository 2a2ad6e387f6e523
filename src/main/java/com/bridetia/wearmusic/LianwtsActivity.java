/*
 * Network-required notice screen. createLayout stacks a 50×50 globe image, a hint text and a
 * dismiss button in a centred column inside a fixed 175×190 black area. init then pads the column
 * for round screens, sets the button's press colours and switches both texts to English when the
 * language preference is 1. bindListeners gives the button a FinishHandler built with this
 * activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

// ═══════════════════════════════════════════════════════════════════════
//  LIANWTSACTIVITY.JAVA — 连网提示
//
//  页面布局：
//      居中显示：地球图标 + 文字说明（需保持手表联网）+ “不再提示”按钮
// ═══════════════════════════════════════════════════════════════════════
public class LianwtsActivity extends BaseActivity {

    // ---------- 布局与UI组件 ----------
    private LinearLayoutBuilder contentLayout;      // 主内容容器
    private ImageViewHolder iconImage;              // 地球图标
    private TextLabel hintText;                     // 提示文字
    /**
     * The only view on this screen that gets a listener; its Chinese text from createLayout stays
     * unless init switches it to English.
     */
    private AboutItem dismissButton;               // “不再提示”按钮

    // ---------- 生命周期 & 初始化 ----------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        super.init();
        // When the 圆形 preference is absent it counts as false, so no padding is added; when set,
        // 25 on every side keeps the centred column off a round screen's edge.
        if (AppUtil.getBoolPref("圆形", false)) {
            contentLayout.setPadding(25);
        }
        // The #222222 in this pair matches the background createLayout already gave the button.
        AppUtil.setDualRippleBackground(dismissButton, "#222222", "#ffffff");
        int lang = AppUtil.getIntPref("语言选择");
        // Only value 1 changes anything; every other value keeps the Chinese texts set in
        // createLayout, so the English strings exist only here.
        if (lang == 1) {
            hintText.setText("Please keep the equipment connected to the internet");
            dismissButton.setText("OK");
        }
    }

    @Override
    public final void bindListeners() {
        // Runs after createLayout has built the button, otherwise this assignment would throw a
        // NullPointerException.
        dismissButton.clickListener = new FinishHandler(this);
    }

    // ---------- UI构建 ----------

    @Override
    public final ViewFactory createLayout() {
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // 主内容区（居中）
        contentLayout = new LinearLayoutBuilder(this);
        root.addView(contentLayout);
        contentLayout.getView().setId(1);
        contentLayout.setWidth(-1);                // 填满宽度
        contentLayout.setOrientation(1);           // 垂直排列
        // Gravity 17 on a column that fills the 175×190 root (-1 both ways) centres the icon, text
        // and button as one group, vertically and horizontally.
        contentLayout.setGravity(17);              // 居中对齐
        contentLayout.setHeight(-1);               // 填满高度

        // 地球图标
        iconImage = new ImageViewHolder(this);
        contentLayout.addView(iconImage);
        iconImage.getView().setId(2);
        iconImage.setImage("earth_96x96.png");
        iconImage.setWidth(50);                    // 图标尺寸
        iconImage.setHeight(50);

        // 提示文字
        hintText = new TextLabel(this);
        contentLayout.addView(hintText);
        hintText.getView().setId(3);
        // The 7 above and below separate the text from the icon and from the button.
        hintText.setMarginTop(7);
        hintText.setMarginBottom(7);
        hintText.setText("此功能需保持手表WLAN或eSIM联网");
        hintText.setFont("Regular.ttf");
        hintText.setTextSize(18);
        hintText.setTextColor("#FFFFFF");
        // The full width plus gravity 17 centres each wrapped line, not just the text block.
        hintText.setWidth(-1);
        hintText.setGravity(17);                   // 居中
        hintText.setHeight(-2);

        // “不再提示”按钮
        dismissButton = new AboutItem(this);
        contentLayout.addView(dismissButton);
        dismissButton.getView().setId(4);
        dismissButton.setText("不再提示");
        dismissButton.setBackgroundColor("#222222");
        dismissButton.setFont("Medium.ttf");
        dismissButton.setTextSize(16);
        dismissButton.setTextColor("#FFFFFF");
        dismissButton.setWidth(-1);
        // Leaves the text as given instead of upper-casing it, which matters for the Chinese and
        // English texts alike.
        dismissButton.setAllCaps(false);
        dismissButton.setCornerRadius(15);
        dismissButton.setHeight(-2);

        return root;
    }
}
