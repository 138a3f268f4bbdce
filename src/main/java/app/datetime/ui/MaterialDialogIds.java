/*
 * Holds int id constants for the dialog and date-time picker UI, one field per name. Fields are
 * declared in ASCII name order and their values rise strictly along that order, so no two share a
 * value. Every name shared with CommonResourceIds carries the same value there. All fields except
 * datetimeTimePicker are compile-time constants, which javac copies into the classes that use
 * them, so a changed value reaches those classes only after they are recompiled.
 */
package app.datetime.ui;

public final class MaterialDialogIds {

	/**
	 * The first constant, 0x7f0a0010, is followed by the 32 custom actions at 0x7f0a0011 through
	 * 0x7f0a0030 with no gap.
	 */
	public static final int accessibility_action_clickable_span = 0x7f0a0010;
	public static final int accessibility_custom_action_0 = 0x7f0a0011;
	public static final int accessibility_custom_action_1 = 0x7f0a0012;
	/**
	 * Custom actions are numbered in string order, so the suffix does not give the offset:
	 * action_10 is 0x7f0a0013, just after action_1, while action_2 is 0x7f0a001d. Adding n to
	 * action_0 gives the wrong id for every n above 1; with n = 2 it yields 0x7f0a0013, which is
	 * action_10.
	 */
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
	public static final int accessibility_custom_action_3 = 0x7f0a0028;
	public static final int accessibility_custom_action_30 = 0x7f0a0029;
	public static final int accessibility_custom_action_31 = 0x7f0a002a;
	public static final int accessibility_custom_action_4 = 0x7f0a002b;
	public static final int accessibility_custom_action_5 = 0x7f0a002c;
	public static final int accessibility_custom_action_6 = 0x7f0a002d;
	public static final int accessibility_custom_action_7 = 0x7f0a002e;
	public static final int accessibility_custom_action_8 = 0x7f0a002f;
	public static final int accessibility_custom_action_9 = 0x7f0a0030;
	/**
	 * action_bar through action_bar_title take the seven consecutive values 0x7f0a004b to
	 * 0x7f0a0051; after them the values jump, e.g. to 0x7f0a005c for action_container.
	 */
	public static final int action_bar = 0x7f0a004b;
	public static final int action_bar_activity_content = 0x7f0a004c;
	public static final int action_bar_container = 0x7f0a004d;
	public static final int action_bar_root = 0x7f0a004e;
	public static final int action_bar_spinner = 0x7f0a004f;
	public static final int action_bar_subtitle = 0x7f0a0050;
	public static final int action_bar_title = 0x7f0a0051;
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
	public static final int activity_chooser_view_content = 0x7f0a00d1;
	public static final int add = 0x7f0a00d3;
	public static final int alertTitle = 0x7f0a00da;
	public static final int async = 0x7f0a00eb;
	public static final int blocking = 0x7f0a00f9;
	public static final int bottom = 0x7f0a00fa;
	public static final int buttonPanel = 0x7f0a012d;
	public static final int checkbox = 0x7f0a0149;
	public static final int checked = 0x7f0a014a;
	public static final int chronometer = 0x7f0a0152;
	public static final int content = 0x7f0a016b;
	public static final int contentPanel = 0x7f0a016c;
	public static final int current_date = 0x7f0a0185;
	public static final int current_month = 0x7f0a0186;
	public static final int current_year = 0x7f0a0187;
	public static final int custom = 0x7f0a0188;
	public static final int customPanel = 0x7f0a0189;
	/**
	 * dateTimePickerPager sorts before datetimeDatePicker because 'T' precedes 't' in ASCII. The
	 * picker ids run 0x7f0a0192, 0x7f0a0194, 0x7f0a0195, then 0x7f0a0196 for datetimeTimePicker,
	 * which is set in the static block.
	 */
	public static final int dateTimePickerPager = 0x7f0a0192;
	public static final int datetimeDatePicker = 0x7f0a0194;
	public static final int datetimePickerPagerDots = 0x7f0a0195;
	/**
	 * Declared without an initializer, so it is not a compile-time constant: users read the field
	 * at run time instead of copying the value, and it cannot appear as a switch case label.
	 */
	public static final int datetimeTimePicker;
	public static final int day_list = 0x7f0a0198;
	public static final int decor_content_parent = 0x7f0a019b;
	public static final int default_activity_button = 0x7f0a019c;
	public static final int dialog_button = 0x7f0a01a9;
	public static final int edit_query = 0x7f0a01d2;
	public static final int end = 0x7f0a01d6;
	public static final int expand_activities_button = 0x7f0a0213;
	public static final int expanded_menu = 0x7f0a0214;
	public static final int forever = 0x7f0a0234;
	/**
	 * The widest gap in the table lies here, from forever at 0x7f0a0234 to group_divider at
	 * 0x7f0a055e.
	 */
	public static final int group_divider = 0x7f0a055e;
	public static final int home = 0x7f0a056a;
	public static final int horizontal = 0x7f0a056d;
	public static final int icon = 0x7f0a0570;
	public static final int icon_group = 0x7f0a0571;
	public static final int image = 0x7f0a0576;
	public static final int info = 0x7f0a0581;
	public static final int italic = 0x7f0a0586;
	/**
	 * This follows italic at 0x7f0a0586; CommonResourceIds fills part of the span between them
	 * with item1 to item4 at 0x7f0a0587 to 0x7f0a058a.
	 */
	public static final int item_touch_helper_previous_elevation = 0x7f0a067a;
	public static final int left = 0x7f0a0684;
	public static final int left_chevron = 0x7f0a0686;
	public static final int line1 = 0x7f0a0695;
	public static final int line3 = 0x7f0a0696;
	/**
	 * listMode sorts before list_item because 'M' precedes '_' in ASCII, and the values follow:
	 * 0x7f0a069a, then 0x7f0a069b.
	 */
	public static final int listMode = 0x7f0a069a;
	public static final int list_item = 0x7f0a069b;
	public static final int literal = 0x7f0a069c;
	/**
	 * The sixteen md_ constants occupy the unbroken run 0x7f0a06bd to 0x7f0a06cc, one per name in
	 * string order.
	 */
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
	public static final int message = 0x7f0a06d1;
	public static final int month_list = 0x7f0a06d6;
	public static final int multiply = 0x7f0a06f4;
	public static final int none = 0x7f0a070b;
	public static final int normal = 0x7f0a070c;
	public static final int notification_background = 0x7f0a070e;
	public static final int notification_main_column = 0x7f0a070f;
	public static final int notification_main_column_container = 0x7f0a0710;
	public static final int off = 0x7f0a0713;
	public static final int on = 0x7f0a071c;
	public static final int parentPanel = 0x7f0a0729;
	public static final int progress_circular = 0x7f0a0752;
	public static final int progress_horizontal = 0x7f0a0753;
	public static final int radio = 0x7f0a075b;
	public static final int right = 0x7f0a0767;
	public static final int right_chevron = 0x7f0a0769;
	public static final int right_icon = 0x7f0a076a;
	public static final int right_side = 0x7f0a076b;
	public static final int screen = 0x7f0a077a;
	public static final int scrollIndicatorDown = 0x7f0a077c;
	public static final int scrollIndicatorUp = 0x7f0a077d;
	public static final int scrollView = 0x7f0a077e;
	/**
	 * search_badge through select_dialog_listview fill 0x7f0a0780 to 0x7f0a078a without a gap;
	 * 0x7f0a077f, between scrollView and search_badge, has no constant here.
	 */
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
	public static final int shortcut = 0x7f0a0797;
	public static final int spacer = 0x7f0a07aa;
	public static final int split_action_bar = 0x7f0a07af;
	public static final int src_atop = 0x7f0a07b4;
	public static final int src_in = 0x7f0a07b5;
	public static final int src_over = 0x7f0a07b6;
	public static final int start = 0x7f0a07b8;
	public static final int submenuarrow = 0x7f0a07c4;
	public static final int submit_area = 0x7f0a07c5;
	public static final int tabMode = 0x7f0a07cb;
	/**
	 * Within the tag_ values 0x7f0a07cc to 0x7f0a07d7, this class skips 0x7f0a07d0 to 0x7f0a07d2
	 * and 0x7f0a07d4. CommonResourceIds declares those as tag_on_apply_window_listener, the two
	 * tag_on_receive_content ids and tag_state_description.
	 */
	public static final int tag_accessibility_actions = 0x7f0a07cc;
	public static final int tag_accessibility_clickable_spans = 0x7f0a07cd;
	public static final int tag_accessibility_heading = 0x7f0a07ce;
	public static final int tag_accessibility_pane_title = 0x7f0a07cf;
	public static final int tag_screen_reader_focusable = 0x7f0a07d3;
	public static final int tag_transition_group = 0x7f0a07d5;
	public static final int tag_unhandled_key_event_manager = 0x7f0a07d6;
	public static final int tag_unhandled_key_listeners = 0x7f0a07d7;
	public static final int text = 0x7f0a07e2;
	public static final int text2 = 0x7f0a07e3;
	public static final int textSpacerNoButtons = 0x7f0a07e5;
	public static final int textSpacerNoTitle = 0x7f0a07e6;
	public static final int textView = 0x7f0a07e9;
	public static final int time = 0x7f0a07fe;
	public static final int title = 0x7f0a07ff;
	public static final int titleDividerNoCustom = 0x7f0a0800;
	public static final int title_template = 0x7f0a0801;
	public static final int top = 0x7f0a0805;
	public static final int topPanel = 0x7f0a0806;
	/**
	 * unchecked follows topPanel after a gap of 60, from 0x7f0a0806 to 0x7f0a0842.
	 */
	public static final int unchecked = 0x7f0a0842;
	public static final int uniform = 0x7f0a0843;
	public static final int up = 0x7f0a0845;
	public static final int upper = 0x7f0a0846;
	public static final int vertical = 0x7f0a084a;
	public static final int wrap_content = 0x7f0a0870;
	/**
	 * year_list and year_month_list_divider hold the two highest values, 0x7f0a087a and
	 * 0x7f0a087b.
	 */
	public static final int year_list = 0x7f0a087a;
	public static final int year_month_list_divider = 0x7f0a087b;

	static {
		// Runs once during class initialization, before any code can read datetimeTimePicker.
		// 0x7f0a0196 keeps the rising order between 0x7f0a0195 and 0x7f0a0198.
		datetimeTimePicker = 0x7f0a0196;
	}
}
