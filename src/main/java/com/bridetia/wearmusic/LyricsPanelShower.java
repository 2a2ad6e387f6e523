/*
 * On a long click, hides the main column and shows the panel layer, bringing it to the front so it
 * draws above its siblings.
 */
package com.bridetia.wearmusic;

final class LyricsPanelShower implements LongClickListener
{
    private JianrbfqActivity activity;

    LyricsPanelShower(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onLongClick()
    {
        activity.mainColumn.setVisible(false);
        activity.panelLayer.setVisible(true);
        activity.panelLayer.bringToFront();
    }
}
