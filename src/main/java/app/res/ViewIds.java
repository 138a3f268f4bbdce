/*
 * Maps identifier names to fixed int values in one final class that has no methods and no mutable
 * state, so reading a field is the only way to use it. Every literal carries 0x7f0a in its upper
 * 16 bits, and the values rise strictly from the first field to the last, so no two names share a
 * value. Each field is static final with a literal initializer, which makes it a constant
 * expression that Java copies into any class reading it when that class is compiled. A changed
 * value therefore reaches other classes only after they are recompiled too.
 */
package app.res;

/**
 * Declared final, so the class cannot be extended, and callers reach the fields as ViewIds.NAME or
 * through a static import. Because every initializer is a constant expression, any field can serve
 * as a case label in a switch over an int. Such a switch fails to compile if two of its labels
 * hold the same number, so a duplicate value added later shows up as a build error there, though
 * the field declarations alone would still compile.
 */
public final class ViewIds {

    /**
     * The upper-case names start the table at its smallest value, 0x7f0a0000, which is 2131361792
     * in decimal (0x7f0a is 32522, and 32522 times 65536 gives that figure). The top bit of every
     * literal here is clear, so all values are positive ints, and plain signed comparison orders
     * them the same way as their hex spelling. A logged decimal value can be matched to a name by
     * subtracting 2131361792 and reading the result as the low hex digits.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    public static final int META = 0x7f0a0005;
    /**
     * NO_DEBUG holds 0x7f0a0006 and SHIFT, the next field, holds 0x7f0a0008, so no field in this
     * class takes 0x7f0a0007. A lookup by that number finds no name here. The strict rise of
     * values down the list still holds across the skip, because it only requires each value to be
     * larger than the one before it.
     */
    public static final int NO_DEBUG = 0x7f0a0006;
    public static final int SHIFT = 0x7f0a0008;
    public static final int SHOW_ALL = 0x7f0a0009;
    public static final int SHOW_PATH = 0x7f0a000a;
    public static final int SHOW_PROGRESS = 0x7f0a000b;
    public static final int SYM = 0x7f0a000c;
    public static final int TOP_END = 0x7f0a000d;
    /**
     * TOP_START at 0x7f0a000e ends the capitalised run. That run spans the low values 0x0000 to
     * 0x000e, fifteen numbers, and fourteen of them are used, the missing one being 0x0007. The
     * lower-case names pick up at the very next number, so the change from capitals to lower case
     * leaves no hole in the sequence.
     */
    public static final int TOP_START = 0x7f0a000e;


    /**
     * Only the low 16 bits differ from field to field, so masking with 0xFFFF or subtracting
     * 0x7f0a0000 gives the same small number. For accelerate both give 0x000f, or 15, one past
     * TOP_START. This is plain arithmetic on the literals and holds for every field, since they
     * all share the same upper half.
     */
    public static final int accelerate = 0x7f0a000f;


    /**
     * Sits at 0x7f0a0010, decimal 2131361808, directly before the thirty-two custom action fields
     * that begin at 0x7f0a0011. It is the last value before that run, so it is not part of the
     * custom action block even though its name shares the accessibility_ prefix.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0010;


    /**
     * accessibility_custom_action_0 through _31 fill 0x7f0a0011 to 0x7f0a0030 with no holes: 0x30
     * minus 0x11 plus one is 0x20, which is thirty-two values for thirty-two names. They are
     * ordered by the suffix read as text, not as a number. So _1 is followed by _10 through _19
     * before _2 appears, and the value order tracks that text order exactly.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0011;


    /**
     * Index arithmetic does not work on this run. Base 0x7f0a0011 plus 2 gives 0x7f0a0013, which
     * is accessibility_custom_action_10, while accessibility_custom_action_2 is 0x7f0a001d.
     * Turning an action number into a field needs an explicit mapping by name, not base plus n.
     */
    public static final int accessibility_custom_action_1 = 0x7f0a0012;


    public static final int accessibility_custom_action_10 = 0x7f0a0013;


    public static final int accessibility_custom_action_11 = 0x7f0a0014;


    public static final int accessibility_custom_action_12 = 0x7f0a0015;


    public static final int accessibility_custom_action_13 = 0x7f0a0016;


    public static final int accessibility_custom_action_14 = 0x7f0a0017;


    public static final int accessibility_custom_action_15 = 0x7f0a0018;


    public static final int accessibility_custom_action_16 = 0x7f0a0019;


    public static final int accessibility_custom_action_17 = 0x7f0a001a;


    public static final int accessibility_custom_action_18 = 0x7f0a001b;


    public static final int accessibility_custom_action_19 = 0x7f0a001c;


    /**
     * _2 lands at 0x7f0a001d, one past _19 at 0x7f0a001c, which follows from the text ordering.
     * The eleven names _1 and _10 to _19 take 0x0012 to 0x001c before it. A call site that writes
     * _2 and _20 side by side is using values nine apart, not eighteen.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001d;


    public static final int accessibility_custom_action_20 = 0x7f0a001e;


    public static final int accessibility_custom_action_21 = 0x7f0a001f;


    public static final int accessibility_custom_action_22 = 0x7f0a0020;


    public static final int accessibility_custom_action_23 = 0x7f0a0021;


    public static final int accessibility_custom_action_24 = 0x7f0a0022;


    public static final int accessibility_custom_action_25 = 0x7f0a0023;


    public static final int accessibility_custom_action_26 = 0x7f0a0024;


    public static final int accessibility_custom_action_27 = 0x7f0a0025;


    public static final int accessibility_custom_action_28 = 0x7f0a0026;


    public static final int accessibility_custom_action_29 = 0x7f0a0027;


    /**
     * The same pattern repeats for the digit 3. _2 is followed by _20 to _29 at 0x7f0a001e to
     * 0x7f0a0027, and _3 then takes 0x7f0a0028, ahead of _30 at 0x0029 and _31 at 0x002a.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0028;


    public static final int accessibility_custom_action_30 = 0x7f0a0029;


    public static final int accessibility_custom_action_31 = 0x7f0a002a;


    /**
     * From _4 on there are no two-digit names left, so _4 to _9 take the consecutive values
     * 0x7f0a002b to 0x7f0a0030. Here numeric order and text order agree, and _9 ends the
     * thirty-two-value block.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a002b;


    public static final int accessibility_custom_action_5 = 0x7f0a002c;


    public static final int accessibility_custom_action_6 = 0x7f0a002d;


    public static final int accessibility_custom_action_7 = 0x7f0a002e;


    public static final int accessibility_custom_action_8 = 0x7f0a002f;


    public static final int accessibility_custom_action_9 = 0x7f0a0030;


    /**
     * No field holds 0x7f0a0031, the number between accessibility_custom_action_9 and action0.
     * action0, actionDown, actionDownUp and actionUp then take 0x7f0a0032 to 0x7f0a0035 in a row.
     * As with every field, the name has no link to the value beyond this declaration.
     */
    public static final int action0 = 0x7f0a0032;


    public static final int actionDown = 0x7f0a0033;


    public static final int actionDownUp = 0x7f0a0034;


    public static final int actionUp = 0x7f0a0035;


    /**
     * After actionUp at 0x7f0a0035 the next field jumps to 0x7f0a004b. That leaves 0x36 to 0x4a,
     * twenty-one numbers, with no name in this class. The seven action_bar fields that follow are
     * consecutive, up to action_bar_title at 0x7f0a0051.
     */
    public static final int action_bar = 0x7f0a004b;


    public static final int action_bar_activity_content = 0x7f0a004c;


    public static final int action_bar_container = 0x7f0a004d;


    public static final int action_bar_root = 0x7f0a004e;


    public static final int action_bar_spinner = 0x7f0a004f;


    public static final int action_bar_subtitle = 0x7f0a0050;


    public static final int action_bar_title = 0x7f0a0051;


    /**
     * The spacing widens from here on. action_container at 0x005c, action_context_bar at 0x0065,
     * action_divider at 0x006a and action_image at 0x0086 are 9, 5 and 28 apart. The class holds
     * no code that reads spacing, so across the whole list only rising order, uniqueness and the
     * shared upper half can be relied on.
     */
    public static final int action_container = 0x7f0a005c;


    public static final int action_context_bar = 0x7f0a0065;


    public static final int action_divider = 0x7f0a006a;


    public static final int action_image = 0x7f0a0086;


    public static final int action_menu_divider = 0x7f0a008d;


    public static final int action_menu_presenter = 0x7f0a008e;


    public static final int action_mode_bar = 0x7f0a008f;


    public static final int action_mode_bar_stub = 0x7f0a0090;


