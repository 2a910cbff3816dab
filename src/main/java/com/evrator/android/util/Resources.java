/*
 * Re-exports the package's generated R.id, R.layout and R.drawable constants under the same names,
 * grouped in the nested classes Id, Layout and Drawable. Code elsewhere can then write
 * Resources.Id.webview instead of reaching into R directly. Each field is a static final int
 * copied from R when its nested class is first initialized, so it always holds whatever id the
 * build assigned in R. Of these constants, WebActivity reads only Id.webview and Layout.webview.
 */
package com.evrator.android.util;

public final class Resources {
    /**
     * View ids for use with findViewById. Each field mirrors the R.id field of the same name.
     */
    public final static class Id {
		/**
		 * WebActivity.onCreate and onNewIntent both find the page's WebView with this id.
		 */
		public final static int webview=R.id.webview;
		public final static int action_bar = R.id.action_bar;
		public final static int action_bar_activity_content = R.id.action_bar_activity_content;
		public final static int action_bar_container = R.id.action_bar_container;
		public final static int action_bar_root = R.id.action_bar_root;
		public final static int action_bar_spinner = R.id.action_bar_spinner;
		public final static int action_bar_subtitle = R.id.action_bar_subtitle;
		public final static int action_bar_title = R.id.action_bar_title;
		public final static int action_container = R.id.action_container;
		public final static int action_context_bar = R.id.action_context_bar;
		public final static int action_divider = R.id.action_divider;
		public final static int action_image = R.id.action_image;
		public final static int action_menu_divider = R.id.action_menu_divider;
		public final static int action_menu_presenter = R.id.action_menu_presenter;
		public final static int action_mode_bar = R.id.action_mode_bar;
		public final static int action_mode_bar_stub = R.id.action_mode_bar_stub;
		public final static int action_mode_close_button = R.id.action_mode_close_button;
		public final static int action_text = R.id.action_text;
		public final static int actions = R.id.actions;
		public final static int activity_chooser_view_content = R.id.activity_chooser_view_content;
		public final static int add = R.id.add;
		/**
		 * Names are kept exactly as R spells them, mixed case included, so each alias can be
		 * matched to its R field by name alone.
		 */
		public final static int adsMogoView_parent = R.id.adsMogoView_parent;
		public final static int alertTitle = R.id.alertTitle;
		public final static int async = R.id.async;
		public final static int blocking = R.id.blocking;
		public final static int bottom = R.id.bottom;
		public final static int buttonPanel = R.id.buttonPanel;
		public final static int checkbox = R.id.checkbox;
		public final static int chronometer = R.id.chronometer;
		public final static int content = R.id.content;
		public final static int contentPanel = R.id.contentPanel;
		public final static int custom = R.id.custom;
		public final static int customPanel = R.id.customPanel;
		public final static int decor_content_parent = R.id.decor_content_parent;
		public final static int default_activity_button = R.id.default_activity_button;
		public final static int edit_query = R.id.edit_query;
		public final static int end = R.id.end;
		public final static int expand_activities_button = R.id.expand_activities_button;
		public final static int expanded_menu = R.id.expanded_menu;
		public final static int forever = R.id.forever;
		public final static int fragment_container = R.id.fragment_container;
		public final static int group_divider = R.id.group_divider;
		public final static int home = R.id.home;
		public final static int icon = R.id.icon;
		public final static int icon_group = R.id.icon_group;
		public final static int image = R.id.image;
		public final static int info = R.id.info;
		public final static int italic = R.id.italic;
		public final static int layoutNewsView = R.id.layoutNewsView;
		public final static int left = R.id.left;
		public final static int line1 = R.id.line1;
		public final static int line3 = R.id.line3;
		public final static int listMode = R.id.listMode;
		public final static int list_item = R.id.list_item;
		/**
		 * Ids such as this one and the net_state entries just below are forwarded unchanged.
		 * Nothing in this class ties them to a layout.
		 */
		public final static int load_data_failed = R.id.load_data_failed;
		public final static int message = R.id.message;
		public final static int multiply = R.id.multiply;
		public final static int net_state_text = R.id.net_state_text;
		public final static int net_state_text2 = R.id.net_state_text2;
		public final static int net_state_text3 = R.id.net_state_text3;
		public final static int netstate_icon = R.id.netstate_icon;
		public final static int none = R.id.none;
		public final static int normal = R.id.normal;
		public final static int notification_background = R.id.notification_background;
		public final static int notification_main_column = R.id.notification_main_column;
		public final static int notification_main_column_container = R.id.notification_main_column_container;
		public final static int parentPanel = R.id.parentPanel;
		public final static int progress_circular = R.id.progress_circular;
		public final static int progress_horizontal = R.id.progress_horizontal;
		public final static int radio = R.id.radio;
		public final static int right = R.id.right;
		public final static int right_icon = R.id.right_icon;
		public final static int right_side = R.id.right_side;
		public final static int screen = R.id.screen;
		public final static int scrollIndicatorDown = R.id.scrollIndicatorDown;
		public final static int scrollIndicatorUp = R.id.scrollIndicatorUp;
		public final static int scrollView = R.id.scrollView;
		public final static int search_badge = R.id.search_badge;
		public final static int search_bar = R.id.search_bar;
		public final static int search_button = R.id.search_button;
		public final static int search_close_btn = R.id.search_close_btn;
		public final static int search_edit_frame = R.id.search_edit_frame;
		public final static int search_go_btn = R.id.search_go_btn;
		public final static int search_mag_icon = R.id.search_mag_icon;
		public final static int search_plate = R.id.search_plate;
		public final static int search_src_text = R.id.search_src_text;
		public final static int search_voice_btn = R.id.search_voice_btn;
		public final static int select_dialog_listview = R.id.select_dialog_listview;
		public final static int set_net_button = R.id.set_net_button;
		public final static int shortcut = R.id.shortcut;
		public final static int spacer = R.id.spacer;
		public final static int split_action_bar = R.id.split_action_bar;
		public final static int src_atop = R.id.src_atop;
		public final static int src_in = R.id.src_in;
		public final static int src_over = R.id.src_over;
		public final static int start = R.id.start;
		public final static int submenuarrow = R.id.submenuarrow;
		public final static int submit_area = R.id.submit_area;
		public final static int tabMode = R.id.tabMode;
		public final static int tag_transition_group = R.id.tag_transition_group;
		public final static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
		public final static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
		public final static int text = R.id.text;
		public final static int text2 = R.id.text2;
		public final static int textSpacerNoButtons = R.id.textSpacerNoButtons;
		public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;
		public final static int time = R.id.time;
		public final static int title = R.id.title;
		public final static int titleDividerNoCustom = R.id.titleDividerNoCustom;
		public final static int title_template = R.id.title_template;
		public final static int top = R.id.top;
		public final static int topPanel = R.id.topPanel;
		public final static int uniform = R.id.uniform;
		public final static int up = R.id.up;
		/**
		 * Last Id entry. Adding an entry needs the same name to exist in R.id, or this class will
		 * not compile.
		 */
		public final static int wrap_content = R.id.wrap_content;
    }
    
