package com.bridetia.wearmusic;

/**
 * Declares no members; PermissionHelper makes one and keeps nothing.
 */
final class PermissionDefaults {
}