    public static final int action_mode_close_button = 0x7f0a0091;


    public static final int action_text = 0x7f0a00c0;


    public static final int actions = 0x7f0a00c9;


    /**
     * activities_navigation at 0x7f0a00cf and activity_chooser_view_content at 0x7f0a00d1 are
     * declared next to each other but their values are two apart. 0x7f0a00d0 has no name in this
     * class.
     */
    public static final int activities_navigation = 0x7f0a00cf;
    public static final int activity_chooser_view_content = 0x7f0a00d1;


    public static final int add = 0x7f0a00d3;


    public static final int adjust_height = 0x7f0a00d8;


    public static final int adjust_width = 0x7f0a00d9;


    public static final int alertTitle = 0x7f0a00da;


    public static final int aligned = 0x7f0a00db;


    public static final int all = 0x7f0a00dc;


    public static final int allStates = 0x7f0a00de;


    public static final int always = 0x7f0a00df;


    public static final int animateToEnd = 0x7f0a00e2;


    public static final int animateToStart = 0x7f0a00e3;


    public static final int antiClockwise = 0x7f0a00e4;


    public static final int anticipate = 0x7f0a00e5;


    public static final int arc = 0x7f0a00e7;


    public static final int asConfigured = 0x7f0a00ea;


    public static final int async = 0x7f0a00eb;


    public static final int auto = 0x7f0a00ec;


    public static final int autoComplete = 0x7f0a00ed;


    public static final int autoCompleteToEnd = 0x7f0a00ee;


    public static final int autoCompleteToStart = 0x7f0a00ef;


    public static final int award = 0x7f0a00f0;


    public static final int back_inset_aware_fab = 0x7f0a00f1;


    public static final int barrier = 0x7f0a00f3;


    public static final int baseline = 0x7f0a00f5;


    public static final int beginning = 0x7f0a00f7;


    public static final int bestChoice = 0x7f0a00f8;


    public static final int blocking = 0x7f0a00f9;


    public static final int bottom = 0x7f0a00fa;


    /**
     * bottom_sheet_offer_group and its seven longer siblings fill 0x7f0a0105 to 0x7f0a010c, eight
     * values in a row. The bottom_sheet_offer_item fields carry straight on from 0x7f0a010d, so
     * the group and item names form one unbroken stretch up to 0x0116.
     */
    public static final int bottom_sheet_offer_group = 0x7f0a0105;


    public static final int bottom_sheet_offer_group_container_description = 0x7f0a0106;


    public static final int bottom_sheet_offer_group_container_logo = 0x7f0a0107;


    public static final int bottom_sheet_offer_group_logo_big = 0x7f0a0108;


    public static final int bottom_sheet_offer_group_selector_store = 0x7f0a0109;


    public static final int bottom_sheet_offer_group_selector_web = 0x7f0a010a;


    public static final int bottom_sheet_offer_group_text_supplier = 0x7f0a010b;


    public static final int bottom_sheet_offer_group_text_teaser = 0x7f0a010c;


    public static final int bottom_sheet_offer_item_audio_fab_play_pause = 0x7f0a010d;


    public static final int bottom_sheet_offer_item_audio_seek_progress = 0x7f0a010e;


    public static final int bottom_sheet_offer_item_audio_text_header = 0x7f0a010f;


    public static final int bottom_sheet_offer_item_audio_text_teaser = 0x7f0a0110;


    public static final int bottom_sheet_offer_item_audio_text_time = 0x7f0a0111;


    public static final int bottom_sheet_offer_item_container_description = 0x7f0a0112;


    public static final int bottom_sheet_offer_item_image_header = 0x7f0a0113;


    public static final int bottom_sheet_offer_item_progress_video = 0x7f0a0114;


    public static final int bottom_sheet_offer_item_text_header = 0x7f0a0115;


    public static final int bottom_sheet_offer_item_text_teaser = 0x7f0a0116;


    /**
     * bottom_sheet_offer_item_video is 0x7f0a0118, two above bottom_sheet_offer_item_text_teaser
     * at 0x7f0a0116, and 0x7f0a0117 is not used. The item fields therefore cover 0x010d to 0x0118,
     * with eleven of those twelve numbers given a name.
     */
    public static final int bottom_sheet_offer_item_video = 0x7f0a0118;


    public static final int bounce = 0x7f0a011a;


    /**
     * The five browser_actions fields are consecutive, 0x7f0a011e to 0x7f0a0122. They follow
     * bounce at 0x011a, leaving 0x011b to 0x011d without a name.
     */
    public static final int browser_actions_header_text = 0x7f0a011e;


    public static final int browser_actions_menu_item_icon = 0x7f0a011f;


    public static final int browser_actions_menu_item_text = 0x7f0a0120;


    public static final int browser_actions_menu_items = 0x7f0a0121;


    public static final int browser_actions_menu_view = 0x7f0a0122;


    public static final int buttonPanel = 0x7f0a012d;


    public static final int callMeasure = 0x7f0a0130;


    public static final int cancel_action = 0x7f0a0131;


    public static final int cancel_button = 0x7f0a0132;


    public static final int carryVelocity = 0x7f0a0133;


    public static final int center = 0x7f0a0134;


    public static final int center_horizontal = 0x7f0a0135;


    public static final int center_vertical = 0x7f0a0136;


    public static final int chain = 0x7f0a0137;


    public static final int chain2 = 0x7f0a0138;


    /**
     * chain and chain2 take 0x7f0a0137 and 0x7f0a0138, and check comes next at 0x7f0a0148. That
     * leaves fifteen numbers, 0x0139 to 0x0147, unused between them, since 0x148 minus 0x139 is
     * 0xF.
     */
    public static final int check = 0x7f0a0148;


    public static final int checkbox = 0x7f0a0149;


    public static final int checked = 0x7f0a014a;


    public static final int chip = 0x7f0a014d;


    public static final int chip1 = 0x7f0a014e;


    public static final int chip2 = 0x7f0a014f;


    public static final int chip3 = 0x7f0a0150;


    public static final int chip_group = 0x7f0a0151;


    public static final int chronometer = 0x7f0a0152;


    public static final int circle = 0x7f0a0153;


    public static final int circle_center = 0x7f0a0154;


    public static final int clear_text = 0x7f0a0155;


    public static final int clip_horizontal = 0x7f0a0156;


    public static final int clip_vertical = 0x7f0a0157;


    public static final int clockwise = 0x7f0a0158;


    public static final int closest = 0x7f0a0159;


    public static final int coil_request_manager = 0x7f0a015a;


    public static final int collapseActionView = 0x7f0a015b;


    /**
     * The eight collapsed_notification fields fill 0x7f0a015c to 0x7f0a0163 in the suffix order
     * clear, image, pause, play, singer name, skip back, skip next, song name. The
     * expanded_notification fields further down repeat that order at 0x7f0a0215 to 0x7f0a021c.
     */
    public static final int collapsed_notification_clear_image_view = 0x7f0a015c;


    public static final int collapsed_notification_image_view = 0x7f0a015d;


    public static final int collapsed_notification_pause_image_view = 0x7f0a015e;


    public static final int collapsed_notification_play_image_view = 0x7f0a015f;


    public static final int collapsed_notification_singer_name_text_view = 0x7f0a0160;


    public static final int collapsed_notification_skip_back_image_view = 0x7f0a0161;


    public static final int collapsed_notification_skip_next_image_view = 0x7f0a0162;


    public static final int collapsed_notification_song_name_text_view = 0x7f0a0163;


    public static final int color = 0x7f0a0164;


    public static final int column = 0x7f0a0165;


    public static final int column_reverse = 0x7f0a0166;


    public static final int compress = 0x7f0a0167;


    public static final int confirm_button = 0x7f0a0168;


    public static final int constraint = 0x7f0a0169;


    public static final int container = 0x7f0a016a;


    public static final int content = 0x7f0a016b;


    public static final int contentPanel = 0x7f0a016c;


    /**
     * contentPanel is 0x7f0a016c and contiguous is 0x7f0a017c, sixteen apart, so 0x016d to 0x017b,
     * fifteen numbers, carry no field. continuousVelocity then lands at 0x017e, skipping 0x017d as
     * well.
     */
    public static final int contiguous = 0x7f0a017c;


    public static final int continuousVelocity = 0x7f0a017e;


    public static final int controls_shadow = 0x7f0a017f;


    public static final int controls_wrapper = 0x7f0a0180;


    public static final int coordinator = 0x7f0a0181;


    public static final int cos = 0x7f0a0182;


    public static final int counterclockwise = 0x7f0a0183;


