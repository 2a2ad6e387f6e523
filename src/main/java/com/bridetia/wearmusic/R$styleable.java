/*
 * Describes the LrcView attribute group: the LrcView array lists the fifteen R$attr lrc
 * identifiers, and each LrcView_ constant is the zero-based position of one attribute in that
 * array.
 */
package com.bridetia.wearmusic;

public final class R$styleable {
    public static final int LrcView_lrcAnimationDuration = 0;
    public static final int LrcView_lrcCurrentTextColor = 1;
    public static final int LrcView_lrcDividerHeight = 2;
    public static final int LrcView_lrcLabel = 3;
    public static final int LrcView_lrcNormalTextColor = 4;
    public static final int LrcView_lrcNormalTextSize = 5;
    public static final int LrcView_lrcPadding = 6;
    public static final int LrcView_lrcPlayDrawable = 7;
    public static final int LrcView_lrcTextGravity = 8;
    public static final int LrcView_lrcTextSize = 9;
    public static final int LrcView_lrcTimeTextColor = 10;
    public static final int LrcView_lrcTimeTextSize = 11;
    public static final int LrcView_lrcTimelineColor = 12;
    public static final int LrcView_lrcTimelineHeight = 13;
    public static final int LrcView_lrcTimelineTextColor = 14;
    /**
     * Positions must match the index constants above: LrcView_lrcTextSize is 9, and LrcView[9] is
     * 2130771977, the value of R$attr.lrcTextSize, so reordering either side pairs an index with
     * the wrong attribute.
     */
    public static final int[] LrcView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982};
}
