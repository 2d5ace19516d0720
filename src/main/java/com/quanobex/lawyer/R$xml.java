/*
 * Holds fixed integer IDs for named XML resources as static constants, so other code refers to
 * each resource by field name instead of a raw number.
 */
package com.quanobex.lawyer;

public final class R$xml {
    /**
     * The private constructor blocks instances; the class only carries its static values.
     */
    private R$xml() {}
    /**
     * The values rise by one per field, from 2132017152 here to 2132017162 on the last.
     */
    public static final int filepaths = 2132017152;
    public static final int fragment_lawyer_consultation_detail_xml_constraintlayout_scene = 2132017153;
    public static final int network_config = 2132017154;
    public static final int package_install_provider_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
    public static final int x5webview_file_paths = 2132017161;
    public static final int xutil_provider_paths = 2132017162;
}