    public static final int currentState = 0x7f0a0184;


    public static final int current_date = 0x7f0a0185;


    public static final int current_month = 0x7f0a0186;


    public static final int current_year = 0x7f0a0187;


    public static final int custom = 0x7f0a0188;


    public static final int customPanel = 0x7f0a0189;


    public static final int cut = 0x7f0a018b;


    public static final int dark = 0x7f0a018c;


    public static final int dash = 0x7f0a018d;


    public static final int dataBinding = 0x7f0a018e;


    public static final int dateTimePickerPager = 0x7f0a0192;


    public static final int date_picker_actions = 0x7f0a0193;


    public static final int datetimeDatePicker = 0x7f0a0194;


    public static final int datetimePickerPagerDots = 0x7f0a0195;


    public static final int datetimeTimePicker = 0x7f0a0196;


    public static final int day_list = 0x7f0a0198;


    public static final int decelerate = 0x7f0a0199;


    public static final int decelerateAndComplete = 0x7f0a019a;


    public static final int decor_content_parent = 0x7f0a019b;


    public static final int default_activity_button = 0x7f0a019c;


    public static final int deltaRelative = 0x7f0a019d;


    public static final int design_bottom_sheet = 0x7f0a01a0;


    public static final int design_menu_item_action_area = 0x7f0a01a1;


    public static final int design_menu_item_action_area_stub = 0x7f0a01a2;


    public static final int design_menu_item_text = 0x7f0a01a3;


    public static final int design_navigation_view = 0x7f0a01a4;


    public static final int dialog_Info_material_card = 0x7f0a01a5;


    public static final int dialog_add_tracking_btn_add_tracking_device = 0x7f0a01a6;


    public static final int dialog_add_tracking_device_container_tracking_devices = 0x7f0a01a7;


    public static final int dialog_add_tracking_device_header = 0x7f0a01a8;


    /**
     * dialog_button at 0x7f0a01a9 is followed by dialog_image_detail at 0x7f0a01b1, leaving seven
     * numbers, 0x01aa to 0x01b0, with no name. The dialog_info fields then run on without a break
     * from 0x01b2 to 0x01b8.
     */
    public static final int dialog_button = 0x7f0a01a9;


    public static final int dialog_image_detail = 0x7f0a01b1;


    public static final int dialog_info_btn_abort = 0x7f0a01b2;


    public static final int dialog_info_btn_accept = 0x7f0a01b3;


    public static final int dialog_info_btn_close = 0x7f0a01b4;


    public static final int dialog_info_constraint_layout = 0x7f0a01b5;


    public static final int dialog_info_description = 0x7f0a01b6;


    public static final int dialog_info_header = 0x7f0a01b7;


    public static final int dialog_info_linear_layout = 0x7f0a01b8;


    /**
     * The three dialog_tutorial fields take 0x7f0a01b9 to 0x7f0a01bb, straight after
     * dialog_info_linear_layout at 0x01b8. After them, disableHome jumps to 0x01be.
     */
    public static final int dialog_tutorial_image = 0x7f0a01b9;


    public static final int dialog_tutorial_multi_page_dots = 0x7f0a01ba;


    public static final int dialog_tutorial_multi_page_pager = 0x7f0a01bb;


    public static final int disableHome = 0x7f0a01be;


    public static final int disjoint = 0x7f0a01c2;


    public static final int download_progress_bar = 0x7f0a01c3;


    public static final int dragAnticlockwise = 0x7f0a01c4;


    public static final int dragClockwise = 0x7f0a01c5;


    public static final int dragDown = 0x7f0a01c6;


    public static final int dragEnd = 0x7f0a01c7;


    public static final int dragLeft = 0x7f0a01c8;


    public static final int dragRight = 0x7f0a01c9;


    public static final int dragStart = 0x7f0a01ca;


    public static final int dragUp = 0x7f0a01cb;


    public static final int dropdown_menu = 0x7f0a01cc;


    public static final int duration = 0x7f0a01cd;


    public static final int easeIn = 0x7f0a01ce;


    public static final int easeInOut = 0x7f0a01cf;


    public static final int easeOut = 0x7f0a01d0;


    public static final int east = 0x7f0a01d1;


    public static final int edit_query = 0x7f0a01d2;


    public static final int elastic = 0x7f0a01d3;


    public static final int empty_image = 0x7f0a01d4;


    public static final int empty_text = 0x7f0a01d5;


    public static final int end = 0x7f0a01d6;


    public static final int endToStart = 0x7f0a01d9;


    public static final int end_padder = 0x7f0a01da;


    public static final int error_text_view = 0x7f0a01dd;


    /**
     * The fifty exo_ fields run without a hole from 0x7f0a01e1 to 0x7f0a0212: 0x212 minus 0x1e1
     * plus one is 0x32, which is 50. expand_activities_button continues at 0x7f0a0213, so the run
     * does not end at the prefix boundary.
     */
    public static final int exo_ad_overlay = 0x7f0a01e1;


    public static final int exo_artwork = 0x7f0a01e2;


    public static final int exo_audio_track = 0x7f0a01e3;


    public static final int exo_basic_controls = 0x7f0a01e4;


    public static final int exo_bottom_bar = 0x7f0a01e5;


    public static final int exo_buffering = 0x7f0a01e6;


    public static final int exo_center_controls = 0x7f0a01e7;


    public static final int exo_check = 0x7f0a01e8;


    public static final int exo_content_frame = 0x7f0a01e9;


    public static final int exo_controller = 0x7f0a01ea;


    public static final int exo_controller_placeholder = 0x7f0a01eb;


    public static final int exo_controls_background = 0x7f0a01ec;


    public static final int exo_duration = 0x7f0a01ed;


    public static final int exo_error_message = 0x7f0a01ee;


    public static final int exo_extra_controls = 0x7f0a01ef;


    public static final int exo_extra_controls_scroll_view = 0x7f0a01f0;


    public static final int exo_ffwd = 0x7f0a01f1;


    public static final int exo_ffwd_with_amount = 0x7f0a01f2;


    public static final int exo_fullscreen = 0x7f0a01f3;


    public static final int exo_fullscreen_button = 0x7f0a01f4;


    public static final int exo_icon = 0x7f0a01f5;


    public static final int exo_main_text = 0x7f0a01f6;


    public static final int exo_minimal_controls = 0x7f0a01f7;


    public static final int exo_minimal_fullscreen = 0x7f0a01f8;


    public static final int exo_next = 0x7f0a01f9;


    public static final int exo_overflow_hide = 0x7f0a01fa;


    public static final int exo_overflow_show = 0x7f0a01fb;


    public static final int exo_overlay = 0x7f0a01fc;


    public static final int exo_pause = 0x7f0a01fd;


    public static final int exo_play = 0x7f0a01fe;


    /**
     * exo_play_pause at 0x7f0a01ff and exo_playback_speed at 0x7f0a0200 are neighbours even though
     * two hex digits change. As ints they differ by exactly one: 2131362303 and 2131362304.
     */
    public static final int exo_play_pause = 0x7f0a01ff;


    public static final int exo_playback_speed = 0x7f0a0200;


    public static final int exo_position = 0x7f0a0201;


    public static final int exo_prev = 0x7f0a0202;


    public static final int exo_progress = 0x7f0a0203;


    public static final int exo_progress_placeholder = 0x7f0a0204;


    public static final int exo_repeat_toggle = 0x7f0a0205;


    public static final int exo_rew = 0x7f0a0206;


    public static final int exo_rew_with_amount = 0x7f0a0207;


    public static final int exo_settings = 0x7f0a0208;


    public static final int exo_settings_listview = 0x7f0a0209;


    public static final int exo_shuffle = 0x7f0a020a;


    public static final int exo_shutter = 0x7f0a020b;


    public static final int exo_sub_text = 0x7f0a020c;


    public static final int exo_subtitle = 0x7f0a020d;


    public static final int exo_subtitles = 0x7f0a020e;


    public static final int exo_text = 0x7f0a020f;


    public static final int exo_time = 0x7f0a0210;


    public static final int exo_track_selection_view = 0x7f0a0211;


    public static final int exo_vr = 0x7f0a0212;


    public static final int expand_activities_button = 0x7f0a0213;


    public static final int expanded_menu = 0x7f0a0214;


    /**
     * Each expanded_notification value equals its collapsed_notification counterpart plus 0xb9, or
     * 185. For example, pause goes from 0x7f0a015e to 0x7f0a0217, and song name goes from
     * 0x7f0a0163 to 0x7f0a021c. That offset is only a property of the literals listed here, and no
     * member of this class links the two sets, so code that needs both names each field directly.
     */
    public static final int expanded_notification_clear_image_view = 0x7f0a0215;


