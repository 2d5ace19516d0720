/*
 * Maps each string resource name to an int ID, so code can refer to a string by a named field
 * instead of a literal number. The table holds 658 public static final int constants and has no
 * state or behavior, and a private constructor stops it from being instantiated. The values run
 * contiguously from 0x7f110000 to 0x7f110291. They rise by one per field in the character-code
 * order of the field names, so every value shares the high half 0x7f11 and its low 16 bits give
 * the field's position. Each field is a compile-time constant, so any class that reads one embeds
 * the number itself and can use it as a switch case label.
 */
package com.quanobex.lawyer;

/**
 * 字符资源Id
 */
public final class R$string {
    /**
     * The private constructor and the final class together mean no instance or subclass can exist.
     * Every member is a static field, so an instance would hold nothing, and callers read values
     * directly as R$string.name.
     */
    private R$string() {}
    /**
     * This is the first entry, with index 0 in the low 16 bits. Each following field takes the
     * previous value plus one, so 0x7f110000 + n is always the (n+1)th field. Because these are
     * compile-time constants, Java copies the number into every class that reads the field.
     * Changing a value here leaves classes that are already compiled on the old number until they
     * are compiled again.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    /**
     * Names are ordered by character code, not by meaning. abc_action_bar_up_description follows
     * abc_action_bar_home_description because 'u' sorts after 'h', and the value rises by one with
     * each step in that order.
     */
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    /**
     * off comes before on because 'f' (0x66) sorts below 'n' (0x6E). The same rule places
     * v7_preference_off before v7_preference_on further down.
     */
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    /**
     * The nine abc_menu_*_shortcut_label fields take 0x7f110008 through 0x7f110010.
     * abc_prepend_shortcut_label comes right after them because "pre" sorts after "men".
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    /**
     * This closes the abc_ prefix. Its 27 fields occupy indexes 0 through 26 (0x00 to 0x1a) with
     * no gaps.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * about follows every abc_ field because at the third character 'o' sorts after 'c'. Its value
     * 0x7f11001b is index 27 (1*16 + 11).
     */
    public static final int about = 0x7f11001b;
    public static final int about_us = 0x7f11001c;
    /**
     * A name that is a prefix of another sorts first, so account (0x1d) sits one below account_mh
     * (0x1e). have_been_answered and have_been_answered2, and wechat_name and wechat_name_mh,
     * follow the same rule further down.
     */
    public static final int account = 0x7f11001d;
    public static final int account_mh = 0x7f11001e;
    public static final int add_alipay_account = 0x7f11001f;
    public static final int add_content_cannot_be_empty = 0x7f110020;
    public static final int add_new_alipay_account = 0x7f110021;
    public static final int add_new_wechat_account = 0x7f110022;
    public static final int add_questions_1 = 0x7f110023;
    public static final int add_wechat_account = 0x7f110024;
    /**
     * adopt at 0x25 precedes adopt_answer at 0x26 by the prefix rule. confirm_adopt lands far away
     * at 0x5c because ordering is decided from the first character of the whole name.
     */
    public static final int adopt = 0x7f110025;
    public static final int adopt_answer = 0x7f110026;
    public static final int alipay = 0x7f110027;
    public static final int alipay_pay = 0x7f110028;
    public static final int all_lawyer = 0x7f110029;
    public static final int all_withdrawal = 0x7f11002a;
    public static final int androidx_startup = 0x7f11002b;
    public static final int answer_details = 0x7f11002c;
    public static final int answer_phone = 0x7f11002d;
    /**
     * app_name closes a first block of 47 fields, indexes 0 through 46 (0x7f110000 to 0x7f11002e).
     * The field after the blank line continues at 0x2f, so no index is skipped.
     */
    public static final int app_name = 0x7f11002e;

