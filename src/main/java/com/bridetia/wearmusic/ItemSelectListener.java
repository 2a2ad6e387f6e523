package com.bridetia.wearmusic;

public interface ItemSelectListener {
    /**
     * index is the position of the chosen entry in its list.
     */
    void onItemSelected(int index);
}
