/*
 * Declares a class with no members; nothing in it runs.
 */
package com.bridetia.wearmusic;

final class EmptyHolder {}
