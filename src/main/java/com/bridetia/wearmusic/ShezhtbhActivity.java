/*
 * Builds a black scrolling notice page with a hint text pointing down to a QR image, a confirm
 * button, and a footer row (an icon and a caption) that starts hidden. The only handler is on the
 * confirm button, set in bindListeners to ShezhtbhPrivacyAck, and init adds nothing to the base
 * class. bindListeners reads confirmButton, so createLayout must run before it.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ShezhtbhActivity extends BaseActivity {
    private LinearLayoutBuilder outerLayout;
    private ScrollContainer scrollContainer;
    private LinearLayoutBuilder innerLayout;
    private TextItem hintLabel;
    private ToggleButton qrImage;
    private LinearLayoutBuilder footerLayout;
    private ToggleButton footerIcon;
    private TextItem footerLabel;
    /**
     * The only view on this page that gets a handler.
     */
    private AboutItem confirmButton;

    @Override
    public final void init() {
        // Unlike the sibling pages, no round-screen padding, ripple or English text is applied
        // here, and no code in this class swaps the Chinese strings.
        super.init();
    }

    @Override
    public final void bindListeners() {
        this.confirmButton.clickListener = new ShezhtbhPrivacyAck(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // Tree: root holds outerLayout, which holds scrollContainer and innerLayout; innerLayout
        // stacks the hint, QR image, confirm button and footer in that order.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        this.outerLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(this.outerLayout);
        this.outerLayout.getView().setId(1);
        // Side padding of 25 is fixed here rather than tied to the round-screen preference the
        // other pages read.
        this.outerLayout.setPaddingRight(25);
        this.outerLayout.setWidth(-1);
        this.outerLayout.setPaddingLeft(25);
        this.outerLayout.setOrientation(1);
        this.outerLayout.setHeight(-1);
        this.scrollContainer = new ScrollContainer(this);
        this.outerLayout.addView(this.scrollContainer);
        this.scrollContainer.getView().setId(5);
        this.scrollContainer.setWidth(-1);
        this.scrollContainer.setHeight(-1);
        this.innerLayout = new LinearLayoutBuilder(this);
        this.scrollContainer.addView(this.innerLayout);
        this.innerLayout.getView().setId(6);
        this.innerLayout.setWidth(-1);
        this.innerLayout.setOrientation(1);
        this.innerLayout.setGravity(17);
        this.innerLayout.setHeight(-1);
        this.hintLabel = new TextItem(this);
        this.innerLayout.addView(this.hintLabel);
        this.hintLabel.getTextView().setId(7);
        this.hintLabel.setMarginTop(25);
        // The trailing arrow line points at the QR image added next.
        this.hintLabel.setText("扫描下页二维码查看怎么防止系统杀掉抬腕听歌的后台\n▼");
        this.hintLabel.setFont("Regular.ttf");
        this.hintLabel.setTextSize(18);
        this.hintLabel.setTextColor("#FFFFFF");
        this.hintLabel.setWidth(-1);
        this.hintLabel.setGravity(17);
        this.hintLabel.setHeight(-2);
        // Used only to show an image: it is never made clickable and gets no handler.
        this.qrImage = new ToggleButton(this);
        this.innerLayout.addView(this.qrImage);
        this.qrImage.getImageView().setId(8);
        this.qrImage.setMarginTop(3);
        this.qrImage.setMarginBottom(25);
        this.qrImage.setImage("Qr_Download.jpg");
        this.qrImage.setWidth(100);
        this.qrImage.scaleToFit();
        this.qrImage.setHeight(100);
        this.confirmButton = new AboutItem(this);
        this.innerLayout.addView(this.confirmButton);
        this.confirmButton.getButton().setId(15);
        this.confirmButton.setMarginBottom(25);
        this.confirmButton.setText("确定");
        // Dark fill with corner radius 15, the same #222222 the radio list rows use.
        this.confirmButton.setBackgroundColor("#222222");
        this.confirmButton.setTextSize(18);
        this.confirmButton.setTextColor("#FFFFFF");
        this.confirmButton.setWidth(-1);
        this.confirmButton.setCornerRadius(15);
        this.confirmButton.setHeight(-2);
        this.footerLayout = new LinearLayoutBuilder(this);
        this.innerLayout.addView(this.footerLayout);
        this.footerLayout.getView().setId(12);
        this.footerLayout.setMarginBottom(23);
        // The footer stays hidden; nothing in this class calls setVisible(true) on it.
        this.footerLayout.setVisible(false);
        this.footerLayout.setWidth(-1);
        this.footerLayout.setOrientation(0);
        this.footerLayout.setGravity(145);
        this.footerLayout.setHeight(-2);
        this.footerIcon = new ToggleButton(this);
        this.footerLayout.addView(this.footerIcon);
        this.footerIcon.getImageView().setId(13);
        this.footerIcon.setImage("ic_wearostools.png");
        this.footerIcon.setWidth(17);
        this.footerIcon.setHeight(17);
        this.footerLabel = new TextItem(this);
        this.footerLayout.addView(this.footerLabel);
        this.footerLabel.getTextView().setId(14);
        this.footerLabel.setText("WearOS工具箱提供服务");
        this.footerLabel.setFont("Regular.ttf");
        this.footerLabel.setTextSize(13);
        this.footerLabel.setTextColor("#FFFFFF");
        this.footerLabel.setWidth(-2);
        this.footerLabel.setMarginLeft(2);
        // One-line caption beside the 17-by-17 footer icon.
        this.footerLabel.setMaxLines(1);
        this.footerLabel.disableFontPadding();
        this.footerLabel.setGravity(17);
        this.footerLabel.setHeight(-1);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Nothing beyond the base onCreate.
        super.onCreate(bundle);
    }
}
