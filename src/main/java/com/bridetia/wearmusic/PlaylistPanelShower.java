/*
 * Restores the main column and hides the panel layer, the same two steps as DefaultPanelShower.
 */
package com.bridetia.wearmusic;

final class PlaylistPanelShower implements ClickListener
{
    private JianrbfqActivity activity;

    PlaylistPanelShower(JianrbfqActivity a)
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
