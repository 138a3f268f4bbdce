/*
 * Gives each view identifier a name as an int constant, one public static final field per
 * identifier, so Java code can look views up or compare them by name rather than by raw number.
 * The class has no methods and no mutable state; callers read fields directly as ViewIds.name.
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it, and it may serve as a case label in a switch. The fields are declared in two runs whose
 * order does not follow their values; a number belongs only to the field it is written in, and
 * moving a line changes nothing.
 */
package app.ids3;

/**
 * Contains IDs that are used and referenced by layout XML files
 */
public final class ViewIds {
    /**
     * NO_DEBUG and the three SHOW_ fields below fall numerically inside the run that starts with
     * ALT further down: ALT is 2131361792, NO_DEBUG 2131361798, SHIFT 2131361800 and SHOW_ALL
     * 2131361801. Editing any of these numbers takes effect in a calling class only when that
     * class is recompiled, because the old value was inlined into it.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361801;
    public static final int SHOW_PATH = 2131361802;
    public static final int SHOW_PROGRESS = 2131361803;
    /**
     * accessibility_action_clickable_span holds 2131361808, one more than accelerate (2131361807),
     * which is declared after it. Anything that sorts or ranges over these fields has to read
     * their values and cannot rely on the order of the declarations.
     */
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * The numbered accessibility_custom_action fields take consecutive values in the text order of
     * their suffix, not in numeric order. _0 is 2131361809 and _1 is 2131361810, then _10 through
     * _19 take 2131361811 to 2131361820, and only then does _2 get 2131361821. Adding n to the _0
     * value therefore reaches the field for n only when n is 0 or 1: n = 2 gives 2131361811, which
     * is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    /**
     * _4 through _9 close the run at 2131361835 to 2131361840. The 32 fields _0 to _31 fill the 32
     * values from 2131361809 to 2131361840 in full, each value used once, though never in the
     * order of the suffix numbers.
     */
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    public static final int accelerate = 2131361807;
    /**
     * action_bar_activity_content holds 2131361868. The second run puts action_bar at 2131361867
     * and action_bar_container at 2131361869, so fields with related names are split between the
     * two runs. Search the whole class before adding a field, because declaring a second field
     * with the same name is a compile error.
     */
    public static final int action_bar_activity_content = 2131361868;
    public static final int allStates = 2131362014;
    public static final int animateToEnd = 2131362018;
    public static final int animateToStart = 2131362019;
    public static final int arc = 2131362023;
    public static final int async = 2131362027;
    public static final int blocking = 2131362041;
    /**
     * The btn_ fields from btn_add_apps_and_devices to btn_update take the ten consecutive values
     * 2131362083 to 2131362092, in the alphabetical order of their names.
     * btn_tracker_statistics_update (2131362091) and btn_update (2131362092) are separate
     * constants, and the longer name does not share a number with the shorter one.
     */
    public static final int btn_add_apps_and_devices = 2131362083;
    public static final int btn_all_apps_and_devices = 2131362084;
    public static final int btn_back = 2131362085;
    public static final int btn_disconnect = 2131362086;
    public static final int btn_help = 2131362087;
    public static final int btn_show_data = 2131362088;
    public static final int btn_tracker_statistics_minus_days = 2131362089;
    public static final int btn_tracker_statistics_plus_days = 2131362090;
    public static final int btn_tracker_statistics_update = 2131362091;
    public static final int btn_update = 2131362092;
    /**
     * carryVelocity's 2131362099 sits between cancel_button (2131362098) and center (2131362100)
     * of the second run. Names from unrelated groups share one number line, so a neighbouring
     * value tells nothing about a field's purpose.
     */
    public static final int carryVelocity = 2131362099;
    public static final int coil_request_manager = 2131362138;
    public static final int continuousVelocity = 2131362174;
    public static final int coordinator = 2131362177;
    public static final int dateTimePickerPager = 2131362194;
    public static final int datetimeDatePicker = 2131362196;
    public static final int datetimeTimePicker = 2131362198;
    public static final int day_list = 2131362200;
    public static final int deltaRelative = 2131362205;
    public static final int download_progress_bar = 2131362243;
    /**
     * The eight drag fields take 2131362244 to 2131362251 in alphabetical order, from
     * dragAnticlockwise up to dragUp, right after download_progress_bar at 2131362243.
     * dragClockwise and dragAnticlockwise are separate from clockwise and antiClockwise in the
     * second run, which hold other numbers.
     */
    public static final int dragAnticlockwise = 2131362244;
    public static final int dragClockwise = 2131362245;
    public static final int dragDown = 2131362246;
    public static final int dragEnd = 2131362247;
    public static final int dragLeft = 2131362248;
    public static final int dragRight = 2131362249;
    public static final int dragStart = 2131362250;
    public static final int dragUp = 2131362251;
    public static final int end = 2131362262;
    public static final int end_padder = 2131362266;
    public static final int error_text_view = 2131362269;
    /**
     * The exo_ prefix is split across both runs. exo_ad_overlay (2131362273) and exo_artwork
     * (2131362274) are here, while exo_audio_track, declared much later, takes the very next
     * value, 2131362275. In the same way, exo_controller (2131362282) falls between
     * exo_content_frame (2131362281) and exo_controller_placeholder (2131362283).
     */
    public static final int exo_ad_overlay = 2131362273;
    public static final int exo_artwork = 2131362274;
    public static final int exo_content_frame = 2131362281;
    public static final int exo_controller_placeholder = 2131362283;
    /**
     * exo_error_message's 2131362286 lies between exo_duration (2131362285) and exo_extra_controls
     * (2131362287) of the second run. When checking which value a new field might take, look in
     * both runs.
     */
    public static final int exo_error_message = 2131362286;
    public static final int fill = 2131362341;
    public static final int fit = 2131362346;
    public static final int frag_active_tracker_list = 2131362382;
    /**
     * The frag_tracker_ group jumps to 2131363136, which is 754 above frag_active_tracker_list at
     * 2131362382. frag_tracker_container, declared in the second run, holds 2131363138 and falls
     * between frag_tracker_connection_fab_back (2131363137) and frag_tracker_information_btn_done
     * (2131363139). Values are not dense, so offsetting from one field does not reliably reach
     * another.
     */
    public static final int frag_tracker_connection_explanation_btn_connect = 2131363136;
    public static final int frag_tracker_connection_fab_back = 2131363137;
    public static final int frag_tracker_information_btn_done = 2131363139;
    public static final int frag_tracker_item_help_fab_back = 2131363140;
    public static final int frag_tracker_list = 2131363141;
    public static final int frag_tracker_statistics_fab_back = 2131363142;
    public static final int frag_tracker_statistics_item_list = 2131363143;
    public static final int ghost_view = 2131363154;
    public static final int ghost_view_holder = 2131363155;
    /**
     * header_view_fragment_active_trackers and header_view_fragment_tracker take 2131363172 and
     * 2131363173, just after header_title (2131363171) in the second run.
     */
    public static final int header_view_fragment_active_trackers = 2131363172;
    public static final int header_view_fragment_tracker = 2131363173;
    public static final int image_view_crop = 2131363192;
    public static final int image_view_logo = 2131363193;
    public static final int image_view_state_aspect_ratio = 2131363194;
    public static final int image_view_state_rotate = 2131363195;
    public static final int image_view_state_scale = 2131363196;
    public static final int img_no_apps_and_devices = 2131363197;
    public static final int insetter_initial_state = 2131363203;
    /**
     * item_active_tracking_item_img_status_capability and its txt partner take the adjacent values
     * 2131363213 and 2131363214. They are separate constants, so a lookup that uses one never
     * matches a view tagged with the other.
     */
    public static final int item_active_tracking_item_img_status_capability = 2131363213;
    public static final int item_active_tracking_item_txt_status_capability = 2131363214;
    public static final int item_header_value = 2131363330;
    public static final int item_header_value_image = 2131363331;
    public static final int item_header_value_image_icon = 2131363332;
    public static final int item_header_value_label = 2131363333;
    /**
     * item_touch_helper_previous_elevation (2131363450) sits alone between item values far below
     * it and jumpToEnd (2131363453) in the second run.
     */
    public static final int item_touch_helper_previous_elevation = 2131363450;
    public static final int layout_aspect_ratio = 2131363457;
    public static final int layout_rotate_wheel = 2131363458;
    public static final int layout_scale_wheel = 2131363459;
    public static final int list_item = 2131363483;
    /**
     * The six material_clock_ fields take 2131363498 to 2131363503 in order.
     * material_hour_text_input (2131363504) and material_hour_tv (2131363505) follow them, then
     * material_label (2131363506) of the second run, and only then material_minute_text_input at
     * 2131363507.
     */
    public static final int material_clock_display = 2131363498;
    public static final int material_clock_face = 2131363499;
    public static final int material_clock_hand = 2131363500;
    public static final int material_clock_period_am_button = 2131363501;
    public static final int material_clock_period_pm_button = 2131363502;
    public static final int material_clock_period_toggle = 2131363503;
    public static final int material_hour_text_input = 2131363504;
    public static final int material_hour_tv = 2131363505;
    public static final int material_minute_text_input = 2131363507;
    public static final int material_minute_tv = 2131363508;
    public static final int material_value_index = 2131363516;
    /**
     * md_button_layout holds 2131363517. md_button_negative, md_button_neutral and
     * md_button_positive (2131363518 to 2131363520) and md_checkbox_prompt (2131363521), all in
     * the second run, come before md_content_layout at 2131363522.
     */
    public static final int md_button_layout = 2131363517;
    public static final int md_content_layout = 2131363522;
    public static final int media_controller_compat_view_tag = 2131363534;
    public static final int menu_crop = 2131363535;
    public static final int menu_loader = 2131363536;
    /**
     * The three month_navigation_ fields take 2131363544 to 2131363546, and month_title takes
     * 2131363547. month_navigation_bar (2131363543) in the second run sits just below them.
     */
    public static final int month_navigation_fragment_toggle = 2131363544;
    public static final int month_navigation_next = 2131363545;
    public static final int month_navigation_previous = 2131363546;
    public static final int month_title = 2131363547;
    public static final int mtrl_internal_children_alpha_tag = 2131363560;
    public static final int mtrl_view_tag_bottom_padding = 2131363571;
    public static final int nav_host_fragment_container = 2131363577;
    public static final int nestedScrollView = 2131363586;
    public static final int parent_matrix = 2131363627;
    /**
     * The partial_bottom_ fields take 2131363628 to 2131363634, and the
     * partial_double_button_bottom_view_ fields take 2131363635 to 2131363637. partial_header_back
     * then jumps 14 values, to 2131363651.
     */
    public static final int partial_bottom_bottom_button = 2131363628;
    public static final int partial_bottom_container = 2131363629;
    public static final int partial_bottom_progress = 2131363630;
    public static final int partial_bottom_text = 2131363631;
    public static final int partial_bottom_top_button = 2131363632;
    public static final int partial_bottom_top_text_caption = 2131363633;
    public static final int partial_bottom_top_text_description = 2131363634;
    public static final int partial_double_button_bottom_view_btn_left = 2131363635;
    public static final int partial_double_button_bottom_view_btn_right = 2131363636;
    public static final int partial_double_button_bottom_view_container = 2131363637;
    public static final int partial_header_back = 2131363651;
    public static final int partial_header_label = 2131363652;
    public static final int partial_image_view_with_extra_space_image = 2131363653;
    public static final int partial_image_view_with_extra_space_view = 2131363654;
    /**
     * path (2131363656) and pathRelative (2131363657) in the second run are neighbours in value,
     * but Java treats them as unrelated names. Renaming one would not affect the other.
     */
    public static final int path = 2131363656;
    public static final int position = 2131363663;
    public static final int progress_circular = 2131363666;
    public static final int progress_horizontal = 2131363667;
    /**
     * reverseSawtooth (2131363679) and sawtooth (2131363703) in the second run are independent
     * constants. right (2131363687) is directly followed in value by rightToLeft (2131363688) and
     * right_chevron (2131363689), both declared later.
     */
    public static final int reverseSawtooth = 2131363679;
    public static final int right = 2131363687;
    public static final int rotate_scroll_wheel = 2131363692;
    public static final int row_index_key = 2131363696;
    public static final int save_non_transition_alpha = 2131363701;
    public static final int save_overlay_view = 2131363702;
    public static final int scale_scroll_wheel = 2131363705;
    public static final int scrollIndicatorDown = 2131363708;
    public static final int scrollIndicatorUp = 2131363709;
    /**
     * search_bar (2131363713) and search_close_btn (2131363715) fill two gaps in the second run's
     * search_ fields. Together they run without a break from search_badge at 2131363712 to
     * search_voice_btn at 2131363721.
     */
    public static final int search_bar = 2131363713;
    public static final int search_close_btn = 2131363715;
    public static final int select_dialog_listview = 2131363722;
    public static final int shortcut = 2131363735;
    public static final int sliding_pane_detail_container = 2131363743;
    public static final int snackbar_action = 2131363746;
    public static final int snackbar_text = 2131363747;
    public static final int spline = 2131363758;
    /**
     * src_in and src_over take 2131363765 and 2131363766, while src_atop, declared later, takes
     * 2131363764. Reading any one of the three by value order would need all three lines.
     */
    public static final int src_in = 2131363765;
    public static final int src_over = 2131363766;
    public static final int standard = 2131363767;
    public static final int state_aspect_ratio = 2131363772;
    public static final int state_rotate = 2131363773;
    public static final int state_scale = 2131363774;
    public static final int status_bar_latest_event_content = 2131363777;
    public static final int surface_view = 2131363783;
    public static final int texture_view = 2131363831;
    /**
     * The six three_button_dialog_info_ fields take 2131363832 to 2131363837, followed by time at
     * 2131363838. title, declared much later, holds the next value, 2131363839.
     */
    public static final int three_button_dialog_info_btn_cancel = 2131363832;
    public static final int three_button_dialog_info_btn_close = 2131363833;
    public static final int three_button_dialog_info_btn_delete_all_data = 2131363834;
    public static final int three_button_dialog_info_btn_delete_data_smartphone = 2131363835;
    public static final int three_button_dialog_info_description = 2131363836;
    public static final int three_button_dialog_info_header = 2131363837;
    public static final int time = 2131363838;
    public static final int toolbar = 2131363843;
    public static final int toolbar_title = 2131363844;
    public static final int touch_outside = 2131363847;
    /**
     * trackerIcon (2131363850) and tracker_icon (2131363857) are distinct fields with distinct
     * numbers, as are trackerName (2131363854) and tracker_name (2131363863). Java matches case
     * and underscores exactly, so passing the wrong spelling selects a different view id without
     * any compile error.
     */
    public static final int trackerExplanation = 2131363849;
    public static final int trackerIcon = 2131363850;
    public static final int trackerName = 2131363854;
    public static final int tracker_icon = 2131363857;
    public static final int tracker_item_text = 2131363861;
    public static final int tracker_item_text_banner = 2131363862;
    public static final int tracker_name = 2131363863;
    public static final int tracker_statistics_icon = 2131363865;
    public static final int tracker_statistics_name = 2131363866;
    public static final int transition_current_scene = 2131363869;
    public static final int transition_layout_save = 2131363870;
    public static final int transition_position = 2131363871;
    public static final int transition_scene_layoutid_cache = 2131363872;
    public static final int transition_transform = 2131363873;
    /**
     * The three txt fields in camel case take 2131363881 to 2131363883, while the txt_ fields with
     * underscores start at 2131363890. The two naming styles do not share values.
     */
    public static final int txtAccount = 2131363881;
    public static final int txtConnection = 2131363882;
    public static final int txtTrackerItemInformation = 2131363883;
    public static final int txt_item_header_value_label = 2131363890;
    public static final int txt_last_update = 2131363891;
    public static final int txt_no_active_devices_connected = 2131363893;
    public static final int txt_options = 2131363895;
    public static final int txt_status = 2131363896;
    public static final int txt_tracker_item_failure = 2131363897;
    public static final int txt_tracker_statistics_current_date = 2131363898;
    public static final int txt_tracker_statistics_last_update = 2131363899;
    public static final int txt_tracker_statistics_received_data = 2131363900;
    /**
     * wrapper_states (2131363958) directly follows wrapper_controls, wrapper_reset_rotate and
     * wrapper_rotate_by_angle (2131363955 to 2131363957) of the second run. x_left and x_right
     * (2131363959 and 2131363960) come after it.
     */
    public static final int wrapper_states = 2131363958;
    public static final int x_left = 2131363959;
    public static final int x_right = 2131363960;

