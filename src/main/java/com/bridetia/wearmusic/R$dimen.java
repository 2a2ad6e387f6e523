/*
 * Holds int identifiers for the six lrc dimension resources, with consecutive values from
 * lrc_divider_height to lrc_timeline_height.
 */
package com.bridetia.wearmusic;

public final class R$dimen {
    public static final int lrc_divider_height = 2130903040;
    public static final int lrc_drawable_width = 2130903041;
    public static final int lrc_text_size = 2130903042;
    public static final int lrc_time_text_size = 2130903043;
    public static final int lrc_time_width = 2130903044;
    public static final int lrc_timeline_height = 2130903045;
}