    public static final int expanded_notification_image_view = 0x7f0a0216;


    public static final int expanded_notification_pause_image_view = 0x7f0a0217;


    public static final int expanded_notification_play_image_view = 0x7f0a0218;


    public static final int expanded_notification_singer_name_text_view = 0x7f0a0219;


    public static final int expanded_notification_skip_back_image_view = 0x7f0a021a;


    public static final int expanded_notification_skip_next_image_view = 0x7f0a021b;


    public static final int expanded_notification_song_name_text_view = 0x7f0a021c;


    public static final int fade = 0x7f0a021e;


    public static final int favorite = 0x7f0a0222;


    public static final int favorite_add = 0x7f0a0223;


    public static final int fill = 0x7f0a0225;


    public static final int fill_horizontal = 0x7f0a0226;


    public static final int fill_vertical = 0x7f0a0227;


    public static final int filled = 0x7f0a0228;


    public static final int fit = 0x7f0a022a;


    public static final int fixed = 0x7f0a022c;


    public static final int fixed_height = 0x7f0a022d;


    public static final int fixed_width = 0x7f0a022e;


    public static final int flex_end = 0x7f0a0230;


    public static final int flex_start = 0x7f0a0231;


    public static final int flip = 0x7f0a0232;


    public static final int floating = 0x7f0a0233;


    /**
     * forever at 0x7f0a0234 is followed by frag_document_pdf at 0x7f0a03a5, by far the widest jump
     * in the list. 0x3a5 minus 0x235 is 0x170, so 368 numbers in between belong to no field here.
     */
    public static final int forever = 0x7f0a0234;


    public static final int frag_document_pdf = 0x7f0a03a5;


    /**
     * The two frag_veldario_login fields take 0x7f0a03de and 0x7f0a03e5, with six unnamed numbers,
     * 0x03df to 0x03e4, between them. They are declared before the frag_offer fields because their
     * values are lower, even though v follows o in the alphabet, so declaration order in this
     * stretch tracks the value, not the name.
     */
    public static final int frag_veldario_login_checkbox_via_email = 0x7f0a03de;


    public static final int frag_veldario_login_text_via_email = 0x7f0a03e5;


    /**
     * The frag_offer and frag_offers fields form one unbroken run from 0x7f0a03ff to 0x7f0a0445.
     * That is seventy-one consecutive values, since 0x445 minus 0x3ff plus one is 0x47.
     */
    public static final int frag_offer_bottom_start_preperation = 0x7f0a03ff;


    public static final int frag_offer_btn_favorite = 0x7f0a0400;


    public static final int frag_offer_btn_play_video = 0x7f0a0401;


    public static final int frag_offer_categories_image_empty = 0x7f0a0402;


    public static final int frag_offer_categories_text_empty = 0x7f0a0403;


    public static final int frag_offer_container = 0x7f0a0404;


    public static final int frag_offer_container_content = 0x7f0a0405;


    public static final int frag_offer_container_video = 0x7f0a0406;


    public static final int frag_offer_fab_back = 0x7f0a0407;


    public static final int frag_offer_fab_download = 0x7f0a0408;


    public static final int frag_offer_group_btn_favorites = 0x7f0a0409;


    public static final int frag_offer_group_fab_back = 0x7f0a040a;


    public static final int frag_offer_group_filter_container = 0x7f0a040b;


    public static final int frag_offer_group_image_empty = 0x7f0a040c;


    public static final int frag_offer_group_list = 0x7f0a040d;


    public static final int frag_offer_group_swipe_refresh = 0x7f0a040e;


    public static final int frag_offer_group_text_empty = 0x7f0a040f;


    public static final int frag_offer_group_text_execution = 0x7f0a0410;


    public static final int frag_offer_group_text_group_description = 0x7f0a0411;


    public static final int frag_offer_group_text_header = 0x7f0a0412;


    public static final int frag_offer_group_text_header_execution = 0x7f0a0413;


    public static final int frag_offer_group_text_header_nutriotion = 0x7f0a0414;


    public static final int frag_offer_group_text_header_offer_items = 0x7f0a0415;


    public static final int frag_offer_group_text_quote = 0x7f0a0416;


    public static final int frag_offer_group_text_quoter = 0x7f0a0417;


    public static final int frag_offer_group_text_supplier = 0x7f0a0418;


    public static final int frag_offer_group_view_overlay = 0x7f0a0419;


    public static final int frag_offer_image_header = 0x7f0a041a;


    public static final int frag_offer_image_header_no_video = 0x7f0a041b;


    public static final int frag_offer_image_video_header = 0x7f0a041c;


    public static final int frag_offer_list_offer_items = 0x7f0a041d;


    public static final int frag_offer_recipe_btn_play_video = 0x7f0a041e;


    public static final int frag_offer_recipe_card_nutritions = 0x7f0a041f;


    public static final int frag_offer_recipe_card_quote = 0x7f0a0420;


    public static final int frag_offer_recipe_container_video = 0x7f0a0421;


    public static final int frag_offer_recipe_fab_add_portion = 0x7f0a0422;


    public static final int frag_offer_recipe_fab_add_portion_touch_area = 0x7f0a0423;


    public static final int frag_offer_recipe_fab_remove_portion = 0x7f0a0424;


    public static final int frag_offer_recipe_fab_remove_portion_touch_area = 0x7f0a0425;


    public static final int frag_offer_recipe_image_favorite = 0x7f0a0426;


    public static final int frag_offer_recipe_image_header = 0x7f0a0427;


    public static final int frag_offer_recipe_image_quote = 0x7f0a0428;


    public static final int frag_offer_recipe_list_offer_ingredients = 0x7f0a0429;


    /**
     * Each nutrient value field sits directly before its _header partner: carbonates at 0x042a
     * then 0x042b, energy at 0x042c then 0x042d, fat at 0x042e then 0x042f. text_portion at 0x0430
     * falls between fat_header and protein, so the protein pair moves to 0x0431 and 0x0432.
     */
    public static final int frag_offer_recipe_text_carbonates = 0x7f0a042a;


    public static final int frag_offer_recipe_text_carbonates_header = 0x7f0a042b;


    public static final int frag_offer_recipe_text_energy = 0x7f0a042c;


    public static final int frag_offer_recipe_text_energy_header = 0x7f0a042d;


    public static final int frag_offer_recipe_text_fat = 0x7f0a042e;


    public static final int frag_offer_recipe_text_fat_header = 0x7f0a042f;


    public static final int frag_offer_recipe_text_portion = 0x7f0a0430;


    public static final int frag_offer_recipe_text_protein = 0x7f0a0431;


    public static final int frag_offer_recipe_text_protein_header = 0x7f0a0432;


    public static final int frag_offer_recipe_video_main = 0x7f0a0433;


    public static final int frag_offer_sequence_end_card_favorite = 0x7f0a0434;


    public static final int frag_offer_sequence_end_card_workout_details = 0x7f0a0435;


    public static final int frag_offer_sequence_fab_back = 0x7f0a0436;


    public static final int frag_offer_sequence_image_favorite = 0x7f0a0437;


    public static final int frag_offer_sequence_start_workout = 0x7f0a0438;


    public static final int frag_offer_standard_card_quote = 0x7f0a0439;


    public static final int frag_offer_standard_image_quote = 0x7f0a043a;


    public static final int frag_offer_text_duration = 0x7f0a043b;


    public static final int frag_offer_text_header = 0x7f0a043c;


    public static final int frag_offer_text_header_placeholder = 0x7f0a043d;


    public static final int frag_offer_text_tag = 0x7f0a043e;


    public static final int frag_offer_video_main = 0x7f0a043f;


    /**
     * The frag_offers_ names come after every frag_offer_ name and take 0x7f0a0440 through
     * 0x7f0a0445, which closes the seventy-one-value run. questionnaire fields resume only at
     * 0x0476.
     */
    public static final int frag_offers_btn_at_place = 0x7f0a0440;


    public static final int frag_offers_btn_favorite_filter = 0x7f0a0441;


    public static final int frag_offers_btn_online = 0x7f0a0442;


    public static final int frag_offers_container = 0x7f0a0443;


    public static final int frag_offers_list = 0x7f0a0444;


    public static final int frag_offers_swipe_refresh = 0x7f0a0445;


    /**
     * The three frag_questionnaire_overview fields are 0x7f0a0476, 0x0479 and 0x047b. The numbers
     * 0x0477, 0x0478 and 0x047a sit between them without a name in this class.
     */
    public static final int frag_questionnaire_overview_container_image = 0x7f0a0476;


