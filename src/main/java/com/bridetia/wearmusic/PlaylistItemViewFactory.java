/*
 * Builds the widget tree for one playlist row. The tree is an outer linear layout that holds a
 * black card, and inside the card a rounded vertical layout stacks a title label above a subtitle
 * label. Each widget is stored in a ComponentContainer under a name. The labels are then looked up
 * by those names and filled from BoflbActivity's songTitles and songSubtitles at the same index.
 */
package com.bridetia.wearmusic;

import android.view.ViewGroup;

// ComponentSupplier 的实现：创建播放列表项的 UI 组件结构
final class PlaylistItemViewFactory implements ComponentSupplier {

    private BoflbActivity activity;

    PlaylistItemViewFactory(BoflbActivity host) {
        this.activity = host;
    }

    /**
     * Every call builds a new tree. The placeholder texts are replaced only when the data lookups
     * at index succeed.
     */
    @Override
    public ComponentContainer getComponent(int index) {
        BoflbActivity context = activity;

        // 创建容器和线性布局
        ComponentContainer container = new ComponentContainer();
        LinearLayoutBuilder layout = new LinearLayoutBuilder(context);
        container.putComponent("线性布局", layout);
        // Ids 1 to 5 are the same in every row, so each id identifies a widget only inside its own
        // row.
        layout.getView().setId(1);
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 创建卡片容器
        CardBuilder card = new CardBuilder(context);
        container.putComponent("卡片1", card);
        layout.addView(card);
        card.getView().setId(2);
        // The black card is set to fill the outer layout, and the inner layout's 5 margin leaves a
        // black border around the grey panel.
        card.setBackgroundColor("#000000");
        card.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        card.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 卡片内线性布局
        LinearLayoutBuilder innerLayout = new LinearLayoutBuilder(context);
        container.putComponent("线性布局1", innerLayout);
        card.addView(innerLayout);
        innerLayout.getView().setId(3);
        innerLayout.setPaddingLeft(10);
        innerLayout.setPaddingBottom(5);
        innerLayout.setPaddingRight(10);
        innerLayout.setPaddingTop(5);
        // #222222 is the same idle colour that setDualRippleBackground gets at the end, so the
        // row's colour doesn't change when the ripple is applied.
        innerLayout.setBackgroundColor("#222222");
        innerLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        innerLayout.setMargin(5);
        innerLayout.setOrientation(1);
        innerLayout.setCornerRadius(15);
        innerLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 歌名文本标签
        TextLabel songTitle = new TextLabel(context);
        container.putComponent("文本框1", songTitle);
        innerLayout.addView(songTitle);
        songTitle.getView().setId(4);
        // Placeholder text that is overwritten below when songTitles has an entry for this index.
        songTitle.setText("文本框1");
        songTitle.setFont("Medium.ttf");
        songTitle.setTextSize(19);
        songTitle.setTextColor("#FFFFFF");
        songTitle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        songTitle.setMaxLines(1);
        // With at most one line and an ellipsis, a long title can't make the row taller.
        songTitle.setEllipsize();
        songTitle.setLineHeight(19);
        songTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 艺人信息文本标签
        TextLabel artistText = new TextLabel(context);
        container.putComponent("文本框2", artistText);
        innerLayout.addView(artistText);
        artistText.getView().setId(5);
        // The 2 top margin puts a small gap between the title and the subtitle.
        artistText.setMarginTop(2);
        artistText.setText("文本框2");
        artistText.setFont("Regular.ttf");
        artistText.setTextSize(16);
        artistText.setTextColor("#FFFFFF");
        artistText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        artistText.setMaxLines(1);
        artistText.setEllipsize();
        artistText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 获取组件并设置文本内容
        // These keys must match the names passed to putComponent above.
        LinearLayoutBuilder layout1 = (LinearLayoutBuilder) container.getComponent("线性布局1");
        TextLabel text1 = (TextLabel) container.getComponent("文本框1");
        TextLabel text2 = (TextLabel) container.getComponent("文本框2");
        try {
            // If either lookup throws, the rest of this block is skipped, so a row can keep its
            // placeholder text and get no ripple background.
            text1.setText(activity.songTitles.getItem(index));
            text2.setText(activity.songSubtitles.getItem(index));
            AppUtil.setDualRippleBackground(layout1, "#222222", "#FFFFFF");
        } catch (Exception e) {
            // 设置文本失败时仍返回已构建的布局
        }

        return container;
    }

}
