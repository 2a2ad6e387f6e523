/*
 * Builds a new row view on every call for the playlist list and labels it with the playlist name
 * at the given position. The view tree is an outer full-width layout holding a black card, and the
 * card holds a rounded vertical panel with two single-line labels. Each piece is stored in a
 * ComponentContainer under a string key and given ids 1 to 5, and the container itself is returned
 * as the row. position indexes playlistNames, which GedxzqLoadListAction fills in the same order
 * as playlists, so a row's index also finds its folder path.
 */
package com.bridetia.wearmusic;

import android.view.ViewGroup;
import android.widget.LinearLayout;

// 内部辅助类: 行工厂
final class GedxzqRowFactory implements ComponentProvider {
    private GedxzqActivity activity;

    GedxzqRowFactory(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public ComponentContainer getComponent(int position) {
        GedxzqActivity context = activity;
        ComponentContainer container = new ComponentContainer();

        LinearLayoutBuilder secondLayout = new LinearLayoutBuilder(context);
        // The keys passed to putComponent are the ones getComponent reads back below, so a renamed
        // key must change in both places or the lookup and cast break.
        container.putComponent("线性布局", secondLayout);
        secondLayout.getView().setId(1);
        secondLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        secondLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        CardBuilder card = new CardBuilder(context);
        container.putComponent("卡片1", card);
        secondLayout.addView(card);
        card.getView().setId(2);
        card.setBackgroundColor("#000000");
        card.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        card.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayoutBuilder firstLayout = new LinearLayoutBuilder(context);
        container.putComponent("线性布局1", firstLayout);
        card.addView(firstLayout);
        firstLayout.getView().setId(3);
        firstLayout.setPaddingLeft(10);
        firstLayout.setPaddingTop(5);
        firstLayout.setPaddingRight(10);
        firstLayout.setPaddingBottom(5);
        firstLayout.setBackgroundColor("#222222");
        firstLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        firstLayout.setMargin(5);
        // The vertical orientation stacks the subtitle under the title, and margin 5 leaves a
        // strip of the black card around the #222222 panel.
        firstLayout.setOrientation(LinearLayout.VERTICAL);
        firstLayout.setCornerRadius(15);
        firstLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        TextLabel title = new TextLabel(context);
        container.putComponent("文本框1", title);
        firstLayout.addView(title);
        title.getView().setId(4);
        title.setText("文本框1");
        title.setFont("Regular.ttf");
        title.setTextSize(19);
        title.setTextColor("#FFFFFF");
        title.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // One line plus ellipsis keeps a long playlist name from wrapping and changing the row
        // height.
        title.setMaxLines(1);
        title.setEllipsize();
        title.setLineHeight(19);
        title.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextLabel subtitle = new TextLabel(context);
        container.putComponent("文本框2", subtitle);
        firstLayout.addView(subtitle);
        subtitle.getView().setId(5);
        subtitle.setMarginTop(10);
        subtitle.setText("文本框2");
        // The subtitle is hidden, so only the title shows even though both labels receive the same
        // name below.
        subtitle.setVisible(false);
        subtitle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        subtitle.setMarginLeft(10);
        subtitle.setMaxLines(1);
        subtitle.setEllipsize();
        subtitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 获取组件复用
        TextLabel titleTextLabel = (TextLabel) container.getComponent("文本框1");
        TextLabel subtitleTextLabel = (TextLabel) container.getComponent("文本框2");

        LinearLayoutBuilder bgLayout = (LinearLayoutBuilder) container.getComponent("线性布局1");
        // The ripple background goes on the panel fetched by the 线性布局1 key, which is the
        // firstLayout built above.
        AppUtil.setDualRippleBackground(bgLayout, "#222222", "#FFFFFF");

        // position must be below playlistNames.size(), or get throws.
        titleTextLabel.setText(activity.playlistNames.get(position));
        subtitleTextLabel.setText(activity.playlistNames.get(position));

        return container;
    }
}