    public static final int frag_questionnaire_overview_image = 0x7f0a0479;


    public static final int frag_questionnaire_overview_text_description = 0x7f0a047b;


    /**
     * The four frag_recipe_detail fields are consecutive, 0x7f0a049d to 0x7f0a04a0. The next
     * field, frag_sequence_detail_bottom_button_next_step, is 0x7f0a0511, which leaves 112 numbers
     * (0x4a1 to 0x510) with no name.
     */
    public static final int frag_recipe_detail_bottom_button_next_step = 0x7f0a049d;


    public static final int frag_recipe_detail_fab_back = 0x7f0a049e;


    public static final int frag_recipe_detail_fab_close = 0x7f0a049f;


    public static final int frag_recipe_detail_pager = 0x7f0a04a0;


    /**
     * The twenty-three frag_sequence_detail fields run from 0x7f0a0511 to 0x7f0a0527 without a
     * hole. The six plain ones reach 0x0516, the pause_ group takes 0x0517 to 0x0520 (ten fields),
     * and the play_ group takes 0x0521 to 0x0527 (seven fields).
     */
    public static final int frag_sequence_detail_bottom_button_next_step = 0x7f0a0511;


    public static final int frag_sequence_detail_container = 0x7f0a0512;


    public static final int frag_sequence_detail_fab_back = 0x7f0a0513;


    public static final int frag_sequence_detail_fab_close = 0x7f0a0514;


    public static final int frag_sequence_detail_image_main = 0x7f0a0515;


    public static final int frag_sequence_detail_image_repetitions = 0x7f0a0516;


    public static final int frag_sequence_detail_pause_container_media = 0x7f0a0517;


    public static final int frag_sequence_detail_pause_fab_info = 0x7f0a0518;


    public static final int frag_sequence_detail_pause_fab_play_pause = 0x7f0a0519;


    public static final int frag_sequence_detail_pause_image_main = 0x7f0a051a;


    public static final int frag_sequence_detail_pause_text_duration = 0x7f0a051b;


    public static final int frag_sequence_detail_pause_text_get_ready = 0x7f0a051c;


    public static final int frag_sequence_detail_pause_text_header = 0x7f0a051d;


    public static final int frag_sequence_detail_pause_text_name = 0x7f0a051e;


    public static final int frag_sequence_detail_pause_text_tools = 0x7f0a051f;


    public static final int frag_sequence_detail_pause_video_main = 0x7f0a0520;


    public static final int frag_sequence_detail_play_container_media = 0x7f0a0521;


    public static final int frag_sequence_detail_play_fab_info = 0x7f0a0522;


    public static final int frag_sequence_detail_play_text_duration = 0x7f0a0523;


    public static final int frag_sequence_detail_play_text_name = 0x7f0a0524;


    public static final int frag_sequence_detail_play_text_tools = 0x7f0a0525;


    public static final int frag_sequence_detail_play_video_fab_play_pause = 0x7f0a0526;


    public static final int frag_sequence_detail_play_video_main = 0x7f0a0527;


    /**
     * frag_workout_detail_fab_back at 0x7f0a054a is 35 above the last frag_sequence_detail value,
     * 0x0527. fragment_container_view_tag follows it directly at 0x054b.
     */
    public static final int frag_workout_detail_fab_back = 0x7f0a054a;


    public static final int fragment_container_view_tag = 0x7f0a054b;


    public static final int frost = 0x7f0a0551;


    public static final int ghost_view = 0x7f0a0552;


    public static final int ghost_view_holder = 0x7f0a0553;


    public static final int goals_navigation = 0x7f0a0559;


    public static final int gone = 0x7f0a055b;


    public static final int group_divider = 0x7f0a055e;


    public static final int guideline = 0x7f0a0561;


    public static final int guideline_start_image = 0x7f0a0562;


    public static final int header_title = 0x7f0a0563;


    public static final int home = 0x7f0a056a;


    public static final int homeAsUp = 0x7f0a056b;


    public static final int honorRequest = 0x7f0a056c;


    public static final int horizontal = 0x7f0a056d;


    public static final int horizontal_only = 0x7f0a056e;


    public static final int icon = 0x7f0a0570;


    public static final int icon_group = 0x7f0a0571;


    public static final int icon_only = 0x7f0a0572;


    public static final int ifRoom = 0x7f0a0573;


    public static final int ignore = 0x7f0a0574;


    public static final int ignoreRequest = 0x7f0a0575;


    public static final int image = 0x7f0a0576;


    public static final int image_view_crop = 0x7f0a0578;


    public static final int image_view_logo = 0x7f0a0579;


    public static final int image_view_state_aspect_ratio = 0x7f0a057a;


    public static final int image_view_state_rotate = 0x7f0a057b;


    public static final int image_view_state_scale = 0x7f0a057c;


    public static final int immediateStop = 0x7f0a057e;


    public static final int included = 0x7f0a0580;


    public static final int info = 0x7f0a0581;


    public static final int info_active = 0x7f0a0582;


    public static final int insetter_initial_state = 0x7f0a0583;


    public static final int invisible = 0x7f0a0584;


    public static final int inward = 0x7f0a0585;


    public static final int italic = 0x7f0a0586;


    /**
     * item1 to item4 are consecutive at 0x7f0a0587 to 0x7f0a058a. The next field,
     * item_description_block_text, jumps to 0x7f0a05b6, leaving 43 numbers, 0x58b to 0x5b5,
     * without a name.
     */
    public static final int item1 = 0x7f0a0587;


    public static final int item2 = 0x7f0a0588;


    public static final int item3 = 0x7f0a0589;


    public static final int item4 = 0x7f0a058a;


    public static final int item_description_block_text = 0x7f0a05b6;


    public static final int item_description_block_text_header = 0x7f0a05b7;


    /**
     * The item_header fields come in three runs: 0x05e3 to 0x05e8, then 0x05ee and 0x05ef, then
     * 0x05f3 to 0x05f7. The numbers 0x05e9 to 0x05ed (five) and 0x05f0 to 0x05f2 (three) fall
     * inside the prefix but carry no field here.
     */
    public static final int item_header_card_set_goals = 0x7f0a05e3;


    public static final int item_header_empty_card = 0x7f0a05e4;


    public static final int item_header_empty_fab = 0x7f0a05e5;


    public static final int item_header_empty_headline = 0x7f0a05e6;


    public static final int item_header_empty_info = 0x7f0a05e7;


    public static final int item_header_fab_set_goals = 0x7f0a05e8;


    public static final int item_header_header_description_set_goals = 0x7f0a05ee;


    public static final int item_header_header_set_goals = 0x7f0a05ef;


    public static final int item_header_score = 0x7f0a05f3;


    public static final int item_header_score_image = 0x7f0a05f4;


    public static final int item_header_score_image_import_checkup = 0x7f0a05f5;


    public static final int item_header_score_info = 0x7f0a05f6;


    public static final int item_header_score_label = 0x7f0a05f7;


    public static final int item_lifestyle_score_bg = 0x7f0a0613;


    /**
     * From item_offer_btn_favorite at 0x7f0a0617 to item_offers_text_subtitle at 0x7f0a0632 the
     * values are consecutive: twenty-eight of them, since 0x632 minus 0x617 plus one is 0x1c. The
     * run crosses from item_offer_ to item_offers_ names without a break.
     */
    public static final int item_offer_btn_favorite = 0x7f0a0617;


    public static final int item_offer_container_favorite = 0x7f0a0618;


    public static final int item_offer_filter_button = 0x7f0a0619;


    public static final int item_offer_guideline_center_horizontal = 0x7f0a061a;


    public static final int item_offer_ingredient_count = 0x7f0a061b;


    public static final int item_offer_ingredient_guidline = 0x7f0a061c;


    public static final int item_offer_ingredient_type = 0x7f0a061d;


    public static final int item_offer_item_fab_expand = 0x7f0a061e;


    public static final int item_offer_item_guideline = 0x7f0a061f;


    public static final int item_offer_item_small_card = 0x7f0a0620;


    public static final int item_offer_item_small_image = 0x7f0a0621;


    public static final int item_offer_item_text_duration = 0x7f0a0622;


    public static final int item_offer_item_text_tag = 0x7f0a0623;


    public static final int item_offer_small_card = 0x7f0a0624;


    public static final int item_offer_small_image = 0x7f0a0625;


    public static final int item_offer_small_title = 0x7f0a0626;


    public static final int item_offer_text_duration = 0x7f0a0627;


    public static final int item_offer_text_tag = 0x7f0a0628;