    /**
     * The second run restarts at ALT, 2131361792, the lowest value in the class. The ten
     * upper-case fields here (ALT to TOP_START) and the four from the first run (NO_DEBUG and the
     * SHOW_ fields) share the range 2131361792 to 2131361806, and the number 2131361799 is held by
     * none of them.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int SHIFT = 2131361800;
    public static final int SYM = 2131361804;
    public static final int TOP_END = 2131361805;
    public static final int TOP_START = 2131361806;
    public static final int action0 = 2131361842;
    public static final int actionDown = 2131361843;
    public static final int actionDownUp = 2131361844;
    public static final int actionUp = 2131361845;
    public static final int action_bar = 2131361867;
    public static final int action_bar_container = 2131361869;
    public static final int action_bar_root = 2131361870;
    public static final int action_bar_spinner = 2131361871;
    public static final int action_bar_subtitle = 2131361872;
    public static final int action_bar_title = 2131361873;
    public static final int action_container = 2131361884;
    public static final int action_context_bar = 2131361893;
    public static final int action_divider = 2131361898;
    public static final int action_image = 2131361926;
    public static final int action_menu_divider = 2131361933;
    public static final int action_menu_presenter = 2131361934;
    public static final int action_mode_bar = 2131361935;
    public static final int action_mode_bar_stub = 2131361936;
    public static final int action_mode_close_button = 2131361937;
    public static final int action_text = 2131361984;
    public static final int actions = 2131361993;
    /**
     * The extra spaces around = and before the semicolon in this and later lines do not change the
     * value. javac reads 2131361999 the same either way, so reformatting the whole class is safe
     * for callers.
     */
    public static final int activities_navigation =  2131361999;
    public static final int activity_chooser_view_content= 2131362001;
    public static final int add =  2131362003;
    public static final int adjust_height = 2131362008;
    public static final int adjust_width =  2131362009;
    public static final int alertTitle =  2131362010;
    public static final int aligned = 2131362011;
    public static final int all =  2131362012;
    public static final int always = 2131362015;
    /**
     * anticipate (2131362021) is declared before antiClockwise (2131362020), against value order.
     * The doubled spaces between the modifiers have no effect either: the field is still a public
     * static final int constant.
     */
    public static  final  int anticipate = 2131362021;
    /**
     * antiClockwise, counterclockwise (2131362179) and dragAnticlockwise (2131362244) are three
     * separate constants with three different numbers. Code that compares a view id against one of
     * them does not match the other two.
     */
    public static final int antiClockwise = 2131362020;
    public static final int asConfigured = 2131362026;
    public static final int auto = 2131362028;
    public static final int autoComplete = 2131362029;
    public static final int autoCompleteToEnd = 2131362030;
    public static final int autoCompleteToStart = 2131362031;
    public static final int award = 2131362032;
    public static final int back_inset_aware_fab =  2131362033;
    public static final int barrier = 2131362035;
    public static final int baseline = 2131362037;
    public static final int beginning = 2131362039;
    public static final int bestChoice = 2131362040;
    public static final int bottom = 2131362042;
    /**
     * Any literal here must stay within int range, up to 2147483647. A larger number would fail to
     * compile without a long suffix, and a long does not fit these int fields.
     */
    public static final  int bounce = 2131362074;
    public static final int browser_actions_header_text = 2131362078;
    public static final int browser_actions_menu_item_icon = 2131362079;
    public static final int browser_actions_menu_item_text = 2131362080;
    public static final int browser_actions_menu_items = 2131362081;
    public static final int browser_actions_menu_view = 2131362082;
    public static final int buttonPanel=  2131362093;
    /**
     * The space before the semicolon after 2131362096 in callMeasure is only whitespace. The
     * constant is the same as if it were absent.
     */
    public static final int callMeasure =  2131362096 ;
    public static final int cancel_action=  2131362097;
    public static final int cancel_button=  2131362098;
    public static final int center=  2131362100;
    public static final int center_horizontal =  2131362101;
    public static final int center_vertical=  2131362102;
    public static final int chain=  2131362103;
    public static final int chain2=  2131362104;
    /**
     * check, checkbox and checked take three adjacent values, 2131362120 to 2131362122. A switch
     * that lists more than one of them as case labels compiles, because the values differ; two
     * case labels with an equal value in one switch would not compile.
     */
    public static final int check =  2131362120;
    public static final int checkbox =  2131362121;
    public static final  int checked =  2131362122;
    public static final int chip =  2131362125;
    /**
     * chip_group (2131362129) is declared before chip1, chip2 and chip3 (2131362126 to
     * 2131362128). The digit at the end of a name carries no arithmetic link to its number.
     */
    public static final int chip_group  = 2131362129;
    public static final int chip1 =  2131362126;
    public static final int chip2 = 2131362127;
    public static final int chip3 =   2131362128;
    public static final int chronometer = 2131362130;
    public static final int circle = 2131362131;

