/*
 * Checks that an incoming broadcast's action equals the action given at construction, then passes
 * the intent's int "ID" extra to the registrar's itemSelectListener.
 */
package com.bridetia.wearmusic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// DynamicReceiverRegistrar 使用的广播接收器：收到指定 action 时把 ID 交给回调
final class ActionBroadcastReceiver extends BroadcastReceiver {

    /**
     * The listener is read from this registrar at each broadcast, so setting or clearing it later
     * still takes effect.
     */
    private DynamicReceiverRegistrar holder;
    private String action;

    ActionBroadcastReceiver(DynamicReceiverRegistrar holder, String action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(action)) {
            // A missing "ID" extra arrives as 0, and a null listener drops the broadcast.
            if (holder.itemSelectListener != null) holder.itemSelectListener.onCommand(intent.getIntExtra("ID", 0));
        }
    }
}