    /**----------------------------------------------------------------分割线-------------------------------------------------------------*/
    
    public final static class Layout {
    	/**
    	 * Layout resource ids mirroring R.layout. This first one is the content view that
    	 * WebActivity.onCreate sets, and it must contain a view with Id.webview.
    	 */
    	public final static int webview=R.layout.webview;
		public final static int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
		public final static int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
		public final static int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
		public final static int abc_action_menu_layout = R.layout.abc_action_menu_layout;
		public final static int abc_action_mode_bar = R.layout.abc_action_mode_bar;
		public final static int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
		public final static int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
		public final static int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
		public final static int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
		public final static int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
		public final static int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
		public final static int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
		public final static int abc_dialog_title_material = R.layout.abc_dialog_title_material;
		public final static int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
		public final static int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
		public final static int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
		public final static int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
		public final static int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
		public final static int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
		public final static int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
		public final static int abc_screen_content_include = R.layout.abc_screen_content_include;
		public final static int abc_screen_simple = R.layout.abc_screen_simple;
		public final static int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
		public final static int abc_screen_toolbar = R.layout.abc_screen_toolbar;
		public final static int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
		public final static int abc_search_view = R.layout.abc_search_view;
		public final static int abc_select_dialog_material = R.layout.abc_select_dialog_material;
		public final static int abc_tooltip = R.layout.abc_tooltip;
		public final static int base_activity = R.layout.base_activity;
		/**
		 * Kept alongside the other layouts; any layout added here must also exist under res/layout
		 * so that R.layout defines it.
		 */
		public final static int loadfailed_layout = R.layout.loadfailed_layout;
		public final static int localwebview = R.layout.localwebview;
		public final static int notification_action = R.layout.notification_action;
		public final static int notification_action_tombstone = R.layout.notification_action_tombstone;
		public final static int notification_template_custom_big = R.layout.notification_template_custom_big;
		public final static int notification_template_icon_group = R.layout.notification_template_icon_group;
		public final static int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
		public final static int notification_template_part_time = R.layout.notification_template_part_time;
		public final static int select_dialog_item_material = R.layout.select_dialog_item_material;
		public final static int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
		public final static int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
		public final static int splash = R.layout.splash;
		public final static int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    }
    