    public static final int clear_text=  2131362133;
    public static final int clip_horizontal = 2131362134;
    public static final int clip_vertical = 2131362135;
    public static final int clockwise =  2131362136;
    public static final int closest =  2131362137;
    public static final int collapseActionView = 2131362139;
    public static final int color = 2131362148;
    public static final int compress = 2131362151;
    public static final int confirm_button = 2131362152;

    /**
     * circle_center is declared after confirm_button, yet its 2131362132 falls between circle
     * (2131362131) and clear_text (2131362133). Field position inside the class has no part in a
     * field's value.
     */
    public static final  int circle_center = 2131362132;

    public static final int constraint = 2131362153;
    public static final int container = 2131362154;
    public static final int content = 2131362155;
    public static final int contentPanel = 2131362156;
    public static final int contiguous = 2131362172;
    public static final int controls_shadow = 2131362175;
    public static final int controls_wrapper = 2131362176;
    public static final int cos = 2131362178;
    public static final int counterclockwise = 2131362179;
    public static final int currentState = 2131362180;
    public static final int current_date = 2131362181;
    public static final int current_month = 2131362182;
    public static final int current_year = 2131362183;
    public static final int custom = 2131362184;
    public static final int customPanel = 2131362185;
    public static final int cut = 2131362187;
    public static final int dark=  2131362188;
    public static final int dash =  2131362189;
    public static final int dataBinding =  2131362190;
    public static final int date_picker_actions =  2131362195;
    public static final int datetimePickerPagerDots=  2131362197;
    public static final int decelerate = 2131362201;
    public static final int decelerateAndComplete = 2131362202;
    public static final int decor_content_parent=  2131362203;
    public static final int default_activity_button=  2131362204;
    public static final int design_bottom_sheet=  2131362208;
    public static final int design_menu_item_action_area=  2131362209;
    public static final int design_menu_item_action_area_stub=  2131362210;
    public static final int design_menu_item_text=  2131362211;
    public static final int design_navigation_view = 2131362212;
    public static final int dialog_Info_material_card= 2131362213;
    public static final int dialog_add_tracking_btn_add_tracking_device = 2131362214;
    public static final int dialog_add_tracking_device_container_tracking_devices = 2131362215;
    public static final int dialog_add_tracking_device_header = 2131362216;
    public static final int dialog_button=  2131362217;
    public static final int dialog_image_detail=  2131362225;
    public static final int dialog_info_btn_abort = 2131362226;
    public static final int dialog_info_btn_accept = 2131362227;
    public static final int dialog_info_btn_close = 2131362228;
    public static final int dialog_info_constraint_layout = 2131362229;
    public static final int dialog_info_description = 2131362230;
    public static final int dialog_info_header = 2131362231;
    public static final int dialog_info_linear_layout = 2131362232;
    public static final int dialog_tutorial_image =  2131362233;
    public static final int dialog_tutorial_multi_page_dots= 2131362234;
    public static final int dialog_tutorial_multi_page_pager = 2131362235;
    public static final int disableHome =  2131362238;
    public static final int disjoint = 2131362242;
    public static final int dropdown_menu =   2131362252;
    public static final int duration =  2131362253;
    public static final int easeIn= 2131362254;
            /**
             * The deeper indentation of easeInOut and easeOut changes nothing. With easeIn they
             * take three adjacent values, 2131362254 to 2131362256.
             */
            public static final  int easeInOut = 2131362255;
            public static final  int easeOut = 2131362256;
    public static final int east =  2131362257;
    public static final int edit_query =   2131362258;
    public static final int elastic =   2131362259;
    public static final int empty_image =  2131362260;
    public static final int empty_text =  2131362261;
    public static final int endToStart =  2131362265;
    /**
     * The exo_ fields of the second run interleave by value with those of the first run. From
     * exo_audio_track at 2131362275 to exo_vr at 2131362322, the gaps at 2131362281, 2131362283
     * and 2131362286 are held by exo_content_frame, exo_controller_placeholder and
     * exo_error_message.
     */
    public static final int exo_audio_track = 2131362275;
    public static final int exo_basic_controls = 2131362276;
    public static final int exo_bottom_bar = 2131362277;
    public static final int exo_buffering =  2131362278;
    public static final int exo_center_controls = 2131362279;
    public static final int exo_check = 2131362280;
    public static final int exo_controller = 2131362282;
    public static final int exo_controls_background = 2131362284;
    public static final int exo_duration =  2131362285;

