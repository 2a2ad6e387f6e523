package com.bridetia.wearmusic;

/**
 * Declares no members; PermissionHelper makes one per request and keeps nothing.
 */
final class PermissionRequest {
}
