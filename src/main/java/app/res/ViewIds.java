/*
 * Gives each of a set of identifier names a fixed int value, and the class holds nothing else: no
 * methods, no state and no logic.
 */
package app.res;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. javac
 * copies the number into every class that reads it, and those classes keep the old number until
 * they are recompiled after a change here. The same property lets these names serve as case labels
 * in a switch.
 */
public final class ViewIds {

    /**
     * Values rise strictly from top to bottom, so no two names share a number, and a lookup from
     * number to name finds at most one match.
     */
    public static final int action_bar = 2131361827;
    public static final int action_bar_activity_content = 2131361828;
    public static final int action_bar_container = 2131361829;
    public static final int action_bar_root = 2131361830;
    public static final int action_bar_spinner = 2131361831;
    public static final int action_bar_subtitle = 2131361832;
    public static final int action_bar_title = 2131361833;
    public static final int action_container = 2131361834;
    public static final int action_context_bar = 2131361835;
    public static final int action_divider = 2131361836;
    public static final int action_image = 2131361837;
    public static final int action_menu_divider = 2131361838;
    public static final int action_menu_presenter = 2131361839;
    public static final int action_mode_bar = 2131361840;
    public static final int action_mode_bar_stub = 2131361841;
    public static final int action_mode_close_button = 2131361842;
    public static final int action_text = 2131361843;
    public static final int actions = 2131361844;
    /**
     * The numbers are not contiguous. action_bar through action_text step by one from 2131361827
     * to 2131361843, actions takes 2131361844, and activity_chooser_view_content then skips to
     * 2131361846.
     */
    public static final int activity_chooser_view_content = 2131361846;
    public static final int add = 2131361849;
    public static final int alertTitle = 2131361855;
    public static final int async = 2131361870;
    public static final int blocking = 2131361891;
    public static final int bottom = 2131361892;
    public static final int buttonPanel = 2131361902;
    public static final int checkbox = 2131361912;
    public static final int chronometer = 2131361917;
    public static final int content = 2131361940;
    public static final int contentPanel = 2131361941;
    public static final int custom = 2131361956;
    public static final int customPanel = 2131361957;
    public static final int decor_content_parent = 2131361959;
    public static final int default_activity_button = 2131361960;
    public static final int edit_query = 2131361973;
    public static final int end = 2131361974;
    public static final int expand_activities_button = 2131361987;
    public static final int expanded_menu = 2131361988;
    public static final int forever = 2131362003;
    public static final int gone = 2131362022;
    public static final int group_divider = 2131362024;
    public static final int home = 2131362027;
    public static final int icon = 2131362030;
    public static final int icon_group = 2131362031;
    public static final int image = 2131362033;
    public static final int info = 2131362037;
    public static final int invisible = 2131362038;
    public static final int italic = 2131362039;
    public static final int item1 = 2131362040;
    public static final int item2 = 2131362041;
    public static final int item3 = 2131362042;
    public static final int item4 = 2131362043;
    /**
     * item4 is followed directly by item6 with the next number, 2131362043 then 2131362044, so the
     * digits in a name do not track its value.
     */
    public static final int item6 = 2131362044;
    public static final int item7 = 2131362045;
    public static final int item8 = 2131362046;
    public static final int item9 = 2131362047;
    public static final int item_touch_helper_previous_elevation = 2131362050;
    public static final int iv_panel = 2131362059;
    public static final int left = 2131362078;
    public static final int line1 = 2131362080;
    /**
     * line1 and line3 are likewise neighbours at 2131362080 and 2131362081.
     */
    public static final int line3 = 2131362081;
    public static final int listMode = 2131362084;
    public static final int list_item = 2131362085;
    public static final int message = 2131362109;
    public static final int multiply = 2131362114;
    public static final int nine_start = 2131362117;
    public static final int none = 2131362120;
    public static final int normal = 2131362121;
    public static final int notification_background = 2131362122;
    public static final int notification_main_column = 2131362123;
    public static final int notification_main_column_container = 2131362124;
    public static final int overlay = 2131362128;
    public static final int packed = 2131362129;
    public static final int parent = 2131362131;
    public static final int parentPanel = 2131362132;
    public static final int percent = 2131362134;
    public static final int progress_circular = 2131362146;
    public static final int progress_horizontal = 2131362147;
    public static final int radio = 2131362152;
    public static final int right = 2131362162;
    public static final int right_icon = 2131362165;
    public static final int right_side = 2131362166;
    public static final int screen = 2131362178;
    public static final int scrollIndicatorDown = 2131362180;
    public static final int scrollIndicatorUp = 2131362181;
    public static final int scrollView = 2131362182;
    public static final int search_badge = 2131362184;
    public static final int search_bar = 2131362185;
    public static final int search_button = 2131362186;
    public static final int search_close_btn = 2131362187;
    public static final int search_edit_frame = 2131362188;
    public static final int search_go_btn = 2131362189;
    public static final int search_mag_icon = 2131362190;
    public static final int search_plate = 2131362191;
    public static final int search_src_text = 2131362192;
    public static final int search_voice_btn = 2131362193;
    public static final int select_dialog_listview = 2131362203;
    public static final int shortcut = 2131362206;
    public static final int spacer = 2131362215;
    public static final int split_action_bar = 2131362217;
    public static final int spread = 2131362218;
    public static final int spread_inside = 2131362219;
    public static final int src_atop = 2131362220;
    public static final int src_in = 2131362221;
    public static final int src_over = 2131362222;
    public static final int start = 2131362224;
    public static final int submenuarrow = 2131362230;
    public static final int submit_area = 2131362231;
    public static final int tabMode = 2131362276;
    public static final int tag_transition_group = 2131362277;
    public static final int tag_unhandled_key_event_manager = 2131362278;
    public static final int tag_unhandled_key_listeners = 2131362279;
    public static final int text = 2131362280;
    public static final int text2 = 2131362281;
    public static final int textSpacerNoButtons = 2131362282;
    public static final int textSpacerNoTitle = 2131362283;
    public static final int time = 2131362307;
    public static final int title = 2131362309;
    public static final int titleDividerNoCustom = 2131362310;
    public static final int title_template = 2131362315;
    public static final int top = 2131362320;
    public static final int topPanel = 2131362321;
    /**
     * tv_panel at 2131362446 sits 125 above topPanel's 2131362321, the widest jump in the list.
     */
    public static final int tv_panel = 2131362446;
    public static final int uniform = 2131362449;
    public static final int up = 2131362451;
    public static final int wrap = 2131362508;
    /**
     * wrap and wrap_content end the list at 2131362508 and 2131362509; a new constant has to take
     * a number not used above, or two names would share a value.
     */
    public static final int wrap_content = 2131362509;

}