    public static final int exo_extra_controls = 2131362287;
    public static final int exo_extra_controls_scroll_view = 2131362288;
    public static final int exo_ffwd =  2131362289;
    public static final int exo_ffwd_with_amount = 2131362290;
    public static final int exo_fullscreen =  2131362291;
    public static final int exo_icon =  2131362293;
    public static final int exo_main_text = 2131362294;
    public static final int exo_minimal_controls = 2131362295;
    public static final int exo_minimal_fullscreen = 2131362296;
    public static final int exo_next = 2131362297;
    public static final int exo_overflow_hide = 2131362298;
    public static final int exo_overflow_show = 2131362299;
             /**
              * exo_overlay (2131362300) is not the same field as exo_ad_overlay (2131362273) in
              * the first run. The extra indentation is only whitespace.
              */
             public static final  int exo_overlay = 2131362300;
    public static final int exo_pause = 2131362301;
    public static final int exo_play = 2131362302;
    public static final int exo_play_pause = 2131362303;
    public static final int exo_playback_speed = 2131362304;
    public static final int exo_position = 2131362305;
    public static final int exo_prev = 2131362306;
    public static final int exo_progress =  2131362307;
    public static final int exo_progress_placeholder = 2131362308;
    public static final int exo_repeat_toggle =  2131362309;
    public static final int exo_rew =  2131362310;
    public static final int exo_rew_with_amount = 2131362311;
    public static final int exo_settings = 2131362312;
    public static final int exo_settings_listview = 2131362313;
    public static final int exo_shuffle =  2131362314;
    public static final int exo_shutter = 2131362315;
    public static final int exo_sub_text = 2131362316;
    public static final int exo_subtitle = 2131362317;
    public static final int exo_subtitles =  2131362318;
    public static final int exo_text =  2131362319;
    public static final int exo_time =  2131362320;
    public static final int exo_track_selection_view = 2131362321;
    public static final int exo_vr = 2131362322;