    public static final int item_offers_list_groups = 0x7f0a0629;


    public static final int item_offers_small_btn_favorite = 0x7f0a062a;


    public static final int item_offers_small_card = 0x7f0a062b;


    public static final int item_offers_small_container_favorite = 0x7f0a062c;


    public static final int item_offers_small_header = 0x7f0a062d;


    public static final int item_offers_small_image = 0x7f0a062e;


    public static final int item_offers_small_image_favorite = 0x7f0a062f;


    public static final int item_offers_small_text_favorite_count = 0x7f0a0630;


    public static final int item_offers_small_title = 0x7f0a0631;


    public static final int item_offers_text_subtitle = 0x7f0a0632;


    /**
     * The nine item_recipe_detail fields fill 0x7f0a0636 to 0x7f0a063e. After them the next field,
     * item_touch_helper_previous_elevation, is 0x7f0a067a, 59 numbers further on.
     */
    public static final int item_recipe_detail_card_details = 0x7f0a0636;


    public static final int item_recipe_detail_end_image = 0x7f0a0637;


    public static final int item_recipe_detail_end_selection_card = 0x7f0a0638;


    public static final int item_recipe_detail_end_text_header_execution = 0x7f0a0639;


    public static final int item_recipe_detail_image = 0x7f0a063a;


    public static final int item_recipe_detail_text_description = 0x7f0a063b;


    public static final int item_recipe_detail_text_header_execution = 0x7f0a063c;


    public static final int item_recipe_detail_text_ingredients = 0x7f0a063d;


    public static final int item_recipe_detail_text_tools = 0x7f0a063e;


    public static final int item_touch_helper_previous_elevation = 0x7f0a067a;


    public static final int jumpToEnd = 0x7f0a067d;


    public static final int jumpToStart = 0x7f0a067e;


    public static final int labeled = 0x7f0a067f;


    public static final int layout = 0x7f0a0680;


    public static final int layout_aspect_ratio = 0x7f0a0681;


    public static final int layout_rotate_wheel = 0x7f0a0682;


    public static final int layout_scale_wheel = 0x7f0a0683;


    public static final int left = 0x7f0a0684;


    public static final int leftToRight = 0x7f0a0685;


    public static final int left_chevron = 0x7f0a0686;


    public static final int light = 0x7f0a0694;


    public static final int line1 = 0x7f0a0695;


    public static final int line3 = 0x7f0a0696;


    public static final int linear = 0x7f0a0697;


    public static final int listMode = 0x7f0a069a;


    public static final int list_item = 0x7f0a069b;


    public static final int literal = 0x7f0a069c;


    public static final int map = 0x7f0a06a6;


    public static final int masked = 0x7f0a06a7;


    public static final int match_constraint = 0x7f0a06a8;


    public static final int match_parent = 0x7f0a06a9;


    /**
     * The material_ fields run from 0x7f0a06aa to 0x7f0a06bc, nineteen in a row, and the md_
     * fields continue from 0x06bd to 0x06cc, sixteen more. That gives 35 consecutive values across
     * the two prefixes.
     */
    public static final int material_clock_display = 0x7f0a06aa;


    public static final int material_clock_face = 0x7f0a06ab;


    public static final int material_clock_hand = 0x7f0a06ac;


    public static final int material_clock_period_am_button = 0x7f0a06ad;


    public static final int material_clock_period_pm_button = 0x7f0a06ae;


    public static final int material_clock_period_toggle = 0x7f0a06af;


    public static final int material_hour_text_input = 0x7f0a06b0;


    public static final int material_hour_tv = 0x7f0a06b1;


    public static final int material_label = 0x7f0a06b2;


    public static final int material_minute_text_input = 0x7f0a06b3;


    public static final int material_minute_tv = 0x7f0a06b4;


    public static final int material_textinput_timepicker = 0x7f0a06b5;


    public static final int material_timepicker_cancel_button = 0x7f0a06b6;


    public static final int material_timepicker_container = 0x7f0a06b7;


    public static final int material_timepicker_edit_text = 0x7f0a06b8;


    public static final int material_timepicker_mode_button = 0x7f0a06b9;


    public static final int material_timepicker_ok_button = 0x7f0a06ba;


    public static final int material_timepicker_view = 0x7f0a06bb;


    public static final int material_value_index = 0x7f0a06bc;


    public static final int md_button_layout = 0x7f0a06bd;


    public static final int md_button_negative = 0x7f0a06be;


    public static final int md_button_neutral = 0x7f0a06bf;


    public static final int md_button_positive = 0x7f0a06c0;


    public static final int md_checkbox_prompt = 0x7f0a06c1;


    public static final int md_content_layout = 0x7f0a06c2;


    public static final int md_control = 0x7f0a06c3;


    public static final int md_icon_title = 0x7f0a06c4;


    public static final int md_recyclerview_content = 0x7f0a06c5;


    public static final int md_root = 0x7f0a06c6;


    public static final int md_scrollview_content = 0x7f0a06c7;


    public static final int md_scrollview_frame_content = 0x7f0a06c8;


    public static final int md_text_message = 0x7f0a06c9;


    public static final int md_text_title = 0x7f0a06ca;


    public static final int md_title = 0x7f0a06cb;


    public static final int md_title_layout = 0x7f0a06cc;


    public static final int media_actions = 0x7f0a06cd;


    public static final int media_controller_compat_view_tag = 0x7f0a06ce;


    public static final int menu_crop = 0x7f0a06cf;


    public static final int menu_loader = 0x7f0a06d0;


    public static final int message = 0x7f0a06d1;


    public static final int middle = 0x7f0a06d2;


    public static final int mini = 0x7f0a06d3;


    /**
     * month_grid is 0x7f0a06d5, two above mini at 0x06d3, so 0x06d4 has no name. The month_ fields
     * that follow then run without a break to month_title at 0x06db.
     */
    public static final int month_grid = 0x7f0a06d5;


    public static final int month_list = 0x7f0a06d6;


    public static final int month_navigation_bar = 0x7f0a06d7;


    public static final int month_navigation_fragment_toggle = 0x7f0a06d8;


    public static final int month_navigation_next = 0x7f0a06d9;


    public static final int month_navigation_previous = 0x7f0a06da;


    public static final int month_title = 0x7f0a06db;


    public static final int motion_base = 0x7f0a06dc;


    /**
     * The twenty-three mtrl_ fields fill 0x7f0a06dd to 0x7f0a06f3 without a hole (0x6f3 minus
     * 0x6dd plus one is 0x17), starting straight after motion_base at 0x06dc.
     */
    public static final int mtrl_anchor_parent = 0x7f0a06dd;


    public static final int mtrl_calendar_day_selector_frame = 0x7f0a06de;


    public static final int mtrl_calendar_days_of_week = 0x7f0a06df;


    public static final int mtrl_calendar_frame = 0x7f0a06e0;


    public static final int mtrl_calendar_main_pane = 0x7f0a06e1;


    public static final int mtrl_calendar_months = 0x7f0a06e2;


    public static final int mtrl_calendar_selection_frame = 0x7f0a06e3;


    public static final int mtrl_calendar_text_input_frame = 0x7f0a06e4;


    public static final int mtrl_calendar_year_selector_frame = 0x7f0a06e5;


    public static final int mtrl_card_checked_layer_id = 0x7f0a06e6;


    public static final int mtrl_child_content_container = 0x7f0a06e7;


    public static final int mtrl_internal_children_alpha_tag = 0x7f0a06e8;


    public static final int mtrl_motion_snapshot_view = 0x7f0a06e9;


    public static final int mtrl_picker_fullscreen = 0x7f0a06ea;


    public static final int mtrl_picker_header = 0x7f0a06eb;


    public static final int mtrl_picker_header_selection_text = 0x7f0a06ec;


    public static final int mtrl_picker_header_title_and_selection = 0x7f0a06ed;


    public static final int mtrl_picker_header_toggle = 0x7f0a06ee;


    public static final int mtrl_picker_text_input_date = 0x7f0a06ef;


    public static final int mtrl_picker_text_input_range_end = 0x7f0a06f0;


    public static final int mtrl_picker_text_input_range_start = 0x7f0a06f1;


    public static final int mtrl_picker_title_text = 0x7f0a06f2;


    public static final int mtrl_view_tag_bottom_padding = 0x7f0a06f3;


    public static final int multiply = 0x7f0a06f4;


    public static final int nav_controller_view_tag = 0x7f0a06f7;


    public static final int nav_host_fragment_container = 0x7f0a06f9;


