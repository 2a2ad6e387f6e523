package com.bridetia.wearmusic;

public final class R {
}