    public static final int expand_activities_button =  2131362323;
    public static final int expanded_menu =  2131362324;
    public static final int fade = 2131362334;
    public static final int favorite= 2131362338;
    public static final int favorite_add = 2131362339;
    public static final int fill_horizontal = 2131362342;
    public static final int fill_vertical = 2131362343;
     public static final  int filled = 2131362344;
    public static final int fixed =  2131362348;
    public static final int fixed_height = 2131362349;
    public static final int fixed_width   = 2131362350;
     public static final int flip = 2131362354;
    public static final int floating = 2131362355;

    public static final int forever = 2131362356;
    public static final int frag_active_tracker_container = 2131362381;
    /**
     * frag_document_pdf (2131362725), the frag_veldario_login_ fields and the
     * frag_questionnaire_overview_ fields lie far apart:
     * frag_questionnaire_overview_text_description (2131362939) is 199 below
     * frag_tracker_container (2131363138). No range can be assumed for a prefix.
     */
    public static final int frag_document_pdf = 2131362725;
    public static final int frag_veldario_login_checkbox_via_email = 2131362782;
    public static final int frag_veldario_login_text_via_email = 2131362789;
    public static final int frag_questionnaire_overview_container_image = 2131362934;
    public static final int frag_questionnaire_overview_image = 2131362937;
    public static final int frag_questionnaire_overview_text_description = 2131362939;
    /**
     * frag_tracker_container (2131363138) falls between the first run's
     * frag_tracker_connection_fab_back (2131363137) and frag_tracker_information_btn_done
     * (2131363139), so the frag_tracker_ names span both runs.
     */
    public static final int frag_tracker_container = 2131363138;
    public static final int fragment_container_view_tag = 2131363147;
    public static final int frost = 2131363153;
    public static final int goals_navigation = 2131363161;
    public static final int gone = 2131363163;
    public static final int group_divider = 2131363166;
    public static final int guideline = 2131363169;

    public static final int guideline_start_image = 2131363170;
    public static final int header_title = 2131363171;
    public static final int home = 2131363178;

    public static final int homeAsUp = 2131363179;
    public static final int honorRequest = 2131363180;
    public static final int horizontal = 2131363181;
    public static final  int horizontal_only = 2131363182;
    public static final int icon =  2131363184;
    public static final int icon_group = 2131363185;
    public static final int icon_only = 2131363186;
    public static final int ifRoom = 2131363187;