    /**
     * This is index 47 (0x2f = 2*16 + 15). The blank line above has no effect on numbering, and
     * the run continues unbroken to the last field, so all 658 values stay unique.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11002f;
    public static final int application_name = 0x7f110030;
    public static final int applies_cancellation = 0x7f110031;
    public static final int apply_cancellation_account = 0x7f110032;
    public static final int area = 0x7f110033;
    public static final int authsdk_app_name = 0x7f110034;
    public static final int available_balance = 0x7f110035;
    public static final int banner_adapter_null_error = 0x7f110036;
    public static final int billing = 0x7f110037;
    public static final int billing_details = 0x7f110038;
    public static final int binding_alipay = 0x7f110039;
    public static final int binding_alipay_1 = 0x7f11003a;
    public static final int binding_wechat = 0x7f11003b;
    public static final int binding_wechat_1 = 0x7f11003c;
    public static final int bottom_sheet_behavior = 0x7f11003d;
    /**
     * The four brvah_ fields take 0x3e through 0x41. brvah_loading comes last because, after the
     * shared "load", the '_' (0x5F) in the other three sorts below 'i' (0x69).
     */
    public static final int brvah_load_complete = 0x7f11003e;
    public static final int brvah_load_end = 0x7f11003f;
    public static final int brvah_load_failed = 0x7f110040;
    public static final int brvah_loading = 0x7f110041;
    public static final int call = 0x7f110042;
    public static final int call_evaluate = 0x7f110043;
    public static final int call_service_phone = 0x7f110044;
    public static final int can_not_send_verify_code = 0x7f110045;
    public static final int cancel = 0x7f110046;
    public static final int cancellation_account = 0x7f110047;
    public static final int cancellation_account_1 = 0x7f110048;
    public static final int cancellation_account_2 = 0x7f110049;
    /**
     * cancellation_account_1 through _5 take 0x48 through 0x4c, so suffix n has value 0x7f110047 +
     * n. The bare cancellation_account sits one below at 0x47 and cancellation_account_hint one
     * above at 0x4d, because the digits (0x31 to 0x35) sort below 'h'.
     */
    public static final int cancellation_account_3 = 0x7f11004a;
    public static final int cancellation_account_4 = 0x7f11004b;
    public static final int cancellation_account_5 = 0x7f11004c;
    public static final int cancellation_account_hint = 0x7f11004d;
    public static final int cancellation_success = 0x7f11004e;
    public static final int cannot_be_empty = 0x7f11004f;
    public static final int character_counter_content_description = 0x7f110050;
    public static final int character_counter_overflowed_content_description = 0x7f110051;
    public static final int character_counter_pattern = 0x7f110052;
    public static final int charge = 0x7f110053;
    public static final int chip_text = 0x7f110054;
    public static final int choice_mh = 0x7f110055;
    public static final int city_picker = 0x7f110056;
    public static final int clear_text_end_icon_content_description = 0x7f110057;
    public static final int compact_push = 0x7f110058;
    public static final int complaints = 0x7f110059;
    public static final int complete = 0x7f11005a;
    public static final int confirm = 0x7f11005b;
    public static final int confirm_adopt = 0x7f11005c;
    public static final int consultation = 0x7f11005d;
    public static final int consultation_selected = 0x7f11005e;
    public static final int consulting_all = 0x7f11005f;
    public static final int consulting_fee = 0x7f110060;
    public static final int consulting_lawyer = 0x7f110061;
    /**
     * These six fields put the digit straight after "hint" with no underscore, while
     * contract_hint_1 to _5 below use one. A reference spelled consulting_lawyer_hint_1 names no
     * field in this table and will not compile.
     */
    public static final int consulting_lawyer_hint1 = 0x7f110062;
    public static final int consulting_lawyer_hint2 = 0x7f110063;
    public static final int consulting_lawyer_hint3 = 0x7f110064;
    public static final int consulting_lawyer_hint4 = 0x7f110065;
    public static final int consulting_lawyer_hint5 = 0x7f110066;
    public static final int consulting_lawyer_hint6 = 0x7f110067;
    public static final int contract_delivery = 0x7f110068;
    /**
     * The contract_document_ prefix covers ten consecutive fields, 0x69 through 0x72.
     * contract_hint_1 follows at 0x73 because 'h' sorts after 'd'.
     */
    public static final int contract_document_associated_type_title = 0x7f110069;
    public static final int contract_document_content = 0x7f11006a;
    public static final int contract_document_delegate_title = 0x7f11006b;
    public static final int contract_document_deposit_type_content = 0x7f11006c;
    public static final int contract_document_deposit_type_title = 0x7f11006d;
    public static final int contract_document_detail_introduce_title = 0x7f11006e;
    public static final int contract_document_detail_title = 0x7f11006f;
    public static final int contract_document_service_type = 0x7f110070;
    public static final int contract_document_service_type_title = 0x7f110071;
    public static final int contract_document_title = 0x7f110072;
    public static final int contract_hint_1 = 0x7f110073;
    public static final int contract_hint_2 = 0x7f110074;
    public static final int contract_hint_3 = 0x7f110075;
    public static final int contract_hint_4 = 0x7f110076;
    public static final int contract_hint_5 = 0x7f110077;
    public static final int contract_template = 0x7f110078;
    public static final int copy = 0x7f110079;
    public static final int copy_success = 0x7f11007a;
    /**
     * The five cp_ fields take 0x7b through 0x7f. current_count_s_consulting follows at 0x80
     * because "cu" sorts after "cp".
     */
    public static final int cp_cancel = 0x7f11007b;
    public static final int cp_locate_failed = 0x7f11007c;
    public static final int cp_locating = 0x7f11007d;
    public static final int cp_no_result = 0x7f11007e;
    public static final int cp_search_hint_text = 0x7f11007f;
    public static final int current_count_s_consulting = 0x7f110080;
    public static final int current_online_s_lawyers = 0x7f110081;
    public static final int current_wallet_balance = 0x7f110082;
    public static final int date_order = 0x7f110083;
    /**
     * define_roundedimageview shares a word with the library_roundedimageview_ fields but sits far
     * from them (0x84 against 0x169 to 0x171), since sorting starts at each name's first
     * character.
     */
    public static final int define_roundedimageview = 0x7f110084;
    public static final int delegate = 0x7f110085;
    public static final int delegation_content = 0x7f110086;
    public static final int delegation_title = 0x7f110087;
    public static final int details_problem = 0x7f110088;
    public static final int determine = 0x7f110089;
    public static final int did_not_pay = 0x7f11008a;
    public static final int document_contract = 0x7f11008b;
    public static final int down_contract = 0x7f11008c;
    public static final int download_address_is_empty = 0x7f11008d;
    public static final int employed_year = 0x7f11008e;
    public static final int engage_lawsuit = 0x7f11008f;
    public static final int error_icon_content_description = 0x7f110090;
    /**
     * evaluate_tag_1 through _6 take 0x91 through 0x96. Tag n has value 0x7f110090 + n, so tag 4
     * is 0x7f110094.
     */
    public static final int evaluate_tag_1 = 0x7f110091;
    public static final int evaluate_tag_2 = 0x7f110092;
    public static final int evaluate_tag_3 = 0x7f110093;
    public static final int evaluate_tag_4 = 0x7f110094;
    public static final int evaluate_tag_5 = 0x7f110095;
    public static final int evaluate_tag_6 = 0x7f110096;
    public static final int exception_occupied_while_request = 0x7f110097;
    public static final int exceptional = 0x7f110098;
    public static final int exceptional_amount = 0x7f110099;
    public static final int expand_all = 0x7f11009a;
    public static final int expand_button_title = 0x7f11009b;
    public static final int exposed_dropdown_menu_content_description = 0x7f11009c;
    public static final int fab_transformation_scrim_behavior = 0x7f11009d;
    public static final int fab_transformation_sheet_behavior = 0x7f11009e;
    public static final int fail = 0x7f11009f;
    /**
     * The seven fgh_ fields take 0xa0 through 0xa6. The three fgh_mask_ entries come before the
     * four fgh_text_ entries because 'm' sorts below 't'.
     */
    public static final int fgh_mask_bottom = 0x7f1100a0;
    public static final int fgh_mask_top_pull = 0x7f1100a1;
    public static final int fgh_mask_top_release = 0x7f1100a2;
    public static final int fgh_text_game_over = 0x7f1100a3;
    public static final int fgh_text_loading = 0x7f1100a4;
    public static final int fgh_text_loading_failed = 0x7f1100a5;
    public static final int fgh_text_loading_finish = 0x7f1100a6;
    public static final int file = 0x7f1100a7;
    public static final int file_path_is_empty = 0x7f1100a8;
    public static final int find_application_in_app_store_failed = 0x7f1100a9;
    public static final int find_lawyer = 0x7f1100aa;
    public static final int free_consultation = 0x7f1100ab;
    public static final int go_open = 0x7f1100ac;
    public static final int has_been_adopted = 0x7f1100ad;
    public static final int have_been_answered = 0x7f1100ae;
    public static final int have_been_answered2 = 0x7f1100af;
    public static final int have_buy = 0x7f1100b0;
    public static final int have_to_reply = 0x7f1100b1;
    public static final int head = 0x7f1100b2;
    public static final int help_center = 0x7f1100b3;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100b4;
    /**
     * The ten hint_*_yuan fields (0xb5 to 0xbe) sort by characters, not by the amount in the name.
     * The order is 100, 150, 200, 20, 300, 500, 50, 66, 88, 99, so a value cannot be worked out
     * from the amount.
     */
    public static final int hint_100_yuan = 0x7f1100b5;
    public static final int hint_150_yuan = 0x7f1100b6;
    public static final int hint_200_yuan = 0x7f1100b7;
    /**
     * hint_20_yuan (0xb8) lands after hint_200_yuan (0xb7). After the shared "hint_20", the '0'
     * (0x30) of 200 sorts below the '_' (0x5F) of 20_.
     */
    public static final int hint_20_yuan = 0x7f1100b8;
    public static final int hint_300_yuan = 0x7f1100b9;
    public static final int hint_500_yuan = 0x7f1100ba;
    public static final int hint_50_yuan = 0x7f1100bb;
    public static final int hint_66_yuan = 0x7f1100bc;
    public static final int hint_88_yuan = 0x7f1100bd;
    public static final int hint_99_yuan = 0x7f1100be;
    public static final int hint_see_edit_user_info = 0x7f1100bf;
    public static final int his_answer = 0x7f1100c0;
    public static final int hot = 0x7f1100c1;
    public static final int hot_consulting = 0x7f1100c2;
    public static final int i_got_it = 0x7f1100c3;
    /**
     * The ic_lawyer_invite_ fields precede icon_content_description because, after "ic", the '_'
     * (0x5F) sorts below 'o' (0x6F). The nine ic_lawyer_invite_ fields take 0xc4 through 0xcc.
     */
    public static final int ic_lawyer_invite_copy_to_clipboard = 0x7f1100c4;
    public static final int ic_lawyer_invite_get_url_failed = 0x7f1100c5;
    public static final int ic_lawyer_invite_rule_title = 0x7f1100c6;
    public static final int ic_lawyer_invite_share_to_friend = 0x7f1100c7;
    public static final int ic_lawyer_invite_title_1 = 0x7f1100c8;
    public static final int ic_lawyer_invite_title_2 = 0x7f1100c9;
    public static final int ic_lawyer_invite_title_3 = 0x7f1100ca;
    public static final int ic_lawyer_invite_write_code = 0x7f1100cb;
    public static final int ic_lawyer_invite_your_code = 0x7f1100cc;
    public static final int icon_content_description = 0x7f1100cd;
    public static final int id_card = 0x7f1100ce;
    public static final int immediate_payment = 0x7f1100cf;
    public static final int immediate_reward = 0x7f1100d0;
    public static final int immediately_communicate = 0x7f1100d1;
    public static final int immediately_renewal = 0x7f1100d2;
    public static final int increase_the_price = 0x7f1100d3;
    public static final int indicator_color_error = 0x7f1100d4;
    public static final int input_alipay = 0x7f1100d5;
    public static final int input_name = 0x7f1100d6;
    public static final int input_recharge_amount = 0x7f1100d7;
    public static final int input_telephoto = 0x7f1100d8;
    public static final int input_wechat_name = 0x7f1100d9;
    public static final int input_withdrawal_amount = 0x7f1100da;
    public static final int intelligent_sorting = 0x7f1100db;
    public static final int involving_type = 0x7f1100dc;
    public static final int item_view_role_description = 0x7f1100dd;
    /**
     * The four jg_channel_name_p_ fields are ordered by their suffix letters (default, high, low,
     * min at 0xde to 0xe1), not by any level the words suggest.
     */
    public static final int jg_channel_name_p_default = 0x7f1100de;
    public static final int jg_channel_name_p_high = 0x7f1100df;
    public static final int jg_channel_name_p_low = 0x7f1100e0;
    public static final int jg_channel_name_p_min = 0x7f1100e1;
    public static final int later_adopt = 0x7f1100e2;
    public static final int lawsuit = 0x7f1100e3;
    /**
     * This starts the largest prefix run. The 131 lawyer_ fields span 0x7f1100e4 through
     * 0x7f110166 (0x166 - 0xe4 = 130, plus one).
     */
    public static final int lawyer_address_hint = 0x7f1100e4;
    public static final int lawyer_all = 0x7f1100e5;
    public static final int lawyer_banner_hint = 0x7f1100e6;
    public static final int lawyer_certificate_failed_hint = 0x7f1100e7;
    public static final int lawyer_certificate_failed_title = 0x7f1100e8;
    /**
     * The bare lawyer_certification at 0xe9 is followed by 46 lawyer_certification_* fields ending
     * at 0x117 (lawyer_certification_years_is_null), again by the prefix rule.
     */
    public static final int lawyer_certification = 0x7f1100e9;
    public static final int lawyer_certification_address_is_null = 0x7f1100ea;
    public static final int lawyer_certification_avatar_is_null = 0x7f1100eb;
    public static final int lawyer_certification_avatar_title = 0x7f1100ec;
    public static final int lawyer_certification_can_not_modify_picture_after_certification = 0x7f1100ed;
    public static final int lawyer_certification_certification_picture = 0x7f1100ee;
    public static final int lawyer_certification_city_is_null = 0x7f1100ef;
    public static final int lawyer_certification_five_at_most = 0x7f1100f0;
    public static final int lawyer_certification_good_at = 0x7f1100f1;
    public static final int lawyer_certification_good_at_title = 0x7f1100f2;
    public static final int lawyer_certification_hint = 0x7f1100f3;
    public static final int lawyer_certification_id_back = 0x7f1100f4;
    public static final int lawyer_certification_id_back_is_null = 0x7f1100f5;
    public static final int lawyer_certification_id_front = 0x7f1100f6;
    public static final int lawyer_certification_id_front_is_null = 0x7f1100f7;
    public static final int lawyer_certification_id_number = 0x7f1100f8;
    public static final int lawyer_certification_id_number_is_null = 0x7f1100f9;
    public static final int lawyer_certification_ignore = 0x7f1100fa;
    public static final int lawyer_certification_introduction = 0x7f1100fb;
    public static final int lawyer_certification_introduction_title = 0x7f1100fc;
    public static final int lawyer_certification_lawyer_id = 0x7f1100fd;
    public static final int lawyer_certification_lawyer_id_is_null = 0x7f1100fe;
    public static final int lawyer_certification_lawyer_location = 0x7f1100ff;
    /**
     * 0x7f1100ff + 1 = 0x7f110100, that is, index 255 becomes 256 and the count carries into the
     * next hex digit. This shows the position uses the full low 16 bits, not a single byte.
     */
    public static final int lawyer_certification_lawyer_record = 0x7f110100;
    public static final int lawyer_certification_lawyer_record_is_null = 0x7f110101;
    public static final int lawyer_certification_life = 0x7f110102;
    public static final int lawyer_certification_life_title = 0x7f110103;
    public static final int lawyer_certification_name = 0x7f110104;
    public static final int lawyer_certification_name_is_null = 0x7f110105;
    public static final int lawyer_certification_organization = 0x7f110106;
    public static final int lawyer_certification_organization_is_null = 0x7f110107;
    public static final int lawyer_certification_please_input = 0x7f110108;
    public static final int lawyer_certification_profile = 0x7f110109;
    public static final int lawyer_certification_re_submit = 0x7f11010a;
    public static final int lawyer_certification_see_immediately = 0x7f11010b;
    public static final int lawyer_certification_select_type_info_is_null = 0x7f11010c;
    public static final int lawyer_certification_selected_location = 0x7f11010d;
    public static final int lawyer_certification_sex = 0x7f11010e;
    public static final int lawyer_certification_sex_select = 0x7f11010f;
    public static final int lawyer_certification_submit = 0x7f110110;
    public static final int lawyer_certification_submit_hint = 0x7f110111;
    public static final int lawyer_certification_submit_immediately = 0x7f110112;
    public static final int lawyer_certification_submit_successfully = 0x7f110113;
    public static final int lawyer_certification_submit_title = 0x7f110114;
    public static final int lawyer_certification_wait = 0x7f110115;
    public static final int lawyer_certification_year_reach_limit = 0x7f110116;
    public static final int lawyer_certification_years_is_null = 0x7f110117;
    public static final int lawyer_common_tool = 0x7f110118;
    public static final int lawyer_consultation_detail_answer = 0x7f110119;
    public static final int lawyer_consultation_detail_replenish_answer = 0x7f11011a;
    public static final int lawyer_contract_waiting_order = 0x7f11011b;
    /**
     * lawyer_count_1 and lawyer_count_2 are adjacent (0x11c, 0x11d). Suffix n gives 0x7f11011b +
     * n.
     */
    public static final int lawyer_count_1 = 0x7f11011c;
    public static final int lawyer_count_2 = 0x7f11011d;
    public static final int lawyer_customer_get_picture_failed = 0x7f11011e;
    public static final int lawyer_customer_save_picture = 0x7f11011f;
    public static final int lawyer_customer_wechat = 0x7f110120;
    public static final int lawyer_delegate_type_company = 0x7f110121;
    public static final int lawyer_delegate_type_personal = 0x7f110122;
    public static final int lawyer_earning_rank_list = 0x7f110123;
    public static final int lawyer_earning_rank_list_rank = 0x7f110124;
    public static final int lawyer_earning_rank_list_update_time = 0x7f110125;
    public static final int lawyer_exclusive_service = 0x7f110126;
    public static final int lawyer_get_permission_failed_can_not_operate = 0x7f110127;
    public static final int lawyer_info_hint = 0x7f110128;
    public static final int lawyer_info_simple_push = 0x7f110129;
    public static final int lawyer_info_version = 0x7f11012a;
    public static final int lawyer_instructions = 0x7f11012b;
    public static final int lawyer_invite_code_is_empty = 0x7f11012c;
    public static final int lawyer_invite_friend = 0x7f11012d;
    public static final int lawyer_invite_friend_title = 0x7f11012e;
    public static final int lawyer_invite_link = 0x7f11012f;
    public static final int lawyer_invite_rule_hint = 0x7f110130;
    public static final int lawyer_invite_wechat_friend = 0x7f110131;
    public static final int lawyer_invite_wechat_friend_cycle = 0x7f110132;
    public static final int lawyer_invite_write_successfully = 0x7f110133;
    public static final int lawyer_lawyer_phone_order_content = 0x7f110134;
    public static final int lawyer_message_center = 0x7f110135;
    public static final int lawyer_mine = 0x7f110136;
    public static final int lawyer_msg_hint_1 = 0x7f110137;
    public static final int lawyer_my_answer = 0x7f110138;
    public static final int lawyer_my_service = 0x7f110139;
    public static final int lawyer_my_service_complete = 0x7f11013a;
    public static final int lawyer_my_wallet = 0x7f11013b;
    public static final int lawyer_my_wallet_balance_count = 0x7f11013c;
    /**
     * lawyer_n_year (0x13d) and lawyer_year (0x166) are separate fields with separate values. The
     * 41 lawyer_ fields between them sort between "lawyer_n" and "lawyer_y".
     */
    public static final int lawyer_n_year = 0x7f11013d;
    public static final int lawyer_night_mode = 0x7f11013e;
    public static final int lawyer_not_take = 0x7f11013f;
    public static final int lawyer_order_waiting_for_taking = 0x7f110140;
    public static final int lawyer_phone_order = 0x7f110141;
    public static final int lawyer_phone_order_in_order = 0x7f110142;
    public static final int lawyer_phone_order_not_in_order = 0x7f110143;
    public static final int lawyer_phone_order_order_title = 0x7f110144;
    public static final int lawyer_phone_order_start_order = 0x7f110145;
    public static final int lawyer_phone_order_stop_order = 0x7f110146;
    public static final int lawyer_please_certificate_first = 0x7f110147;
    public static final int lawyer_question_answer_content_hint = 0x7f110148;
    public static final int lawyer_question_answer_first = 0x7f110149;
    public static final int lawyer_question_answer_goodat_not_select = 0x7f11014a;
    public static final int lawyer_question_answer_reply_is_empty = 0x7f11014b;
    public static final int lawyer_question_answer_start = 0x7f11014c;
    public static final int lawyer_question_answer_type = 0x7f11014d;
    public static final int lawyer_quick_reply = 0x7f11014e;
    public static final int lawyer_quick_reply_hint = 0x7f11014f;
    public static final int lawyer_reply_failed = 0x7f110150;
    public static final int lawyer_reputation_excellent = 0x7f110151;
    public static final int lawyer_reputation_get_rule_failed = 0x7f110152;
    public static final int lawyer_reputation_help_i_see = 0x7f110153;
    public static final int lawyer_reputation_help_title = 0x7f110154;
    public static final int lawyer_reputation_lower = 0x7f110155;
    public static final int lawyer_reputation_medium = 0x7f110156;
    public static final int lawyer_reputation_title = 0x7f110157;
    public static final int lawyer_reputation_well = 0x7f110158;
    public static final int lawyer_response = 0x7f110159;
    public static final int lawyer_reward_consulting_title = 0x7f11015a;
    public static final int lawyer_set_failed = 0x7f11015b;
    public static final int lawyer_set_successfully = 0x7f11015c;
    public static final int lawyer_take = 0x7f11015d;
    public static final int lawyer_to_talk = 0x7f11015e;
    /**
     * The five lawyer_user_center_ fields (0x15f to 0x163) follow plain letter order:
     * "certificated" before "certification" because 'e' sorts below 'i'.
     */
    public static final int lawyer_user_center_certificated_lawyer = 0x7f11015f;
    public static final int lawyer_user_center_certification_refused = 0x7f110160;
    public static final int lawyer_user_center_in_certificating = 0x7f110161;
    public static final int lawyer_user_center_reputation_content = 0x7f110162;
    public static final int lawyer_user_center_un_certificated_lawyer = 0x7f110163;
    public static final int lawyer_wechat_not_installed = 0x7f110164;
    public static final int lawyer_workbench = 0x7f110165;
    public static final int lawyer_year = 0x7f110166;
    public static final int legal_field = 0x7f110167;
    public static final int library_name = 0x7f110168;
    /**
     * The nine library_roundedimageview_ fields take 0x169 through 0x171. author precedes
     * authorWebsite by the prefix rule, and the remaining suffixes fall in lowercase letter order.
     */
    public static final int library_roundedimageview_author = 0x7f110169;
    public static final int library_roundedimageview_authorWebsite = 0x7f11016a;
    public static final int library_roundedimageview_isOpenSource = 0x7f11016b;
    public static final int library_roundedimageview_libraryDescription = 0x7f11016c;
    public static final int library_roundedimageview_libraryName = 0x7f11016d;
    public static final int library_roundedimageview_libraryVersion = 0x7f11016e;
    public static final int library_roundedimageview_libraryWebsite = 0x7f11016f;
    public static final int library_roundedimageview_licenseId = 0x7f110170;
    public static final int library_roundedimageview_repositoryLink = 0x7f110171;
    /**
     * The nineteen login_ fields take 0x172 through 0x184. logout follows at 0x185 because "log" +
     * 'o' sorts after "log" + 'i'.
     */
    public static final int login_else_phone = 0x7f110172;
    public static final int login_get_verify_code = 0x7f110173;
    public static final int login_login = 0x7f110174;
    public static final int login_number_is_registered = 0x7f110175;
    public static final int login_phone_number = 0x7f110176;
    public static final int login_please_enter_new_phone_number = 0x7f110177;
    public static final int login_please_enter_phone_number = 0x7f110178;
    public static final int login_please_enter_verify_code = 0x7f110179;
    public static final int login_service_term = 0x7f11017a;
    public static final int login_service_term2 = 0x7f11017b;
    public static final int login_service_term_privacy_agreement = 0x7f11017c;
    public static final int login_service_term_user_agreement = 0x7f11017d;
    public static final int login_verify_code = 0x7f11017e;
    public static final int login_verify_code_second = 0x7f11017f;
    /**
     * The three login_voice_verify names show how digits and underscores order. verify (0x180)
     * comes first as a prefix, then verify2 (0x181), then verify_selected (0x182), because '2'
     * (0x32) sorts below '_' (0x5F).
     */
    public static final int login_voice_verify = 0x7f110180;
    public static final int login_voice_verify2 = 0x7f110181;
    public static final int login_voice_verify_selected = 0x7f110182;
    public static final int login_welcome_login = 0x7f110183;
    public static final int login_welcome_login_desc = 0x7f110184;
    public static final int logout = 0x7f110185;
    public static final int lqc_no = 0x7f110186;
    /**
     * material_slider_range_end (0x187) comes before _start (0x188) by letter order, not by any
     * start/end meaning.
     */
    public static final int material_slider_range_end = 0x7f110187;
    public static final int material_slider_range_start = 0x7f110188;
    public static final int menu_home = 0x7f110189;
    public static final int menu_mes = 0x7f11018a;
    public static final int menu_profile = 0x7f11018b;
    /**
     * The eighteen mis_ fields take 0x18c through 0x19d (0x19d - 0x18c = 17, plus one).
     */
    public static final int mis_action_button_string = 0x7f11018c;
    public static final int mis_action_done = 0x7f11018d;
    public static final int mis_crop_error = 0x7f11018e;
    public static final int mis_crop_title = 0x7f11018f;
    public static final int mis_error_image_not_exist = 0x7f110190;
    public static final int mis_error_no_permission = 0x7f110191;
    public static final int mis_folder_all = 0x7f110192;
    public static final int mis_msg_amount_limit = 0x7f110193;
    public static final int mis_msg_no_camera = 0x7f110194;
    public static final int mis_permission_camera = 0x7f110195;
    public static final int mis_permission_dialog_cancel = 0x7f110196;
    public static final int mis_permission_dialog_ok = 0x7f110197;
    public static final int mis_permission_dialog_title = 0x7f110198;
    public static final int mis_permission_rationale = 0x7f110199;
    public static final int mis_permission_rationale_write_storage = 0x7f11019a;
    public static final int mis_photo_unit = 0x7f11019b;
    public static final int mis_preview = 0x7f11019c;
    public static final int mis_tip_take_photo = 0x7f11019d;
    public static final int modify_data = 0x7f11019e;
    public static final int modify_head = 0x7f11019f;
    public static final int modify_success = 0x7f1101a0;
    public static final int more = 0x7f1101a1;
    /**
     * The mtrl_ prefix has 35 fields, 0x1a2 through 0x1c4. The 31 mtrl_picker_ entries among them
     * start at 0x1a6, after four fields whose names sort below "p".
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1101a2;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101a3;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1101a4;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101a5;
    public static final int mtrl_picker_a11y_next_month = 0x7f1101a6;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1101a7;
    public static final int mtrl_picker_announce_current_selection = 0x7f1101a8;
    public static final int mtrl_picker_cancel = 0x7f1101a9;
    public static final int mtrl_picker_confirm = 0x7f1101aa;
    public static final int mtrl_picker_date_header_selected = 0x7f1101ab;
    public static final int mtrl_picker_date_header_title = 0x7f1101ac;
    public static final int mtrl_picker_date_header_unselected = 0x7f1101ad;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1101ae;
    public static final int mtrl_picker_invalid_format = 0x7f1101af;
    public static final int mtrl_picker_invalid_format_example = 0x7f1101b0;
    public static final int mtrl_picker_invalid_format_use = 0x7f1101b1;
    public static final int mtrl_picker_invalid_range = 0x7f1101b2;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1101b3;
    public static final int mtrl_picker_out_of_range = 0x7f1101b4;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101b5;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101b6;
    public static final int mtrl_picker_range_header_selected = 0x7f1101b7;
    public static final int mtrl_picker_range_header_title = 0x7f1101b8;
    public static final int mtrl_picker_range_header_unselected = 0x7f1101b9;
    public static final int mtrl_picker_save = 0x7f1101ba;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1101bb;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101bc;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101bd;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1101be;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1101bf;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1101c0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101c1;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101c2;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101c3;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101c4;
    public static final int my_collect = 0x7f1101c5;
    public static final int my_consulting = 0x7f1101c6;
    public static final int my_contract = 0x7f1101c7;
    public static final int my_order = 0x7f1101c8;
    public static final int my_wallet = 0x7f1101c9;
    /**
     * my_wallet_rmb (0x1ca) follows my_wallet (0x1c9) by the prefix rule.
     */
    public static final int my_wallet_rmb = 0x7f1101ca;
    public static final int name = 0x7f1101cb;
    public static final int name_mh = 0x7f1101cc;
    public static final int national = 0x7f1101cd;
    public static final int newest = 0x7f1101ce;
    public static final int nickname_change = 0x7f1101cf;
    public static final int no_data = 0x7f1101d0;
    public static final int no_open_call_service = 0x7f1101d1;
    public static final int no_recharge_amount_selected = 0x7f1101d2;
    public static final int no_reward_amount_selected = 0x7f1101d3;
    public static final int no_selector_pay_type = 0x7f1101d4;
    public static final int not_installed_alipay = 0x7f1101d5;
    public static final int not_set = 0x7f1101d6;
    public static final int not_show_again = 0x7f1101d7;
    public static final int notification_permission_is_not_open = 0x7f1101d8;
    public static final int notification_permission_is_not_open_content = 0x7f1101d9;
    public static final int online = 0x7f1101da;
    public static final int online_chat = 0x7f1101db;
    public static final int open_permission_setting_failed = 0x7f1101dc;
    public static final int optimization = 0x7f1101dd;
    public static final int order_finished = 0x7f1101de;
    public static final int order_list = 0x7f1101df;
    public static final int order_no = 0x7f1101e0;
    public static final int package_download_failed = 0x7f1101e1;
    public static final int passed = 0x7f1101e2;
    public static final int password_toggle_content_description = 0x7f1101e3;
    public static final int path_password_eye = 0x7f1101e4;
    public static final int path_password_eye_mask_strike_through = 0x7f1101e5;
    public static final int path_password_eye_mask_visible = 0x7f1101e6;
    public static final int path_password_strike_through = 0x7f1101e7;
    public static final int pay = 0x7f1101e8;
    public static final int pay_amount = 0x7f1101e9;
    public static final int pay_balance = 0x7f1101ea;
    public static final int pay_hint_1 = 0x7f1101eb;
    public static final int pay_hint_2 = 0x7f1101ec;
    public static final int pay_successful = 0x7f1101ed;
    public static final int pay_type_mh = 0x7f1101ee;
    public static final int permission_setting = 0x7f1101ef;
    public static final int permission_unfinished = 0x7f1101f0;
    public static final int personal_profile = 0x7f1101f1;
    public static final int personal_profile_hin_1 = 0x7f1101f2;
    public static final int phone_can_not_be_empty = 0x7f1101f3;
    public static final int phone_change = 0x7f1101f4;
    public static final int phone_order = 0x7f1101f5;
    public static final int photo = 0x7f1101f6;
    public static final int photo_album = 0x7f1101f7;
    /**
     * The eight pickerview_ fields take 0x1f8 through 0x1ff. Like the date units, they are ordered
     * by letters: day, hours, minutes, month, seconds, submit, year.
     */
    public static final int pickerview_cancel = 0x7f1101f8;
    public static final int pickerview_day = 0x7f1101f9;
    public static final int pickerview_hours = 0x7f1101fa;
    public static final int pickerview_minutes = 0x7f1101fb;
    public static final int pickerview_month = 0x7f1101fc;
    public static final int pickerview_seconds = 0x7f1101fd;
    public static final int pickerview_submit = 0x7f1101fe;
    public static final int pickerview_year = 0x7f1101ff;
    /**
     * This is the second carry. 0x7f1101ff + 1 = 0x7f110200, so index 511 becomes 512.
     */
    public static final int please_check_the_agreement = 0x7f110200;
    public static final int please_enter_a_description_of_the_problem = 0x7f110201;
    public static final int please_enter_your_comments = 0x7f110202;
    public static final int please_input_right_phone_number = 0x7f110203;
    public static final int please_input_the_information = 0x7f110204;
    public static final int please_input_verify_code = 0x7f110205;
    public static final int please_input_your_address = 0x7f110206;
    public static final int please_nickname = 0x7f110207;
    public static final int please_read_and_agree_to_be_checked_user = 0x7f110208;
    public static final int please_select_phone_package = 0x7f110209;
    public static final int post = 0x7f11020a;
    public static final int post_problem = 0x7f11020b;
    public static final int preference_copied = 0x7f11020c;
    public static final int problem_complement_k = 0x7f11020d;
    public static final int problem_description = 0x7f11020e;
    public static final int problem_type = 0x7f11020f;
    public static final int professional_field = 0x7f110210;
    public static final int published = 0x7f110211;
    public static final int read = 0x7f110212;
    public static final int reassign_lawyers = 0x7f110213;
    public static final int recharge = 0x7f110214;
    public static final int recharge_amount = 0x7f110215;
    public static final int recharge_money = 0x7f110216;
    public static final int recommend_lawyer = 0x7f110217;
    public static final int release_success = 0x7f110218;
    public static final int reply_all = 0x7f110219;
    public static final int requirements_describe = 0x7f11021a;
    public static final int review_contract = 0x7f11021b;
    public static final int reward = 0x7f11021c;
    public static final int reward_amount = 0x7f11021d;
    /**
     * The bare reward_consultation at 0x21e is followed by eleven reward_consultation_ fields,
     * 0x21f through 0x229.
     */
    public static final int reward_consultation = 0x7f11021e;
    public static final int reward_consultation_accept = 0x7f11021f;
    public static final int reward_consultation_answer_count = 0x7f110220;
    public static final int reward_consultation_content = 0x7f110221;
    public static final int reward_consultation_default_location = 0x7f110222;
    public static final int reward_consultation_i_want_answer = 0x7f110223;
    public static final int reward_consultation_issue_type = 0x7f110224;
    public static final int reward_consultation_publish_answer = 0x7f110225;
    public static final int reward_consultation_publish_time = 0x7f110226;
    public static final int reward_consultation_reply_hint = 0x7f110227;
    public static final int reward_consultation_reward_value = 0x7f110228;
    public static final int reward_consultation_show_complete = 0x7f110229;
    /**
     * The six reward_for_*_yuan fields cover only 20, 50, 66, 88, 99 and 200, at 0x22a through
     * 0x22f. As with hint_*_yuan, 200 comes before 20 because '0' sorts below '_'.
     */
    public static final int reward_for_200_yuan = 0x7f11022a;
    public static final int reward_for_20_yuan = 0x7f11022b;
    public static final int reward_for_50_yuan = 0x7f11022c;
    public static final int reward_for_66_yuan = 0x7f11022d;
    public static final int reward_for_88_yuan = 0x7f11022e;
    public static final int reward_for_99_yuan = 0x7f11022f;
    /**
     * reward_for_information_on sorts after reward_for_99_yuan because 'i' (0x69) is above '9'
     * (0x39).
     */
    public static final int reward_for_information_on = 0x7f110230;
    public static final int reward_no_0 = 0x7f110231;
    public static final int score_feedback = 0x7f110232;
    public static final int screening = 0x7f110233;
    public static final int search_failed = 0x7f110234;
    public static final int search_menu_title = 0x7f110235;
    public static final int see_contract = 0x7f110236;
    public static final int select_delegate = 0x7f110237;
    public static final int select_identity_im_individual = 0x7f110238;
    public static final int select_identity_im_individual_desc = 0x7f110239;
    public static final int select_identity_im_lawyer = 0x7f11023a;
    public static final int select_identity_im_lawyer_desc = 0x7f11023b;
    public static final int select_identity_next_step = 0x7f11023c;
    public static final int select_identity_title = 0x7f11023d;
    public static final int select_involving_type = 0x7f11023e;
    public static final int select_j = 0x7f11023f;
    public static final int select_problem_type = 0x7f110240;
    public static final int select_withdrawal_types = 0x7f110241;
    public static final int send = 0x7f110242;
    public static final int send_lawyer_letter = 0x7f110243;
    /**
     * service_1v1 (0x244) precedes service_lawyer (0x245) because the digit '1' sorts below any
     * lowercase letter.
     */
    public static final int service_1v1 = 0x7f110244;
    public static final int service_lawyer = 0x7f110245;
    public static final int service_no_hint = 0x7f110246;
    public static final int service_no_hint_1 = 0x7f110247;
    public static final int shooting = 0x7f110248;
    public static final int silently_ignored = 0x7f110249;
    public static final int single_buy = 0x7f11024a;
    public static final int social_contract = 0x7f11024b;
    public static final int social_expend = 0x7f11024c;
    public static final int social_text_target = 0x7f11024d;
    /**
     * The seventeen srl_ fields take 0x24e through 0x25e. The footer group has seven entries
     * (0x250 to 0x256) and the header group eight (0x257 to 0x25e), each kept together by its
     * shared prefix.
     */
    public static final int srl_component_falsify = 0x7f11024e;
    public static final int srl_content_empty = 0x7f11024f;
    public static final int srl_footer_failed = 0x7f110250;
    public static final int srl_footer_finish = 0x7f110251;
    public static final int srl_footer_loading = 0x7f110252;
    public static final int srl_footer_nothing = 0x7f110253;
    public static final int srl_footer_pulling = 0x7f110254;
    public static final int srl_footer_refreshing = 0x7f110255;
    public static final int srl_footer_release = 0x7f110256;
    public static final int srl_header_failed = 0x7f110257;
    public static final int srl_header_finish = 0x7f110258;
    public static final int srl_header_loading = 0x7f110259;
    public static final int srl_header_pulling = 0x7f11025a;
    public static final int srl_header_refreshing = 0x7f11025b;
    public static final int srl_header_release = 0x7f11025c;
    public static final int srl_header_secondary = 0x7f11025d;
    public static final int srl_header_update = 0x7f11025e;
    public static final int status_bar_notification_info_overflow = 0x7f11025f;
    public static final int submit = 0x7f110260;
    public static final int submit_success = 0x7f110261;
    public static final int submit_success_1 = 0x7f110262;
    public static final int submit_supplement = 0x7f110263;
    public static final int summary_collapsed_preference_list = 0x7f110264;
    public static final int supplementary_problems = 0x7f110265;
    public static final int system_hint = 0x7f110266;
    public static final int system_set = 0x7f110267;
    public static final int telephone_communication = 0x7f110268;
    public static final int telephone_counseling = 0x7f110269;
    public static final int terms_service = 0x7f11026a;
    public static final int to_be_reviewed = 0x7f11026b;
    public static final int to_offer = 0x7f11026c;
    public static final int type_case = 0x7f11026d;
    public static final int unlimited_specialty = 0x7f11026e;
    public static final int unlock_answer = 0x7f11026f;
    public static final int unlock_success = 0x7f110270;
    public static final int unread = 0x7f110271;
    public static final int upload_success = 0x7f110272;
    /**
     * The five user_agreement_content fields nest by prefix: content (0x273), content_privacy
     * (0x274), content_privacy_simple (0x275), content_user_agreement (0x276),
     * content_user_agreement_simple (0x277).
     */
    public static final int user_agreement_content = 0x7f110273;
    public static final int user_agreement_content_privacy = 0x7f110274;
    public static final int user_agreement_content_privacy_simple = 0x7f110275;
    public static final int user_agreement_content_user_agreement = 0x7f110276;
    public static final int user_agreement_content_user_agreement_simple = 0x7f110277;
    public static final int user_info = 0x7f110278;
    public static final int user_logout_agreement = 0x7f110279;
    /**
     * v1_consulting comes before v7_preference_off because the digit '1' sorts below '7'.
     */
    public static final int v1_consulting = 0x7f11027a;
    public static final int v7_preference_off = 0x7f11027b;
    public static final int v7_preference_on = 0x7f11027c;
    public static final int verify_code_not_legitimate = 0x7f11027d;
    public static final int version_update = 0x7f11027e;
    public static final int version_update_content = 0x7f11027f;
    public static final int wallet_hint = 0x7f110280;
    public static final int warm_prompt = 0x7f110281;
    public static final int wechat_name = 0x7f110282;
    public static final int wechat_name_mh = 0x7f110283;
    public static final int wechat_pay = 0x7f110284;
    public static final int welcome_copyright = 0x7f110285;
    public static final int welcome_sub_title = 0x7f110286;
    public static final int withdrawal = 0x7f110287;
    public static final int withdrawal_amount = 0x7f110288;
    /**
     * withdrawal_less_than_100 (0x289) and withdrawal_no_empty_and_0 (0x28a) follow
     * withdrawal_amount (0x288) in letter order. The numbers inside the names play no part in
     * their values.
     */
    public static final int withdrawal_less_than_100 = 0x7f110289;
    public static final int withdrawal_no_empty_and_0 = 0x7f11028a;
    public static final int write_word = 0x7f11028b;
    public static final int write_word_hint_1 = 0x7f11028c;
    /**
     * The four xutil_tip_ fields take 0x28d through 0x290. close_wifi_success precedes
     * close_wifiap_success because, after "wifi", '_' (0x5F) sorts below 'a' (0x61).
     */
    public static final int xutil_tip_close_wifi_success = 0x7f11028d;
    public static final int xutil_tip_close_wifiap_success = 0x7f11028e;
    public static final int xutil_tip_open_wifiap_failed = 0x7f11028f;
    public static final int xutil_tip_open_wifiap_success = 0x7f110290;
    /**
     * This is the last field, index 657 (0x291 = 2*256 + 9*16 + 1), so the table holds 658 fields
     * numbered from 0. A new name sorting anywhere but after this one would fall inside the run,
     * and keeping the values contiguous would then require raising every later field by one.
     */
    public static final int you_have_read_and_agreed_to = 0x7f110291;
}
