/*
 * Turns media-button presses and Bluetooth connection and adapter broadcasts into one app-internal
 * broadcast, sent only to this package. Its integer ID extra tells which event occurred. The
 * receiver keeps no state; for each recognized event it builds one outgoing Intent and sends it.
 */
package com.bridetia.wearmusic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

public class BluetoothHeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String s = intent.getAction();
        // Whichever branch matches reuses this Intent object, and each branch sets the action,
        // package, ID and content before sending.
        Intent intent2 = new Intent();
        if (s != null && TextUtils.equals(s, "android.intent.action.MEDIA_BUTTON")) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            // Only key-down events (action 0, KeyEvent.ACTION_DOWN) are handled, so a press and
            // its release give a single broadcast.
            if (keyEvent != null && keyEvent.getAction() == 0) {
                // Key codes map to IDs like this: 126 (KEYCODE_MEDIA_PLAY) gives 1, 127
                // (KEYCODE_MEDIA_PAUSE) gives 2, 87 (KEYCODE_MEDIA_NEXT) gives 3 and 88
                // (KEYCODE_MEDIA_PREVIOUS) gives 4. Any other key sends nothing.
                switch (keyEvent.getKeyCode()) {
                    default:
                        break;

                    case 87:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        // Setting the package keeps the broadcast inside this app.
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 3);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;

                    case 88:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 4);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;

                    case 126:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 1);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;

                    case 127:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 2);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;
                }
            }
        }
        intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        // An ACL disconnect gives ID 6 and an ACL connect gives ID 5. A media-button action
        // matches no case here, so it is not broadcast a second time.
        switch (s) {
            default:
                break;

            case "android.bluetooth.device.action.ACL_DISCONNECTED":
                intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                intent2.setPackage(context.getPackageName());
                intent2.putExtra("ID", 6);
                intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                context.sendBroadcast(intent2);
                break;

            case "android.bluetooth.device.action.ACL_CONNECTED":
                intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                intent2.setPackage(context.getPackageName());
                intent2.putExtra("ID", 5);
                intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                context.sendBroadcast(intent2);
                break;

            case "android.bluetooth.adapter.action.STATE_CHANGED":
                // The state extra defaults to 0 when absent, which matches neither case. 12
                // (BluetoothAdapter.STATE_ON) gives ID 8 and 10 (STATE_OFF) gives ID 7, while the
                // turning-on and turning-off states send nothing.
                switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)) {
                    case 12:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 8);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;

                    case 10:
                        intent2.setAction("\u84DD\u7259\u8033\u673A\u76D1\u542C");
                        intent2.setPackage(context.getPackageName());
                        intent2.putExtra("ID", 7);
                        intent2.putExtra("content", "\u5E7F\u64AD\u5185\u5BB9");
                        context.sendBroadcast(intent2);
                        break;
                }
                break;
        }
    }
}