    public static final int ignore =  2131363188;
            public static final  int ignoreRequest = 2131363189;
    public static final int image = 2131363190;
    public static final int immediateStop = 2131363198;
    public static final int included = 2131363200;
    public static final int info = 2131363201;
    public static final int info_active = 2131363202;

    public static final int invisible = 2131363204;
    public static final int inward= 2131363205;
    public static final int italic = 2131363206;
    /**
     * item1 to item4 take 2131363207 to 2131363210. The item_ names that follow jump to
     * item_goal_discover_text_name at 2131363288, 78 higher.
     */
    public static final int item1 = 2131363207;
    public static final int item2 = 2131363208;
    public static final int item3 = 2131363209;
    public static final int item4 = 2131363210;
    public static final int item_goal_discover_text_name = 2131363288;
    /**
     * The item_header_ fields here run up to item_header_score_label (2131363319). The
     * item_header_value fields of the first run continue the prefix at 2131363330 to 2131363333.
     */
    public static final int item_header_card_set_goals = 2131363299;
    public static final int item_header_empty_card = 2131363300;
    public static final int item_header_empty_fab = 2131363301;
    public static final int item_header_empty_headline = 2131363302;
    public static final int item_header_empty_info = 2131363303;
    public static final int item_header_fab_set_goals = 2131363304;
    public static final int item_header_header_description_set_goals = 2131363310;
    public static final int item_header_header_set_goals = 2131363311;
    public static final int item_header_score = 2131363315;
    public static final int item_header_score_image = 2131363316;
    public static final int item_header_score_image_import_checkup = 2131363317;
    public static final int item_header_score_info = 2131363318;
    public static final int item_header_score_label = 2131363319;
    public static final int item_lifestyle_score_bg = 2131363347;
    public static final int jumpToEnd = 2131363453;
    public static final int jumpToStart = 2131363454;


            public static final  int labeled = 2131363455;
    public static final int layout = 2131363456;

    public static final int left = 2131363460;
    public static final int leftToRight = 2131363461;
    public static final int left_chevron = 2131363462;
    public static final int light = 2131363476;
    /**
     * line1 and line3 hold the adjacent values 2131363477 and 2131363478. The number in a name
     * says nothing about the constant it holds.
     */
    public static final int line1=  2131363477;
    public static final int line3 = 2131363478;
    public static final int linear = 2131363479;
    public static final int linearLayout = 2131363480;

    public static final int listMode =  2131363482;
    public static final int literal = 2131363484;
    public static final int map = 2131363494;
    public static final int masked = 2131363495;
    public static final int match_constraint = 2131363496;
    public static final int match_parent = 2131363497;
    public static final int material_label = 2131363506;
    public static final int material_textinput_timepicker = 2131363509;
    public static final int material_timepicker_cancel_button = 2131363510;
    public static final int material_timepicker_container = 2131363511;
    public static final int material_timepicker_edit_text = 2131363512;
    public static final int material_timepicker_mode_button = 2131363513;
    public static final int material_timepicker_ok_button = 2131363514;
    public static final int material_timepicker_view = 2131363515;


    /**
     * md_button_negative, md_button_neutral and md_button_positive take 2131363518 to 2131363520,
     * directly above the first run's md_button_layout at 2131363517. The md_ names continue
     * without a gap up to md_title_layout at 2131363532.
     */
    public static final int md_button_negative =  2131363518;
    public static final int md_button_neutral =  2131363519;
    public static final int md_button_positive =  2131363520;
    public static final int md_checkbox_prompt = 2131363521;
    public static final int md_control =  2131363523;
    public static final int md_icon_title =  2131363524;
    public static final int md_recyclerview_content=  2131363525;
    public static final int md_root =  2131363526;
    public static final int md_scrollview_content=  2131363527;
    public static final int md_scrollview_frame_content= 2131363528;
    public static final int md_text_message =  2131363529;
    public static final int md_text_title =  2131363530;
    public static final int md_title=  2131363531;
    public static final int md_title_layout = 2131363532;

    public static final int media_actions = 2131363533;
    public static final int message = 2131363537;
    public static final int middle = 2131363538;
    public static final int mini = 2131363539;

    public static final int month_grid =  2131363541;
    public static final int month_list =  2131363542;
    public static final int month_navigation_bar = 2131363543;

    public static final int motion_base =  2131363548;
    /**
     * The mtrl_ fields here run from 2131363549 to 2131363570. The first run's
     * mtrl_internal_children_alpha_tag (2131363560) fills the one value between
     * mtrl_child_content_container and mtrl_motion_snapshot_view, and mtrl_view_tag_bottom_padding
     * (2131363571) comes after mtrl_picker_title_text.
     */
    public static final int mtrl_anchor_parent =  2131363549;
    public static final int mtrl_calendar_day_selector_frame = 2131363550;
    public static final int mtrl_calendar_days_of_week = 2131363551;
    public static final int mtrl_calendar_frame = 2131363552;
    public static final int mtrl_calendar_main_pane = 2131363553;
    public static final int mtrl_calendar_months = 2131363554;
    public static final int mtrl_calendar_selection_frame = 2131363555;
    public static final int mtrl_calendar_text_input_frame = 2131363556;
    public static final int mtrl_calendar_year_selector_frame = 2131363557;
    public static final int mtrl_card_checked_layer_id =  2131363558;
    public static final int mtrl_child_content_container = 2131363559;

    public static final int mtrl_motion_snapshot_view =  2131363561;
    public static final int mtrl_picker_fullscreen =  2131363562;
    public static final int mtrl_picker_header = 2131363563;
    public static final int mtrl_picker_header_selection_text = 2131363564;
    public static final int mtrl_picker_header_title_and_selection = 2131363565;
    public static final int mtrl_picker_header_toggle = 2131363566;
    public static final int mtrl_picker_text_input_date = 2131363567;
    public static final int mtrl_picker_text_input_range_end = 2131363568;
    public static final int mtrl_picker_text_input_range_start = 2131363569;
    public static final int mtrl_picker_title_text =  2131363570;
    public static final int multiply = 2131363572;