    /**
     * The six navigation_bar_item fields take 0x7f0a06fb to 0x7f0a0700, and
     * navigation_header_container continues at 0x0701. never at 0x0703 then skips 0x0702.
     */
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a06fb;


    public static final int navigation_bar_item_icon_container = 0x7f0a06fc;


    public static final int navigation_bar_item_icon_view = 0x7f0a06fd;


    public static final int navigation_bar_item_labels_group = 0x7f0a06fe;


    public static final int navigation_bar_item_large_label_view = 0x7f0a06ff;


    public static final int navigation_bar_item_small_label_view = 0x7f0a0700;


    public static final int navigation_header_container = 0x7f0a0701;


    public static final int never = 0x7f0a0703;


    public static final int neverCompleteToEnd = 0x7f0a0704;


    public static final int neverCompleteToStart = 0x7f0a0705;


    public static final int news_navigation = 0x7f0a0706;


    public static final int noState = 0x7f0a0709;


    public static final int none = 0x7f0a070b;


    public static final int normal = 0x7f0a070c;


    public static final int north = 0x7f0a070d;


    public static final int notification_background = 0x7f0a070e;


    public static final int notification_main_column = 0x7f0a070f;


    public static final int notification_main_column_container = 0x7f0a0710;


    public static final int nowrap = 0x7f0a0711;


    public static final int off = 0x7f0a0713;


    public static final int offers_navigation = 0x7f0a071b;


    public static final int on = 0x7f0a071c;


    public static final int onAttachStateChangeListener = 0x7f0a071d;


    public static final int onDateChanged = 0x7f0a071e;


    public static final int outline = 0x7f0a0722;


    public static final int outward = 0x7f0a0723;


    public static final int overshoot = 0x7f0a0724;


    public static final int packed = 0x7f0a0725;


    public static final int parallax = 0x7f0a0727;


    public static final int parent = 0x7f0a0728;


    public static final int parentPanel = 0x7f0a0729;


    public static final int parentRelative = 0x7f0a072a;


    public static final int parent_matrix = 0x7f0a072b;


    /**
     * The partial_bottom_ and partial_double_button_ fields fill 0x7f0a072c to 0x7f0a0735, ten
     * values. partial_header_back then jumps to 0x7f0a0743, leaving thirteen numbers, 0x736 to
     * 0x742, without a field.
     */
    public static final int partial_bottom_bottom_button = 0x7f0a072c;


    public static final int partial_bottom_container = 0x7f0a072d;


    public static final int partial_bottom_progress = 0x7f0a072e;


    public static final int partial_bottom_text = 0x7f0a072f;


    public static final int partial_bottom_top_button = 0x7f0a0730;


    public static final int partial_bottom_top_text_caption = 0x7f0a0731;


    public static final int partial_bottom_top_text_description = 0x7f0a0732;


    public static final int partial_double_button_bottom_view_btn_left = 0x7f0a0733;


    public static final int partial_double_button_bottom_view_btn_right = 0x7f0a0734;


    public static final int partial_double_button_bottom_view_container = 0x7f0a0735;


    public static final int partial_header_back = 0x7f0a0743;


    public static final int partial_header_label = 0x7f0a0744;


    public static final int partial_image_view_with_extra_space_image = 0x7f0a0745;


    public static final int partial_image_view_with_extra_space_view = 0x7f0a0746;


    public static final int password_toggle = 0x7f0a0747;


    public static final int path = 0x7f0a0748;


    public static final int pathRelative = 0x7f0a0749;


    public static final int percent = 0x7f0a074c;


    public static final int pin = 0x7f0a074e;


    public static final int position = 0x7f0a074f;


    public static final int postLayout = 0x7f0a0750;


    public static final int progress_circular = 0x7f0a0752;


    public static final int progress_horizontal = 0x7f0a0753;


    public static final int radio = 0x7f0a075b;


    public static final int rectangles = 0x7f0a075e;


    public static final int reverseSawtooth = 0x7f0a075f;


    public static final int reward_system_navigation = 0x7f0a0764;


    public static final int right = 0x7f0a0767;


    public static final int rightToLeft = 0x7f0a0768;


    public static final int right_chevron = 0x7f0a0769;


    public static final int right_icon = 0x7f0a076a;


    public static final int right_side = 0x7f0a076b;


    public static final int rotate_scroll_wheel = 0x7f0a076c;


    public static final int round_rect = 0x7f0a076d;


    public static final int rounded = 0x7f0a076e;


    public static final int row = 0x7f0a076f;


    public static final int row_index_key = 0x7f0a0770;


    public static final int row_reverse = 0x7f0a0771;


    public static final int rtl = 0x7f0a0773;


    public static final int save_non_transition_alpha = 0x7f0a0775;


    public static final int save_overlay_view = 0x7f0a0776;


    public static final int sawtooth = 0x7f0a0777;


    public static final int scale = 0x7f0a0778;


    public static final int scale_scroll_wheel = 0x7f0a0779;


    public static final int screen = 0x7f0a077a;


    public static final int scrollIndicatorDown = 0x7f0a077c;


    public static final int scrollIndicatorUp = 0x7f0a077d;


    public static final int scrollView = 0x7f0a077e;


    public static final int scrollable = 0x7f0a077f;


    public static final int search_badge = 0x7f0a0780;


    public static final int search_bar = 0x7f0a0781;


    public static final int search_button = 0x7f0a0782;


    public static final int search_close_btn = 0x7f0a0783;


    public static final int search_edit_frame = 0x7f0a0784;


    public static final int search_go_btn = 0x7f0a0785;


    public static final int search_mag_icon = 0x7f0a0786;


    public static final int search_plate = 0x7f0a0787;


    public static final int search_src_text = 0x7f0a0788;


    public static final int search_voice_btn = 0x7f0a0789;


    public static final int select_dialog_listview = 0x7f0a078a;


    public static final int selected = 0x7f0a078b;


    public static final int selection_type = 0x7f0a078c;


    public static final int send = 0x7f0a078d;


    public static final int share_inset_aware_fab = 0x7f0a0794;


    public static final int sharedValueSet = 0x7f0a0795;


    public static final int sharedValueUnset = 0x7f0a0796;


    public static final int shortcut = 0x7f0a0797;


    public static final int showCustom = 0x7f0a0798;


    public static final int showHome = 0x7f0a0799;


    public static final int showTitle = 0x7f0a079a;


    public static final int sin = 0x7f0a079b;


    public static final int skipped = 0x7f0a079d;


    public static final int slide = 0x7f0a079e;


    public static final int sliding_pane_detail_container = 0x7f0a079f;


    public static final int sliding_pane_layout = 0x7f0a07a0;


    public static final int smooth = 0x7f0a07a1;


    public static final int snackbar_action = 0x7f0a07a2;


    public static final int snackbar_text = 0x7f0a07a3;


    public static final int south = 0x7f0a07a6;


    public static final int space_around = 0x7f0a07a7;


    public static final int space_between = 0x7f0a07a8;


    public static final int space_evenly = 0x7f0a07a9;


    public static final int spacer = 0x7f0a07aa;


    public static final int special_effects_controller_view_tag = 0x7f0a07ab;


    public static final int spherical_gl_surface_view = 0x7f0a07ac;


    public static final int spline = 0x7f0a07ae;


    public static final int split_action_bar = 0x7f0a07af;


    public static final int spread = 0x7f0a07b0;


    public static final int spread_inside = 0x7f0a07b1;


    public static final int spring = 0x7f0a07b2;


    public static final int square = 0x7f0a07b3;


    public static final int src_atop = 0x7f0a07b4;


    public static final int src_in = 0x7f0a07b5;


    public static final int src_over = 0x7f0a07b6;


    public static final int standard = 0x7f0a07b7;


    public static final int start = 0x7f0a07b8;


    public static final int startHorizontal = 0x7f0a07b9;


    public static final int startToEnd = 0x7f0a07ba;


    public static final int startVertical = 0x7f0a07bb;


    public static final int state_aspect_ratio = 0x7f0a07bc;


    public static final int state_rotate = 0x7f0a07bd;


    public static final int state_scale = 0x7f0a07be;


    public static final int staticLayout = 0x7f0a07bf;


    public static final int staticPostLayout = 0x7f0a07c0;


    public static final int status_bar_latest_event_content = 0x7f0a07c1;


    public static final int stop = 0x7f0a07c2;


    public static final int stretch = 0x7f0a07c3;


    public static final int submenuarrow = 0x7f0a07c4;


    public static final int submit_area = 0x7f0a07c5;


    public static final int surface_view = 0x7f0a07c7;


    public static final int tabMode = 0x7f0a07cb;


