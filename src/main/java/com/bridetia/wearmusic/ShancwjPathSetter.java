package com.bridetia.wearmusic;

/**
 * Stores the selected path in path; the delete, copy and move actions all read it from there.
 */
final class ShancwjPathSetter implements ResultListener {
    private ShancwjActivity activity;

    ShancwjPathSetter(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onResult(String s) {
        activity.path = s;
    }
}
