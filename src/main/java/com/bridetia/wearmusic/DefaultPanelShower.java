/*
 * Restores the main column and hides the panel layer, undoing what LyricsPanelShower shows on a
 * long click.
 */
package com.bridetia.wearmusic;

final class DefaultPanelShower implements ClickListener
{
    private JianrbfqActivity activity;

    DefaultPanelShower(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        activity.mainColumn.setVisible(true);
        activity.panelLayer.setVisible(false);
    }
}
