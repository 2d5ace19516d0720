/*
 * Maps string resource names to the int ids that Android resource lookups take, such as
 * Context.getString(int) or a view's setText(int). Each public static final int is one name-to-id
 * pair. Callers read a field and pass the number to the platform, which finds the text in the
 * packaged resource table, so the numbers here must match that table. The class has no methods and
 * no state beyond these constants. The ids lie in one block from 0x7f110000 to 0x7f110291 and rise
 * down the list, written partly in decimal and partly in hex.
 */
package com.xm.user;

/**
 * Being final, with a private constructor, it can neither be subclassed nor instantiated and is
 * used only through its static fields. Each field is a constant variable, so Java copies its value
 * into every class that reads it. Changing a number here therefore reaches a caller only when that
 * caller is rebuilt as well.
 */
public final class R$string {
    /**
     * Lowest id in the table: 2131820544 is 0x7f110000, so its low 16 bits, the entry index, are
     * 0. Every other value below reads as this base plus an index; for example, 2131820545 is
     * index 1. In Android's id layout the top byte 0x7f is the app package and the next byte 0x11
     * is the resource type, and all fields here share both.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int about = 2131820571;
    public static final int about_us = 2131820572;
    public static final int account = 2131820573;
    public static final int account_mh = 2131820574;
    public static final int add_alipay_account = 2131820575;
    /**
     * Hex and decimal here are the same kind of number. 0x7f110020 is the base plus 0x20 (32),
     * i.e. 2131820576, which falls between its neighbours 2131820575 and 2131820577. Either
     * notation may be used when editing, as long as the value itself stays the same.
     */
    public static final int add_content_cannot_be_empty = 0x7f110020;
    public static final int add_new_alipay_account = 2131820577;
    public static final int add_new_wechat_account = 2131820578;
    public static final int add_questions_1 = 2131820579;
    public static final int add_wechat_account = 2131820580;
    public static final int adopt = 2131820581;
    public static final int adopt_answer = 2131820582;
    public static final int alipay = 2131820583;
    public static final int alipay_pay = 2131820584;
    public static final int all_lawyer = 2131820585;
    public static final int all_withdrawal = 2131820586;
    public static final int androidx_startup = 2131820587;
    public static final int answer_details = 2131820588;
    public static final int answer_phone = 2131820589;
    public static final int app_name = 2131820590;
    public static final int appbar_scrolling_view_behavior = 2131820591;
    public static final int application_name = 2131820592;
    public static final int applies_cancellation = 2131820593;
    public static final int apply_cancellation_account = 2131820594;
    public static final int area = 2131820595;
    public static final int authsdk_app_name = 2131820596;
    /**
     * Ids rise with the names but are not contiguous. This one is 2131820597 (index 53) and
     * billing is 2131820599 (index 55), and no constant here holds index 54. Code therefore must
     * not derive one id from another by adding an offset; reference each field by name.
     */
    public static final int available_balance = 2131820597;
    public static final int billing = 2131820599;
    public static final int billing_details = 2131820600;
    public static final int binding_alipay = 2131820601;
    public static final int binding_alipay_1 = 2131820602;
    public static final int binding_wechat = 2131820603;
    public static final int binding_wechat_1 = 2131820604;
    public static final int bottom_sheet_behavior = 2131820605;
    public static final int brvah_load_complete = 2131820606;
    public static final int brvah_load_end = 2131820607;
    public static final int brvah_load_failed = 2131820608;
    public static final int brvah_loading = 2131820609;
    public static final int call = 2131820610;
    public static final int call_evaluate = 2131820611;
    public static final int call_service_phone = 2131820612;
    public static final int can_not_send_verify_code = 2131820613;
    /**
     * 0x7f110046 is the base plus 70, i.e. 2131820614, between can_not_send_verify_code
     * (2131820613) and cancellation_account (2131820615).
     */
    public static final int cancel = 0x7f110046;
    /**
     * Fields with numbered suffixes _1 to _5 are separate resources that happen to have
     * consecutive ids here (2131820616 to 2131820620). Nothing in the class links them, so walk
     * them through an explicit list of the fields rather than by arithmetic on the first id.
     */
    public static final int cancellation_account = 2131820615;
    public static final int cancellation_account_1 = 2131820616;
    public static final int cancellation_account_2 = 2131820617;
    public static final int cancellation_account_3 = 2131820618;
    public static final int cancellation_account_4 = 2131820619;
    public static final int cancellation_account_5 = 2131820620;
    public static final int cancellation_account_hint = 2131820621;
    public static final int cancellation_success = 2131820622;
    public static final int cannot_be_empty = 2131820623;
    public static final int character_counter_content_description = 2131820624;
    public static final int character_counter_overflowed_content_description = 2131820625;
    public static final int character_counter_pattern = 2131820626;
    public static final int charge = 2131820627;
    public static final int chip_text = 2131820628;
    public static final int choice_mh = 2131820629;
    public static final int city_picker = 2131820630;
    public static final int clear_text_end_icon_content_description = 2131820631;
    public static final int compact_push = 2131820632;
    public static final int complaints = 2131820633;
    public static final int complete = 2131820634;
    public static final int confirm = 2131820635;
    public static final int confirm_adopt = 2131820636;
    public static final int consultation = 2131820637;
    /**
     * 0x5e is 94, so this is 2131820638, directly after consultation (2131820637) and before
     * consulting_all (2131820639).
     */
    public static final int consultation_selected = 0x7f11005e;
    public static final int consulting_all = 2131820639;
    public static final int consulting_fee = 2131820640;
    public static final int consulting_lawyer = 2131820641;
    public static final int consulting_lawyer_hint1 = 2131820642;
    public static final int consulting_lawyer_hint2 = 2131820643;
    public static final int consulting_lawyer_hint3 = 2131820644;
    public static final int consulting_lawyer_hint4 = 2131820645;
    /**
     * 0x66 and 0x67 are indexes 102 and 103, i.e. 2131820646 and 2131820647, directly continuing
     * consulting_lawyer_hint4 at 2131820645.
     */
    public static final int consulting_lawyer_hint5 = 0x7f110066;
    public static final int consulting_lawyer_hint6 = 0x7f110067;
    public static final int contract_delivery = 2131820648;
    public static final int contract_document_associated_type_title = 2131820649;
    /**
     * Another jump: the previous field is 2131820649 and this one is 2131820651. Likewise,
     * 2131820655 is followed by 2131820657 and then 2131820659 below, so the contract_document_*
     * and contract_hint_* groups are not packed.
     */
    public static final int contract_document_delegate_title = 2131820651;
    public static final int contract_document_deposit_type_content = 2131820652;
    public static final int contract_document_deposit_type_title = 2131820653;
    public static final int contract_document_detail_introduce_title = 2131820654;
    public static final int contract_document_detail_title = 2131820655;
    public static final int contract_document_service_type_title = 2131820657;
    public static final int contract_hint_1 = 2131820659;
    public static final int contract_hint_2 = 2131820660;
    public static final int contract_hint_3 = 2131820661;
    public static final int contract_hint_4 = 2131820662;
    public static final int contract_hint_5 = 2131820663;
    /**
     * 0x78 is 120, giving 2131820664, between contract_hint_5 (2131820663) and copy (2131820665).
     */
    public static final int contract_template = 0x7f110078;
    public static final int copy = 2131820665;
    public static final int copy_success = 0x7f11007a;
    public static final int cp_cancel = 2131820667;
    public static final int cp_locate_failed = 2131820668;
    public static final int cp_locating = 2131820669;
    public static final int cp_no_result = 2131820670;
    public static final int cp_search_hint_text = 2131820671;
    /**
     * 0x80 and 0x81 are indexes 128 and 129, i.e. 2131820672 and 2131820673, followed by
     * current_wallet_balance at 2131820674.
     */
    public static final int current_count_s_consulting = 0x7f110080;
    public static final int current_online_s_lawyers = 0x7f110081;
    public static final int current_wallet_balance = 2131820674;
    public static final int date_order = 2131820675;
    public static final int define_roundedimageview = 2131820676;
    public static final int delegate = 2131820677;
    public static final int details_problem = 2131820680;
    /**
     * Four hex entries in a row, 0x89 to 0x8c (indexes 137 to 140, decimal 2131820681 to
     * 2131820684), lead straight into download_address_is_empty at 2131820685, index 141.
     */
    public static final int determine = 0x7f110089;
    public static final int did_not_pay = 0x7f11008a;
    public static final int document_contract = 0x7f11008b;
    public static final int down_contract = 0x7f11008c;
    public static final int download_address_is_empty = 2131820685;
    /**
     * 0x8e and 0x8f are 142 and 143, i.e. 2131820686 and 2131820687, with
     * error_icon_content_description following at 2131820688.
     */
    public static final int employed_year = 0x7f11008e;
    public static final int engage_lawsuit = 0x7f11008f;
    public static final int error_icon_content_description = 2131820688;
    /**
     * Six adjacent tags, 0x91 to 0x96, are indexes 145 to 150 (2131820689 to 2131820694). To pick
     * one by position, index into an array built from these six fields; that keeps working even if
     * the numbers are reassigned.
     */
    public static final int evaluate_tag_1 = 0x7f110091;
    public static final int evaluate_tag_2 = 0x7f110092;
    public static final int evaluate_tag_3 = 0x7f110093;
    public static final int evaluate_tag_4 = 0x7f110094;
    public static final int evaluate_tag_5 = 0x7f110095;
    public static final int evaluate_tag_6 = 0x7f110096;
    public static final int exception_occupied_while_request = 2131820695;
    /**
     * 0x98 is 152, i.e. 2131820696, one below exceptional_amount at 2131820697.
     */
    public static final int exceptional = 0x7f110098;
    public static final int exceptional_amount = 2131820697;
    public static final int expand_all = 2131820698;
    public static final int expand_button_title = 2131820699;
    public static final int exposed_dropdown_menu_content_description = 2131820700;
    public static final int fab_transformation_scrim_behavior = 2131820701;
    public static final int fab_transformation_sheet_behavior = 2131820702;
    /**
     * 0x9f is 159, so 2131820703, one below fgh_mask_bottom at 2131820704.
     */
    public static final int fail = 0x7f11009f;
    public static final int fgh_mask_bottom = 2131820704;
    public static final int fgh_mask_top_pull = 2131820705;
    public static final int fgh_mask_top_release = 2131820706;
    public static final int fgh_text_game_over = 2131820707;
    public static final int fgh_text_loading = 2131820708;
    public static final int fgh_text_loading_failed = 2131820709;
    public static final int fgh_text_loading_finish = 2131820710;
    public static final int file = 2131820711;
    public static final int file_path_is_empty = 2131820712;
    public static final int find_application_in_app_store_failed = 2131820713;
    public static final int find_lawyer = 2131820714;
    public static final int free_consultation = 2131820715;
    public static final int go_open = 2131820716;
    public static final int has_been_adopted = 2131820717;
    /**
     * 0xae and 0xaf are 174 and 175 (2131820718 and 2131820719). have_buy at 2131820720 is 176,
     * and have_to_reply, 0xb1, is 177 (2131820721).
     */
    public static final int have_been_answered = 0x7f1100ae;
    public static final int have_been_answered2 = 0x7f1100af;
    public static final int have_buy = 2131820720;
    public static final int have_to_reply = 0x7f1100b1;
    public static final int head = 2131820722;
    public static final int help_center = 2131820723;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820724;
    /**
     * These ids follow the names' character order, not the amounts. Because '0' sorts before '_',
     * hint_200_yuan (0x7f1100b7, 2131820727) comes before hint_20_yuan (0x7f1100b8, 2131820728),
     * and hint_500_yuan (2131820730) comes before hint_50_yuan (0x7f1100bb, 2131820731). Code that
     * lists these by amount needs its own ordering instead of the id order.
     */
    public static final int hint_100_yuan = 2131820725;
    public static final int hint_150_yuan = 2131820726;
    public static final int hint_200_yuan = 0x7f1100b7;
    public static final int hint_20_yuan = 0x7f1100b8;
    public static final int hint_300_yuan = 2131820729;
    public static final int hint_500_yuan = 2131820730;
    public static final int hint_50_yuan = 0x7f1100bb;
    public static final int hint_66_yuan = 0x7f1100bc;
    public static final int hint_88_yuan = 0x7f1100bd;
    public static final int hint_99_yuan = 0x7f1100be;
    public static final int hint_see_edit_user_info = 2131820735;
    public static final int his_answer = 2131820736;
    public static final int hot = 2131820737;
    /**
     * 0xc2 is 194, i.e. 2131820738. After i_got_it (2131820739) the next id is 2131820749, a jump
     * of ten indexes.
     */
    public static final int hot_consulting = 0x7f1100c2;
    public static final int i_got_it = 2131820739;
    public static final int icon_content_description = 2131820749;
    public static final int id_card = 2131820750;
    public static final int immediate_payment = 2131820751;
    public static final int immediate_reward = 2131820752;
    public static final int immediately_communicate = 2131820753;
    public static final int immediately_renewal = 2131820754;
    public static final int increase_the_price = 2131820755;
    public static final int input_alipay = 2131820757;
    public static final int input_name = 2131820758;
    public static final int input_recharge_amount = 2131820759;
    public static final int input_telephoto = 2131820760;
    public static final int input_wechat_name = 2131820761;
    public static final int input_withdrawal_amount = 2131820762;
    public static final int intelligent_sorting = 2131820763;
    public static final int involving_type = 2131820764;
    public static final int item_view_role_description = 2131820765;
    public static final int jg_channel_name_p_default = 2131820766;
    public static final int jg_channel_name_p_high = 2131820767;
    public static final int jg_channel_name_p_low = 2131820768;
    public static final int jg_channel_name_p_min = 2131820769;
    public static final int later_adopt = 2131820770;
    /**
     * 0xe3 is 227, so 2131820771, between later_adopt (2131820770) and lawyer_address_hint
     * (2131820772).
     */
    public static final int lawsuit = 0x7f1100e3;
    public static final int lawyer_address_hint = 2131820772;
    /**
     * 0x11c is 284 and 0x11d is 285, so these are 2131820828 and 2131820829. The lawyer_* fields
     * around them are spread between 2131820772 and 2131820902 with wide jumps.
     */
    public static final int lawyer_count_1 = 0x7f11011c;
    public static final int lawyer_count_2 = 0x7f11011d;
    public static final int lawyer_delegate_type_company = 2131820833;
    public static final int lawyer_delegate_type_personal = 2131820834;
    public static final int lawyer_info_hint = 2131820840;
    public static final int lawyer_instructions = 2131820843;
    public static final int lawyer_msg_hint_1 = 2131820855;
    public static final int lawyer_response = 2131820889;
    public static final int lawyer_wechat_not_installed = 2131820900;
    public static final int lawyer_year = 2131820902;
    public static final int legal_field = 2131820903;
    public static final int library_name = 2131820904;
    public static final int library_roundedimageview_author = 2131820905;
    public static final int library_roundedimageview_authorWebsite = 2131820906;
    public static final int library_roundedimageview_isOpenSource = 2131820907;
    public static final int library_roundedimageview_libraryDescription = 2131820908;
    public static final int library_roundedimageview_libraryName = 2131820909;
    public static final int library_roundedimageview_libraryVersion = 2131820910;
    public static final int library_roundedimageview_libraryWebsite = 2131820911;
    public static final int library_roundedimageview_licenseId = 2131820912;
    public static final int library_roundedimageview_repositoryLink = 2131820913;
    public static final int login_else_phone = 2131820914;
    public static final int login_get_verify_code = 2131820915;
    public static final int login_login = 2131820916;
    public static final int login_number_is_registered = 2131820917;
    public static final int login_phone_number = 2131820918;
    public static final int login_please_enter_new_phone_number = 2131820919;
    public static final int login_please_enter_phone_number = 2131820920;
    public static final int login_please_enter_verify_code = 2131820921;
    public static final int login_service_term = 2131820922;
    public static final int login_service_term2 = 2131820923;
    public static final int login_service_term_privacy_agreement = 2131820924;
    public static final int login_service_term_user_agreement = 2131820925;
    public static final int login_verify_code = 2131820926;
    public static final int login_verify_code_second = 2131820927;
    public static final int login_voice_verify = 2131820928;
    public static final int login_voice_verify2 = 2131820929;
    public static final int login_voice_verify_selected = 2131820930;
    public static final int login_welcome_login = 2131820931;
    public static final int login_welcome_login_desc = 2131820932;
    public static final int logout = 2131820933;
    public static final int lqc_no = 2131820934;
    public static final int material_slider_range_end = 2131820935;
    public static final int material_slider_range_start = 2131820936;
    public static final int menu_home = 2131820937;
    public static final int menu_mes = 2131820938;
    public static final int menu_profile = 2131820939;
    public static final int mis_action_button_string = 2131820940;
    public static final int mis_action_done = 2131820941;
    public static final int mis_crop_error = 2131820942;
    public static final int mis_crop_title = 2131820943;
    public static final int mis_error_image_not_exist = 2131820944;
    public static final int mis_error_no_permission = 2131820945;
    public static final int mis_folder_all = 2131820946;
    public static final int mis_msg_amount_limit = 2131820947;
    public static final int mis_msg_no_camera = 2131820948;
    public static final int mis_permission_camera = 2131820949;
    public static final int mis_permission_dialog_cancel = 2131820950;
    public static final int mis_permission_dialog_ok = 2131820951;
    public static final int mis_permission_dialog_title = 2131820952;
    public static final int mis_permission_rationale = 2131820953;
    public static final int mis_permission_rationale_write_storage = 2131820954;
    public static final int mis_photo_unit = 2131820955;
    public static final int mis_preview = 2131820956;
    public static final int mis_tip_take_photo = 2131820957;
    public static final int modify_data = 2131820958;
    public static final int modify_head = 2131820959;
    public static final int modify_success = 2131820960;
    public static final int more = 2131820961;
    public static final int mtrl_badge_numberless_content_description = 2131820962;
    public static final int mtrl_chip_close_icon_content_description = 2131820963;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820964;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820965;
    /**
     * The mtrl_picker_* entries fill 31 consecutive indexes, 2131820966 to 2131820996, i.e.
     * 0x7f1101a6 to 0x7f1101c4.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820966;
    public static final int mtrl_picker_a11y_prev_month = 2131820967;
    public static final int mtrl_picker_announce_current_selection = 2131820968;
    public static final int mtrl_picker_cancel = 2131820969;
    public static final int mtrl_picker_confirm = 2131820970;
    public static final int mtrl_picker_date_header_selected = 2131820971;
    public static final int mtrl_picker_date_header_title = 2131820972;
    public static final int mtrl_picker_date_header_unselected = 2131820973;
    public static final int mtrl_picker_day_of_week_column_header = 2131820974;
    public static final int mtrl_picker_invalid_format = 2131820975;
    public static final int mtrl_picker_invalid_format_example = 2131820976;
    public static final int mtrl_picker_invalid_format_use = 2131820977;
    public static final int mtrl_picker_invalid_range = 2131820978;
    public static final int mtrl_picker_navigate_to_year_description = 2131820979;
    public static final int mtrl_picker_out_of_range = 2131820980;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820981;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820982;
    public static final int mtrl_picker_range_header_selected = 2131820983;
    public static final int mtrl_picker_range_header_title = 2131820984;
    public static final int mtrl_picker_range_header_unselected = 2131820985;
    public static final int mtrl_picker_save = 2131820986;
    public static final int mtrl_picker_text_input_date_hint = 2131820987;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820988;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820989;
    public static final int mtrl_picker_text_input_day_abbr = 2131820990;
    public static final int mtrl_picker_text_input_month_abbr = 2131820991;
    public static final int mtrl_picker_text_input_year_abbr = 2131820992;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820993;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820994;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820995;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820996;
    public static final int my_collect = 2131820997;
    public static final int my_consulting = 2131820998;
    /**
     * 0x1c7 is 455, i.e. 2131820999, filling the step from my_consulting (2131820998) to my_order
     * (2131821000).
     */
    public static final int my_contract = 0x7f1101c7;
    public static final int my_order = 2131821000;
    public static final int my_wallet = 2131821001;
    public static final int my_wallet_rmb = 2131821002;
    public static final int name = 2131821003;
    public static final int name_mh = 2131821004;
    public static final int national = 2131821005;
    public static final int newest = 2131821006;
    public static final int nickname_change = 2131821007;
    public static final int no_data = 2131821008;
    /**
     * 0x1d1, 0x1d3 and 0x1d4 are 465, 467 and 468 (2131821009, 2131821011 and 2131821012). The
     * decimal 2131821010 between them is index 466.
     */
    public static final int no_open_call_service = 0x7f1101d1;
    public static final int no_recharge_amount_selected = 2131821010;
    public static final int no_reward_amount_selected = 0x7f1101d3;
    public static final int no_selector_pay_type = 0x7f1101d4;
    public static final int not_installed_alipay = 2131821013;
    public static final int not_set = 2131821014;
    public static final int not_show_again = 2131821015;
    public static final int notification_permission_is_not_open = 2131821016;
    public static final int notification_permission_is_not_open_content = 2131821017;
    public static final int online = 2131821018;
    public static final int online_chat = 2131821019;
    /**
     * 0x1dc is 476, giving 2131821020, between online_chat (2131821019) and optimization
     * (2131821021).
     */
    public static final int open_permission_setting_failed = 0x7f1101dc;
    public static final int optimization = 2131821021;
    public static final int order_finished = 2131821022;
    public static final int order_list = 2131821023;
    public static final int order_no = 2131821024;
    public static final int package_download_failed = 2131821025;
    public static final int passed = 2131821026;
    public static final int password_toggle_content_description = 2131821027;
    public static final int path_password_eye = 2131821028;
    public static final int path_password_eye_mask_strike_through = 2131821029;
    public static final int path_password_eye_mask_visible = 2131821030;
    public static final int path_password_strike_through = 2131821031;
    public static final int pay = 2131821032;
    public static final int pay_amount = 2131821033;
    public static final int pay_balance = 2131821034;
    public static final int pay_hint_1 = 2131821035;
    public static final int pay_hint_2 = 2131821036;
    /**
     * 0x1ed is 493, i.e. 2131821037, between pay_hint_2 (2131821036) and pay_type_mh (2131821038).
     */
    public static final int pay_successful = 0x7f1101ed;
    public static final int pay_type_mh = 2131821038;
    public static final int permission_setting = 2131821039;
    public static final int permission_unfinished = 2131821040;
    public static final int personal_profile = 2131821041;
    public static final int personal_profile_hin_1 = 2131821042;
    /**
     * 0x1f3 (499) here and 0x1f5 (501) on phone_order bracket phone_change at 2131821044, which is
     * index 500.
     */
    public static final int phone_can_not_be_empty = 0x7f1101f3;
    public static final int phone_change = 2131821044;
    public static final int phone_order = 0x7f1101f5;
    public static final int photo = 2131821046;
    public static final int photo_album = 2131821047;
    public static final int pickerview_cancel = 2131821048;
    public static final int pickerview_day = 2131821049;
    public static final int pickerview_hours = 2131821050;
    public static final int pickerview_minutes = 2131821051;
    public static final int pickerview_month = 2131821052;
    public static final int pickerview_seconds = 2131821053;
    public static final int pickerview_submit = 2131821054;
    public static final int pickerview_year = 2131821055;
    public static final int please_check_the_agreement = 2131821056;
    /**
     * 0x201 and 0x202 are 513 and 514, so 2131821057 and 2131821058, right after
     * please_check_the_agreement at 2131821056 (index 512, 0x200).
     */
    public static final int please_enter_a_description_of_the_problem = 0x7f110201;
    public static final int please_enter_your_comments = 0x7f110202;
    public static final int please_input_right_phone_number = 2131821059;
    public static final int please_input_the_information = 2131821060;
    public static final int please_input_verify_code = 2131821061;
    public static final int please_input_your_address = 2131821062;
    public static final int please_nickname = 2131821063;
    public static final int please_read_and_agree_to_be_checked_user = 2131821064;
    /**
     * 0x209 is 521, i.e. 2131821065, one below post at 2131821066.
     */
    public static final int please_select_phone_package = 0x7f110209;
    public static final int post = 2131821066;
    public static final int post_problem = 2131821067;
    public static final int preference_copied = 2131821068;
    public static final int problem_complement_k = 2131821069;
    public static final int problem_description = 2131821070;
    /**
     * 0x20f (527, 2131821071) and published's 0x211 (529, 2131821073) sit either side of
     * professional_field at 2131821072.
     */
    public static final int problem_type = 0x7f11020f;
    public static final int professional_field = 2131821072;
    public static final int published = 0x7f110211;
    public static final int read = 2131821074;
    public static final int reassign_lawyers = 2131821075;
    public static final int recharge = 2131821076;
    public static final int recharge_amount = 2131821077;
    public static final int recharge_money = 2131821078;
    /**
     * From here, hex entries 0x217, 0x219, 0x21b, 0x21d and 0x21e alternate with decimal ones. For
     * example, 0x217 is 535, i.e. 2131821079, and reply_all's 0x219 is 537, i.e. 2131821081.
     */
    public static final int recommend_lawyer = 0x7f110217;
    public static final int release_success = 2131821080;
    public static final int reply_all = 0x7f110219;
    public static final int requirements_describe = 2131821082;
    public static final int review_contract = 0x7f11021b;
    public static final int reward = 2131821084;
    public static final int reward_amount = 0x7f11021d;
    /**
     * 0x21e is 542 (2131821086). The next field, reward_for_200_yuan, is 0x22a, i.e. 554
     * (2131821098), so the eleven indexes from 543 to 553 have no constant here.
     */
    public static final int reward_consultation = 0x7f11021e;
    /**
     * The same character-order rule as the hint_*_yuan group applies: reward_for_200_yuan (0x22a)
     * precedes reward_for_20_yuan (0x22b). The run continues through reward_for_99_yuan at 0x22f
     * (559, 2131821103).
     */
    public static final int reward_for_200_yuan = 0x7f11022a;
    public static final int reward_for_20_yuan = 0x7f11022b;
    public static final int reward_for_50_yuan = 0x7f11022c;
    public static final int reward_for_66_yuan = 0x7f11022d;
    public static final int reward_for_88_yuan = 0x7f11022e;
    public static final int reward_for_99_yuan = 0x7f11022f;
    public static final int reward_for_information_on = 0x7f110230;
    /**
     * 0x231 is 561, i.e. 2131821105, directly before score_feedback at 2131821106.
     */
    public static final int reward_no_0 = 0x7f110231;
    public static final int score_feedback = 2131821106;
    public static final int screening = 2131821107;
    public static final int search_failed = 2131821108;
    public static final int search_menu_title = 2131821109;
    /**
     * 0x236 and 0x237 are 566 and 567 (2131821110 and 2131821111), followed by
     * select_identity_im_individual at 2131821112.
     */
    public static final int see_contract = 0x7f110236;
    public static final int select_delegate = 0x7f110237;
    public static final int select_identity_im_individual = 2131821112;
    public static final int select_identity_im_individual_desc = 2131821113;
    public static final int select_identity_im_lawyer = 2131821114;
    public static final int select_identity_im_lawyer_desc = 2131821115;
    public static final int select_identity_next_step = 2131821116;
    public static final int select_identity_title = 2131821117;
    public static final int select_involving_type = 2131821118;
    public static final int select_j = 2131821119;
    /**
     * 0x240 and 0x241 are 576 and 577 (2131821120 and 2131821121), between select_j (2131821119)
     * and send (2131821122).
     */
    public static final int select_problem_type = 0x7f110240;
    public static final int select_withdrawal_types = 0x7f110241;
    public static final int send = 2131821122;
    /**
     * 0x243 is 579, i.e. 2131821123. single_buy below is 0x24a, i.e. 586 (2131821130).
     */
    public static final int send_lawyer_letter = 0x7f110243;
    public static final int service_1v1 = 2131821124;
    public static final int service_lawyer = 2131821125;
    public static final int service_no_hint = 2131821126;
    public static final int service_no_hint_1 = 2131821127;
    public static final int shooting = 2131821128;
    public static final int silently_ignored = 2131821129;
    public static final int single_buy = 0x7f11024a;
    public static final int social_contract = 2131821131;
    public static final int social_expend = 2131821132;
    public static final int social_text_target = 2131821133;
    /**
     * The srl_* entries fill 17 consecutive indexes, 2131821134 to 2131821150. Footer and header
     * names are interleaved only as their names sort.
     */
    public static final int srl_component_falsify = 2131821134;
    public static final int srl_content_empty = 2131821135;
    public static final int srl_footer_failed = 2131821136;
    public static final int srl_footer_finish = 2131821137;
    public static final int srl_footer_loading = 2131821138;
    public static final int srl_footer_nothing = 2131821139;
    public static final int srl_footer_pulling = 2131821140;
    public static final int srl_footer_refreshing = 2131821141;
    public static final int srl_footer_release = 2131821142;
    public static final int srl_header_failed = 2131821143;
    public static final int srl_header_finish = 2131821144;
    public static final int srl_header_loading = 2131821145;
    public static final int srl_header_pulling = 2131821146;
    public static final int srl_header_refreshing = 2131821147;
    public static final int srl_header_release = 2131821148;
    public static final int srl_header_secondary = 2131821149;
    public static final int srl_header_update = 2131821150;
    public static final int status_bar_notification_info_overflow = 2131821151;
    public static final int submit = 2131821152;
    /**
     * 0x261 is 609, i.e. 2131821153, with submit at 2131821152 directly before it.
     */
    public static final int submit_success = 0x7f110261;
    public static final int submit_success_1 = 2131821154;
    public static final int submit_supplement = 2131821155;
    public static final int summary_collapsed_preference_list = 2131821156;
    public static final int supplementary_problems = 2131821157;
    public static final int system_hint = 2131821158;
    public static final int system_set = 2131821159;
    public static final int telephone_communication = 2131821160;
    public static final int telephone_counseling = 2131821161;
    public static final int terms_service = 2131821162;
    /**
     * 0x26b is 619, i.e. 2131821163, between terms_service (2131821162) and to_offer (2131821164).
     */
    public static final int to_be_reviewed = 0x7f11026b;
    public static final int to_offer = 2131821164;
    public static final int type_case = 2131821165;
    public static final int unlimited_specialty = 2131821166;
    /**
     * 0x26f and 0x270 are 623 and 624 (2131821167 and 2131821168). The hex carries into the next
     * digit while the decimal value just rises by one.
     */
    public static final int unlock_answer = 0x7f11026f;
    public static final int unlock_success = 0x7f110270;
    public static final int unread = 2131821169;
    public static final int upload_success = 2131821170;
    public static final int user_agreement_content = 2131821171;
    public static final int user_agreement_content_privacy = 2131821172;
    public static final int user_agreement_content_privacy_simple = 2131821173;
    public static final int user_agreement_content_user_agreement = 2131821174;
    public static final int user_agreement_content_user_agreement_simple = 2131821175;
    public static final int user_info = 2131821176;
    public static final int user_logout_agreement = 2131821177;
    public static final int v1_consulting = 2131821178;
    public static final int v7_preference_off = 2131821179;
    public static final int v7_preference_on = 2131821180;
    public static final int verify_code_not_legitimate = 2131821181;
    public static final int version_update = 2131821182;
    public static final int version_update_content = 2131821183;
    public static final int wallet_hint = 2131821184;
    public static final int warm_prompt = 2131821185;
    public static final int wechat_name = 2131821186;
    public static final int wechat_name_mh = 2131821187;
    public static final int wechat_pay = 2131821188;
    public static final int welcome_copyright = 2131821189;
    public static final int welcome_sub_title = 2131821190;
    public static final int withdrawal = 2131821191;
    public static final int withdrawal_amount = 2131821192;
    public static final int withdrawal_less_than_100 = 2131821193;
    public static final int withdrawal_no_empty_and_0 = 2131821194;
    /**
     * 0x28b is 651, i.e. 2131821195, between withdrawal_no_empty_and_0 (2131821194) and
     * write_word_hint_1 (2131821196).
     */
    public static final int write_word = 0x7f11028b;
    public static final int write_word_hint_1 = 2131821196;
    public static final int xutil_tip_close_wifi_success = 2131821197;
    public static final int xutil_tip_close_wifiap_success = 2131821198;
    public static final int xutil_tip_open_wifiap_failed = 2131821199;
    public static final int xutil_tip_open_wifiap_success = 2131821200;
    /**
     * Highest id here: 2131821201 is the base plus 657, i.e. 0x7f110291. The table therefore spans
     * indexes 0 to 657, though fewer fields are declared.
     */
    public static final int you_have_read_and_agreed_to = 2131821201;

    /**
     * Because the constructor is private and empty, nothing outside the class can create an
     * instance, and no code here calls it. The class serves only as a holder for the static ids.
     */
    private R$string() {
    }
}
