/*
 * Empty subclass, so every behaviour comes from RenderScriptHolder.
 */
package com.bridetia.wearmusic;

public class MyApplication extends RenderScriptHolder {

}
