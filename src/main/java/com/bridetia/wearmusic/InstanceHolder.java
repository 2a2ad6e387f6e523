/*
 * Holds one static, publicly writable reference that this class never sets.
 */
package com.bridetia.wearmusic;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