    /**----------------------------------------------------------------分割线-------------------------------------------------------------*/
    
    public final static class Drawable {
    	/**
    	 * Drawable resource ids mirroring R.drawable under the same names, listed after this first
    	 * one roughly in alphabetical order.
    	 */
    	public final static int ad_close=R.drawable.ad_close;
		public final static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
		public final static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
		public final static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
		public final static int abc_btn_check_material = R.drawable.abc_btn_check_material;
		public final static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
		public final static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
		public final static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
		public final static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
		public final static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
		public final static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
		public final static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
		public final static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
		public final static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
		public final static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
		public final static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
		public final static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
		public final static int abc_control_background_material = R.drawable.abc_control_background_material;
		public final static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
		public final static int abc_edit_text_material = R.drawable.abc_edit_text_material;
		public final static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
		public final static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
		public final static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
		public final static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
		public final static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
		public final static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
		public final static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
		public final static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
		public final static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
		public final static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
		public final static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
		public final static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
		public final static int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
		public final static int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
		public final static int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;
		public final static int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
		public final static int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
		public final static int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;
		public final static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
		public final static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
		public final static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
		public final static int abc_list_divider_material = R.drawable.abc_list_divider_material;
		public final static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
		public final static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
		public final static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
		public final static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
		public final static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
		public final static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
		public final static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
		public final static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
		public final static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
		public final static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
		public final static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
		public final static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
		public final static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
		public final static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
		public final static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
		public final static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
		public final static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
		public final static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
		public final static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
		public final static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
		public final static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
		public final static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
		public final static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
		public final static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
		public final static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
		public final static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
		public final static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
		public final static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
		public final static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
		public final static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
		public final static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
		public final static int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;
		public final static int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;
		public final static int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
		public final static int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;
		public final static int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;
		public final static int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;
		public final static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
		public final static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
		public final static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
		public final static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
		public final static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
		public final static int abc_vector_test = R.drawable.abc_vector_test;
		public final static int back_bar = R.drawable.back_bar;
		public final static int bar_btn_refresh = R.drawable.bar_btn_refresh;
		/**
		 * The name is copied as it stands from R.drawable; the alias adds no meaning of its own.
		 */
		public final static int f3f3f3 = R.drawable.f3f3f3;
		public final static int listViewBgColor = R.drawable.listViewBgColor;
		public final static int menunopress = R.drawable.menunopress;
		public final static int menupress = R.drawable.menupress;
		public final static int netstate_icon = R.drawable.netstate_icon;
		public final static int notification_action_background = R.drawable.notification_action_background;
		public final static int notification_bg = R.drawable.notification_bg;
		public final static int notification_bg_low = R.drawable.notification_bg_low;
		public final static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
		public final static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
		public final static int notification_bg_normal = R.drawable.notification_bg_normal;
		public final static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
		public final static int notification_icon_background = R.drawable.notification_icon_background;
		public final static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
		public final static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
		public final static int notification_tile_bg = R.drawable.notification_tile_bg;
		public final static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
		public final static int readmode_listitem_selector = R.drawable.readmode_listitem_selector;
		public final static int readmode_nav_button_bgcolor_normal = R.drawable.readmode_nav_button_bgcolor_normal;
		public final static int readmode_nav_button_bgcolor_pressed = R.drawable.readmode_nav_button_bgcolor_pressed;
		public final static int readmode_shelf_list_bg = R.drawable.readmode_shelf_list_bg;
		public final static int readmode_skin_coffee_background = R.drawable.readmode_skin_coffee_background;
		public final static int readmode_skin_dark_background = R.drawable.readmode_skin_dark_background;
		public final static int readmode_skin_green_background = R.drawable.readmode_skin_green_background;
		public final static int readmode_skin_purple_background = R.drawable.readmode_skin_purple_background;
		public final static int readmode_skin_white_background = R.drawable.readmode_skin_white_background;
		public final static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
		public final static int tooltip_frame_light = R.drawable.tooltip_frame_light;
		/**
		 * Last Drawable entry. As with the other groups, renaming a resource file changes its R
		 * field and breaks this alias until it is updated.
		 */
		public final static int white = R.drawable.white;
    }
}
