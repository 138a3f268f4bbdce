/*
 * Holds int id constants, one per name, in ASCII name order with strictly rising values, so no two
 * share a value. Every name it shares with MaterialDialogIds has the same value there. All fields
 * except coil_request_manager are compile-time constants that javac copies into the classes using
 * them, so changing a value needs those classes recompiled.
 */
package app.ui.ids;

public final class CommonResourceIds {

	/**
	 * The 33 accessibility ids from 0x7f0a0010 to 0x7f0a0030 match MaterialDialogIds exactly,
	 * including the string-order numbering in which custom action 10 precedes action 2.
	 */
	public static final int accessibility_action_clickable_span = 0x7f0a0010;
	public static final int accessibility_custom_action_0 = 0x7f0a0011;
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
	 * From here the values have gaps: action_container is 0x7f0a005c, the next id after 0x7f0a0030
	 * in this class.
	 */
	public static final int action_container = 0x7f0a005c;
	public static final int action_divider = 0x7f0a006a;
	public static final int action_image = 0x7f0a0086;
	public static final int action_text = 0x7f0a00c0;
	public static final int actions = 0x7f0a00c9;
	public static final int async = 0x7f0a00eb;
	public static final int blocking = 0x7f0a00f9;
	public static final int chronometer = 0x7f0a0152;
	/**
	 * Assigned in the static block, so it is not a compile-time constant; callers read it at run
	 * time and cannot use it as a switch case label.
	 */
	public static final int coil_request_manager;
	public static final int dialog_button = 0x7f0a01a9;
	public static final int forever = 0x7f0a0234;
	public static final int icon = 0x7f0a0570;
	public static final int icon_group = 0x7f0a0571;
	public static final int info = 0x7f0a0581;
	public static final int italic = 0x7f0a0586;
	/**
	 * item1 to item4 take the consecutive values 0x7f0a0587 to 0x7f0a058a, right after italic at
	 * 0x7f0a0586.
	 */
	public static final int item1 = 0x7f0a0587;
	public static final int item2 = 0x7f0a0588;
	public static final int item3 = 0x7f0a0589;
	public static final int item4 = 0x7f0a058a;
	public static final int line1 = 0x7f0a0695;
	public static final int line3 = 0x7f0a0696;
	public static final int normal = 0x7f0a070c;
	public static final int notification_background = 0x7f0a070e;
	public static final int notification_main_column = 0x7f0a070f;
	public static final int notification_main_column_container = 0x7f0a0710;
	public static final int right_icon = 0x7f0a076a;
	public static final int right_side = 0x7f0a076b;
	/**
	 * The tag_ ids form an unbroken run of 13 values, 0x7f0a07cc to 0x7f0a07d8. Five of them,
	 * 0x7f0a07d0 to 0x7f0a07d2, 0x7f0a07d4 and 0x7f0a07d8, have no constant in MaterialDialogIds.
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
	public static final int text = 0x7f0a07e2;
	public static final int text2 = 0x7f0a07e3;
	public static final int time = 0x7f0a07fe;
	public static final int title = 0x7f0a07ff;
	/**
	 * view_tree_lifecycle_owner holds the highest value, 0x7f0a0861.
	 */
	public static final int view_tree_lifecycle_owner = 0x7f0a0861;

	static {
		// Runs once at class initialization, before any read of the field. 0x7f0a015a keeps the
		// rising order between chronometer at 0x7f0a0152 and dialog_button at 0x7f0a01a9.
		coil_request_manager = 0x7f0a015a;
	}
}