    /**
     * nav_controller_view_tag holds 2131363575, and nav_host_fragment_container in the first run
     * holds 2131363577. The navigation_bar_item_ fields take 2131363579 to 2131363584.
     */
    public static final int nav_controller_view_tag =  2131363575;
    public static final int navigation_bar_item_active_indicator_view = 2131363579;
    public static final int navigation_bar_item_icon_container = 2131363580;
    public static final int navigation_bar_item_icon_view = 2131363581;
    public static final int navigation_bar_item_labels_group = 2131363582;
    public static final int navigation_bar_item_large_label_view = 2131363583;
    public static final int navigation_bar_item_small_label_view = 2131363584;
    public static final int navigation_header_container = 2131363585;

    public static final int never =  2131363587;
    public static final int neverCompleteToEnd =  2131363588;
    public static final int neverCompleteToStart =  2131363589;
    public static final int news_navigation = 2131363590;

    public static final int noState =  2131363593;

    public static final int none =  2131363595;
    public static final int normal = 2131363596;
    public static final int north = 2131363597;

    public static final int notification_background =  2131363598;
    public static final int notification_main_column = 2131363599;
    public static final int notification_main_column_container = 2131363600;

    public static final int off =  2131363603;
    public static final int offers_navigation = 2131363611;
    public static final int on =  2131363612;
    public static final int onAttachStateChangeListener = 2131363613;
    public static final int onDateChanged =  2131363614;
    public static final int outline = 2131363618;
    public static final int outward = 2131363619;
    public static final int overshoot = 2131363620;

    public static final int packed = 2131363621;
    public static final int parallax = 2131363623;

    /**
     * parent, parentPanel and parentRelative take 2131363624 to 2131363626. parent_matrix in the
     * first run holds the next value, 2131363627.
     */
    public static final int parent = 2131363624;
    public static final int parentPanel =  2131363625;

    public static final int parentRelative =  2131363626;
    public static final int password_toggle = 2131363655;
    public static final int pathRelative = 2131363657;

    public static final int percent =  2131363660;
    public static final int pin =  2131363662;


    /**
     * postLayout (2131363664) is directly above position (2131363663) of the first run.
     */
    public static final int postLayout =  2131363664;

    public static final int radio =  2131363675;
    public static final int rectangles = 2131363678;

    public static final int reward_system_navigation = 2131363684;

    public static final int rightToLeft = 2131363688;
    public static final int right_chevron = 2131363689;
    public static final int right_icon = 2131363690;
    public static final int right_side = 2131363691;
    public static final int round_rect = 2131363693;
    public static final int rounded = 2131363694;
    public static final int rtl =  2131363699;
    public static final int sawtooth = 2131363703;
    public static final int scale = 2131363704;
    public static final int screen =  2131363706;
    public static final int scrollView =  2131363710;
    public static final int scrollable =  2131363711;

    /**
     * search_badge (2131363712) begins the second run's search_ fields, which interleave with
     * search_bar and search_close_btn of the first run over ten consecutive values.
     */
    public static final int search_badge =  2131363712;

    public static final int search_button =  2131363714;
    public static final int search_edit_frame= 2131363716;
    public static final int search_go_btn =  2131363717;
    public static final int search_mag_icon =  2131363718;
    public static final int search_plate =  2131363719;
    public static final int search_src_text =  2131363720;
    public static final int search_voice_btn =  2131363721;

    public static final int selected =  2131363723;
    public static final int selection_type =  2131363724;
    public static final int send =  2131363725;
    public static final int share_inset_aware_fab =  2131363732;
    public static final int sharedValueSet =  2131363733;
    public static final int sharedValueUnset =  2131363734;


    public static final int showCustom =  2131363736;
    public static final int showHome =  2131363737;

    public static final int showTitle =  2131363738;
    public static final int sin = 2131363739;
    public static final int skipped =  2131363741;
    public static final int slide = 2131363742;
    public static final int sliding_pane_layout = 2131363744;
    public static final int smooth =  2131363745;
    public static final int south = 2131363750;
    public static final int spacer = 2131363754;
    public static final int special_effects_controller_view_tag = 2131363755;
    public static final int spherical_gl_surface_view = 2131363756;
    public static final int split_action_bar = 2131363759;
    public static final int spread =  2131363760;
            public static final  int spread_inside = 2131363761;
    public static final int spring =  2131363762;
    public static final int square = 2131363763;
    public static final int src_atop = 2131363764;

    /**
     * start, startHorizontal, startToEnd and startVertical take 2131363768 to 2131363771.
     * state_aspect_ratio of the first run follows at 2131363772.
     */
    public static final int start =  2131363768;
    public static final int startHorizontal =  2131363769;
    public static final int startToEnd =  2131363770;
           public static final  int startVertical = 2131363771;
    public static final int staticLayout = 2131363775;
    public static final int staticPostLayout = 2131363776;


    public static final int stop =  2131363778;
    public static final int stretch = 2131363779;
    public static final int submenuarrow =  2131363780;
    public static final int submit_area =  2131363781;

    public static final int tabMode = 2131363787;
    /**
     * The tag_ fields take 13 consecutive values, 2131363788 to 2131363800. The blank line after
     * tag_on_receive_content_mime_types breaks only the layout of the file, not the numbering.
     */
    public static final int tag_accessibility_actions =  2131363788;
    public static final int tag_accessibility_clickable_spans =  2131363789;
    public static final int tag_accessibility_heading =  2131363790;
    public static final int tag_accessibility_pane_title = 2131363791;
    public static final int tag_on_apply_window_listener = 2131363792;
    public static final int tag_on_receive_content_listener = 2131363793;
    public static final int tag_on_receive_content_mime_types = 2131363794;

    public static final int tag_screen_reader_focusable =  2131363795;
    public static final int tag_state_description =  2131363796;
    public static final int tag_transition_group =  2131363797;
    public static final int tag_unhandled_key_event_manager =  2131363798;
    public static final int tag_unhandled_key_listeners =  2131363799;
    public static final int tag_window_insets_animation_callback =  2131363800;
    public static final int tb_toggle_id = 2131363801;
    /**
     * The four test_ fields take 2131363805, 2131363806, 2131363808 and 2131363809. Nothing in the
     * class requires values to be consecutive.
     */
    public static final int test_checkbox_android_button_tint = 2131363805;
    public static final int test_checkbox_app_button_tint = 2131363806;
    public static final int test_radiobutton_android_button_tint = 2131363808;
    public static final int test_radiobutton_app_button_tint = 2131363809;

