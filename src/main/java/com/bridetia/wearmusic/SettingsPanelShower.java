/*
 * Restores the main column, hides the panel layer and then calls playInBackground on the player
 * activity.
 */
package com.bridetia.wearmusic;

final class SettingsPanelShower implements ClickListener
{
    private JianrbfqActivity activity;

    SettingsPanelShower(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        activity.mainColumn.setVisible(true);
        activity.panelLayer.setVisible(false);
        activity.playInBackground();
    }
}