    /**
     * The thirteen tag_ fields occupy 0x7f0a07cc to 0x7f0a07d8 without a hole, since 0x7d8 minus
     * 0x7cc plus one is 0xd. tb_toggle_id continues at 0x07d9.
     */
    public static final int tag_accessibility_actions = 0x7f0a07cc;


    public static final int tag_accessibility_clickable_spans = 0x7f0a07cd;


    public static final int tag_accessibility_heading = 0x7f0a07ce;


    public static final int tag_accessibility_pane_title = 0x7f0a07cf;


    public static final int tag_on_apply_window_listener = 0x7f0a07d0;


    public static final int tag_on_receive_content_listener = 0x7f0a07d1;


    public static final int tag_on_receive_content_mime_types = 0x7f0a07d2;


    public static final int tag_screen_reader_focusable = 0x7f0a07d3;


    public static final int tag_state_description = 0x7f0a07d4;


    public static final int tag_transition_group = 0x7f0a07d5;


    public static final int tag_unhandled_key_event_manager = 0x7f0a07d6;


    public static final int tag_unhandled_key_listeners = 0x7f0a07d7;


    public static final int tag_window_insets_animation_callback = 0x7f0a07d8;


    public static final int tb_toggle_id = 0x7f0a07d9;


    /**
     * The test_checkbox fields are 0x07dd and 0x07de, and the test_radiobutton fields are 0x07e0
     * and 0x07e1. 0x07df, between the two pairs, has no field here.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a07dd;


    public static final int test_checkbox_app_button_tint = 0x7f0a07de;


    public static final int test_radiobutton_android_button_tint = 0x7f0a07e0;


    public static final int test_radiobutton_app_button_tint = 0x7f0a07e1;


    public static final int text = 0x7f0a07e2;


    public static final int text2 = 0x7f0a07e3;


    public static final int textSpacerNoButtons = 0x7f0a07e5;


    public static final int textSpacerNoTitle = 0x7f0a07e6;


    public static final int textView = 0x7f0a07e9;


    public static final int textWatcher = 0x7f0a07ea;


    public static final int text_input_end_icon = 0x7f0a07eb;


    public static final int text_input_error_icon = 0x7f0a07ec;


    public static final int text_input_start_icon = 0x7f0a07ed;


    public static final int text_view_crop = 0x7f0a07ee;


    public static final int text_view_rotate = 0x7f0a07ef;


    public static final int text_view_scale = 0x7f0a07f0;


    public static final int textinput_counter = 0x7f0a07f1;


    public static final int textinput_error = 0x7f0a07f2;


    public static final int textinput_helper_text = 0x7f0a07f3;


    public static final int textinput_placeholder = 0x7f0a07f4;


    public static final int textinput_prefix_text = 0x7f0a07f5;


    public static final int textinput_suffix_text = 0x7f0a07f6;


    public static final int texture_view = 0x7f0a07f7;


    /**
     * The six three_button_dialog_info fields are consecutive, 0x7f0a07f8 to 0x7f0a07fd, and time
     * and title follow at 0x07fe and 0x07ff without a break.
     */
    public static final int three_button_dialog_info_btn_cancel = 0x7f0a07f8;


    public static final int three_button_dialog_info_btn_close = 0x7f0a07f9;


    public static final int three_button_dialog_info_btn_delete_all_data = 0x7f0a07fa;


    public static final int three_button_dialog_info_btn_delete_data_smartphone = 0x7f0a07fb;


    public static final int three_button_dialog_info_description = 0x7f0a07fc;


    public static final int three_button_dialog_info_header = 0x7f0a07fd;


    public static final int time = 0x7f0a07fe;


    public static final int title = 0x7f0a07ff;


    public static final int titleDividerNoCustom = 0x7f0a0800;


    public static final int title_template = 0x7f0a0801;


    public static final int toolbar = 0x7f0a0803;


    public static final int toolbar_title = 0x7f0a0804;


    public static final int top = 0x7f0a0805;


    public static final int topPanel = 0x7f0a0806;


    public static final int touch_outside = 0x7f0a0807;


    /**
     * touch_outside at 0x0807 and transition_current_scene at 0x081d are 22 apart, so 21 numbers,
     * 0x808 to 0x81c, have no name. The five transition_ fields then run from 0x081d to 0x0821.
     */
    public static final int transition_current_scene = 0x7f0a081d;


    public static final int transition_layout_save = 0x7f0a081e;


    public static final int transition_position = 0x7f0a081f;


    public static final int transition_scene_layoutid_cache = 0x7f0a0820;


    public static final int transition_transform = 0x7f0a0821;


    public static final int triangle = 0x7f0a0822;


    public static final int trophy = 0x7f0a0823;


    public static final int trophy_filled = 0x7f0a0824;


    /**
     * ucrop at 0x7f0a083f is 27 above trophy_filled at 0x0824, with 0x0825 to 0x083e unnamed.
     * ucrop, ucrop_frame and ucrop_photobox are consecutive.
     */
    public static final int ucrop = 0x7f0a083f;


    public static final int ucrop_frame = 0x7f0a0840;


    public static final int ucrop_photobox = 0x7f0a0841;


    public static final int unchecked = 0x7f0a0842;


    public static final int uniform = 0x7f0a0843;


    public static final int unlabeled = 0x7f0a0844;


    public static final int up = 0x7f0a0845;


    public static final int upper = 0x7f0a0846;


    public static final int useLogo = 0x7f0a0847;


    public static final int verification = 0x7f0a0848;


    public static final int vertical = 0x7f0a084a;


    public static final int vertical_only = 0x7f0a084b;


    public static final int video_decoder_gl_surface_view = 0x7f0a084c;


    public static final int view_chart_marker_bubble_text = 0x7f0a084d;


    public static final int view_light_button_text = 0x7f0a0852;


    public static final int view_offset_helper = 0x7f0a0853;


    public static final int view_overlay = 0x7f0a0854;


    /**
     * The five view_selection_card fields take 0x7f0a0856 to 0x7f0a085a, and the five
     * view_snackbar_with_image fields continue at 0x085b to 0x085f, so the two groups form one run
     * of ten.
     */
    public static final int view_selection_card_barrier_label_start = 0x7f0a0856;


    public static final int view_selection_card_image_icon_start = 0x7f0a0857;


    public static final int view_selection_card_image_select = 0x7f0a0858;


    public static final int view_selection_card_image_start = 0x7f0a0859;


    public static final int view_selection_card_text_label = 0x7f0a085a;


    public static final int view_snackbar_with_image_barrier_right = 0x7f0a085b;


    public static final int view_snackbar_with_image_img = 0x7f0a085c;


    public static final int view_snackbar_with_image_img_check = 0x7f0a085d;


    public static final int view_snackbar_with_image_txt = 0x7f0a085e;


    public static final int view_snackbar_with_image_txt_count = 0x7f0a085f;


    public static final int view_transition = 0x7f0a0860;


    public static final int view_tree_lifecycle_owner = 0x7f0a0861;


    public static final int view_tree_saved_state_registry_owner = 0x7f0a0862;


    public static final int view_tree_view_model_store_owner = 0x7f0a0863;


    public static final int visible = 0x7f0a0864;


    public static final int visible_removing_fragment_view_tag = 0x7f0a0865;


    public static final int warning = 0x7f0a0866;


    public static final int west = 0x7f0a0868;


    public static final int when_playing = 0x7f0a0869;


    public static final int wide = 0x7f0a086a;


    public static final int withText = 0x7f0a086c;


    public static final int withinBounds = 0x7f0a086d;


    public static final int worm = 0x7f0a086e;


    public static final int wrap = 0x7f0a086f;


    public static final int wrap_content = 0x7f0a0870;


    public static final int wrap_content_constrained = 0x7f0a0871;


    public static final int wrap_reverse = 0x7f0a0872;


    public static final int wrapper_controls = 0x7f0a0873;


    public static final int wrapper_reset_rotate = 0x7f0a0874;


    public static final int wrapper_rotate_by_angle = 0x7f0a0875;


    public static final int wrapper_states = 0x7f0a0876;


    public static final int x_left = 0x7f0a0877;


    public static final int x_right = 0x7f0a0878;


    public static final int year_list = 0x7f0a087a;


    public static final int year_month_list_divider = 0x7f0a087b;


    public static final int zero_corner_chip = 0x7f0a087c;


    /**
     * zoom closes the list with the largest value, 0x7f0a087d. In decimal that is 2131363965,
     * which is 2131361792 plus 0x087d, or 2173. Every other field lies between ALT and this value.
     */
    public static final int zoom = 0x7f0a087d;


}