    public static final int text =  2131363810;
    public static final int text2 =  2131363811;
    public static final int textSpacerNoButtons =  2131363813;
    public static final int textSpacerNoTitle =  2131363814;
    public static final int textView = 2131363817;

    public static final int textWatcher =  2131363818;
    /**
     * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131363819 to
     * 2131363821) and the textinput_ fields (from 2131363825) are separate groups. The underscore
     * in text_input is part of the name, so textinput_error and text_input_error_icon never refer
     * to the same constant.
     */
    public static final int text_input_end_icon = 2131363819;
    public static final int text_input_error_icon= 2131363820;
    public static final int text_input_start_icon = 2131363821;
    public static final int text_view_crop = 2131363822;
    public static final int text_view_rotate = 2131363823;
    public static final int text_view_scale = 2131363824;


    public static final int textinput_counter = 2131363825;
    public static final int textinput_error =  2131363826;
    public static final int textinput_helper_text= 2131363827;

    public static final int textinput_placeholder =  2131363828;
    public static final int textinput_prefix_text =  2131363829;
    public static final int textinput_suffix_text =  2131363830;

    /**
     * title (2131363839) follows time (2131363838) of the first run. titleDividerNoCustom and
     * title_template take the next two values.
     */
    public static final int title =  2131363839;
    public static final int titleDividerNoCustom = 2131363840;
    public static final int title_template =  2131363841;
    public static final int top = 2131363845;
    public static final int topPanel =  2131363846;


    /**
     * tracker_header_text (2131363856) sits just below tracker_icon (2131363857) of the first run.
     * The tracker_item_ and tracker_statistics_ containers interleave with the first run's
     * tracker_item_text and tracker_statistics_icon in the same way.
     */
    public static final int tracker_header_text=  2131363856;

    public static final int tracker_item_connection_failed_container=  2131363859;
    public static final int tracker_item_help_container=  2131363860;


    public static final int tracker_statistics_container=  2131363864;

    public static final int triangle = 2131363874;
    public static final int trophy = 2131363875;
    public static final int trophy_filled = 2131363876;
    /**
     * ucrop, ucrop_frame and ucrop_photobox take 2131363903 to 2131363905.
     */
    public static final int ucrop = 2131363903;
    public static final int ucrop_frame = 2131363904;
    public static final int ucrop_photobox = 2131363905;

    public static final int unchecked =  2131363906;
    public static final int uniform =  2131363907;
    public static final int unlabeled =  2131363908;
    public static final int up =  2131363909;
    public static final int upper = 2131363910;

    public static final int useLogo =  2131363911;
    public static final int verification =  2131363912;
    public static final int vertical =  2131363914;

    public static final int vertical_only =  2131363915;
    public static final int video_decoder_gl_surface_view =  2131363916;

    public static final int view_chart_marker_bubble_text =  2131363917;


    public static final int view_light_button_text =  2131363922;

    public static final int view_offset_helper =  2131363923;
    public static final int view_overlay =  2131363924;

    /**
     * The five view_selection_card_ fields take 2131363926 to 2131363930, and the five
     * view_snackbar_with_image_ fields take 2131363931 to 2131363935. The odd indentation of
     * view_snackbar_with_image_barrier_right is only whitespace.
     */
    public static final int view_selection_card_barrier_label_start =  2131363926;
    public static final int view_selection_card_image_icon_start =  2131363927;
    public static final int view_selection_card_image_select =  2131363928;


    public static final int view_selection_card_image_start =  2131363929;
    public static final int view_selection_card_text_label =  2131363930;
   public static final int view_snackbar_with_image_barrier_right =  2131363931;
    public static final int view_snackbar_with_image_img =  2131363932;
    public static final int view_snackbar_with_image_img_check =  2131363933;
    public static final int view_snackbar_with_image_txt = 2131363934;
    public static final int view_snackbar_with_image_txt_count =  2131363935;
    public static final int view_transition =  2131363936;
    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner take 2131363937 to 2131363939.
     */
    public static final int view_tree_lifecycle_owner =  2131363937;
    public static final int view_tree_saved_state_registry_owner =  2131363938;
    public static final int view_tree_view_model_store_owner =  2131363939;
    public static final int visible=   2131363940;
    public static final int visible_removing_fragment_view_tag=   2131363941;
    public static final int warning =  2131363942;
    public static final int west = 2131363944;
    public static final int when_playing = 2131363945;
    public static final int wide =   2131363946;
    public static final int withText = 2131363948;

    public static final int withinBounds =  2131363949;
    public static final int worm = 2131363950;
    public static final int wrap =  2131363951;
    public static final int wrap_content= 2131363952;
    public static final int wrap_content_constrained = 2131363953;

    /**
     * wrapper_controls, wrapper_reset_rotate and wrapper_rotate_by_angle take 2131363955 to
     * 2131363957. wrapper_states in the first run holds 2131363958.
     */
    public static final int wrapper_controls =  2131363955;
    public static final int wrapper_reset_rotate = 2131363956;
    public static final int wrapper_rotate_by_angle = 2131363957;



    public static final int year_list =  2131363962;
    public static final int year_month_list_divider =  2131363963;
    public static final int zero_corner_chip = 2131363964;
    /**
     * zoom's 2131363965 is the highest value in the class. It leaves 16119682 before the int limit
     * of 2147483647, since 2147483647 − 2131363965 = 16119682.
     */
    public static final int zoom = 2131363965;

    /**
     * The three active_trackers_ fields, declared last, hold 2131361996 to 2131361998, just below
     * activities_navigation (2131361999) near the start of the second run. active_trackers_icon,
     * tracker_icon and trackerIcon are three distinct constants.
     */
    public static final int active_trackers_icon = 2131361996;
    public static final int active_trackers_item_text = 2131361997;
    public static final int active_trackers_item_text_banner = 2131361998;
}
