/*
 * Registers at most one ActionBroadcastReceiver per instance on AppUtil.blurContext, built from
 * this registrar and the given action. registerAction has to run before unregister, because
 * unregister does nothing until the registered flag is set.
 */
package com.bridetia.wearmusic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Holds one broadcast receiver for one action, registered on AppUtil.blurContext until its page
 * calls unregister.
 */
public final class DynamicReceiverRegistrar extends BaseHelper {

	private BroadcastReceiver receiver;
	public ItemSelectListener itemSelectListener;
	private boolean registered = false;

    public DynamicReceiverRegistrar(Context context) {
        super(context);
    }

    public final void registerAction(String action) {
        if (this.registered) {
            return;
        }
        if (this.registered) {
            return;
        }
        // The flag is never cleared here, so every later registerAction call returns at once.
        this.registered = true;
        this.receiver = new ActionBroadcastReceiver(this, action);
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        AppUtil.blurContext.registerReceiver(this.receiver, filter);
    }

    public final void unregister() {
        if (this.registered) {
            AppUtil.blurContext.unregisterReceiver(this.receiver);
        }
    }
}
