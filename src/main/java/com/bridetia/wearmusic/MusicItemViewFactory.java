/*
 * Builds the view tree for one song-list row and returns the registry that holds its parts by
 * name. A linear layout holds a black card, which holds a padded, rounded, dark inner layout with
 * two single-line white labels. The first label is filled with the mediaList name at pos, and the
 * inner layout gets a two-colour ripple background. The title label and inner layout are fetched
 * back from the registry by the names they were registered under before being filled.
 */
package com.bridetia.wearmusic;

final class MusicItemViewFactory implements ComponentSupplier {

    private JianjbflbActivity activity;

    MusicItemViewFactory(JianjbflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ComponentContainer getComponent(int pos) {
        JianjbflbActivity con = activity;
        ComponentContainer uiRegistry = new ComponentContainer();
        LinearLayoutBuilder linear = new LinearLayoutBuilder(con);
        uiRegistry.putComponent("线性布局", linear);
        // Ids 1 to 5 are fixed per component, so every row built here reuses the same ids.
        linear.getView().setId(1);
        linear.setWidth(-1);
        linear.setHeight(-2);
        CardBuilder card = new CardBuilder(con);
        uiRegistry.putComponent("卡片1", card);
        linear.addView(card);
        card.getView().setId(2);
        card.setBackgroundColor("#000000");
        card.setWidth(-1);
        card.setHeight(-1);
        LinearLayoutBuilder linear2 = new LinearLayoutBuilder(con);
        uiRegistry.putComponent("线性布局1", linear2);
        card.addView(linear2);
        linear2.getView().setId(3);
        linear2.setPaddingLeft(10);
        linear2.setPaddingTop(5);
        linear2.setPaddingRight(10);
        linear2.setPaddingBottom(5);
        linear2.setBackgroundColor("#222222");
        linear2.setWidth(-1);
        linear2.setCornerRadius(5);
        linear2.setOrientation(1);
        linear2.setElevation(15);
        linear2.setHeight(-1);
        TextLabel textLabel = new TextLabel(con);
        uiRegistry.putComponent("文本框1", textLabel);
        linear2.addView(textLabel);
        textLabel.getView().setId(4);
        textLabel.setText("文本框1");
        textLabel.setFont("Medium.ttf");
        textLabel.setTextSize(19);
        textLabel.setTextColor("#FFFFFF");
        textLabel.setWidth(-1);
        textLabel.setMaxLines(1);
        textLabel.setEllipsize();
        textLabel.setGravity(19);
        textLabel.setHeight(-2);
        TextLabel textLabel2 = new TextLabel(con);
        uiRegistry.putComponent("文本框2", textLabel2);
        linear2.addView(textLabel2);
        textLabel2.getView().setId(5);
        textLabel2.setMarginTop(2);
        textLabel2.setText("文本框2");
        // The second label is built and styled but kept hidden, and nothing in this method fills
        // it.
        textLabel2.setVisible(false);
        textLabel2.setFont("Regular.ttf");
        textLabel2.setTextSize(16);
        textLabel2.setTextColor("#FFFFFF");
        textLabel2.setWidth(-1);
        textLabel2.setMaxLines(1);
        textLabel2.setEllipsize();
        textLabel2.setHeight(-2);
        // These lookups depend on the exact keys used in putComponent above, so renaming one key
        // means changing both places.
        LinearLayoutBuilder mainLayout = (LinearLayoutBuilder) uiRegistry.getComponent("线性布局1");
        TextLabel titleText = (TextLabel) uiRegistry.getComponent("文本框1");
        try {
            // If pos is outside mediaList or the ripple call throws, a message is shown and the
            // row is still returned, with the title keeping its placeholder text "文本框1".
            titleText.setText(activity.mediaList.getItem(pos));
            AppUtil.setDualRippleBackground(mainLayout, "#222222", "#FFFFFF");
        } catch (Exception e) {
            activity.showMessage("适配器出错：" + e.toString());
        }
        return uiRegistry;
    }
}
