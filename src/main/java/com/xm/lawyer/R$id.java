/*
 * Holds a fixed table of named int id constants and nothing else. There are no methods and no
 * mutable state, and no call order needs to be kept, because every field is static, final and set
 * by its own initializer. Other code reads a field by name, as in R$id.title, and passes the
 * number on wherever an id is expected. Each initializer is a constant expression, so the Java
 * compiler copies the literal into every class that reads the field, and the field may serve as a
 * switch case label. A changed value therefore reaches a reader only after that reader is compiled
 * again. Fields appear in ASCII order of their names, each value is larger than the one above it,
 * and so all 962 values are distinct.
 */
package com.xm.lawyer;

/**
 * The class is final and has only a private constructor, so no subclass can be written and no
 * instance can be created outside it. Every member is reached through the class name alone, and
 * reading one runs no code beyond the literal the compiler has already inlined.
 */
public final class R$id {
  /**
   * The seventeen names that start with an uppercase letter, from BOTTOM_END to Translate, come
   * first because uppercase letters sort below lowercase ones in ASCII. They take the values
   * 2131361793 through 2131361814, and the first lowercase name, about_image, follows at
   * 2131361815.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * The four BaseQuickAdapter_ fields hold consecutive values, 2131361795 to 2131361798. They sort
   * after BOTTOM_START because the second letter 'a' is above 'O' in ASCII, even though both names
   * begin with B.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * FixedBehind and FixedFront differ only after the shared prefix "Fixed", and 'B' sorts before
   * 'F', so 2131361801 comes before 2131361802.
   */
  public static final int FixedBehind = 2131361801;

  public static final int FixedFront = 2131361802;

  public static final int MatchLayout = 2131361804;

  public static final int NO_DEBUG = 2131361805;

  /**
   * The three SHOW_ names sort ahead of Scale because 'H' is below 'c' in ASCII. This gives
   * SHOW_PROGRESS 2131361809 and Scale 2131361811.
   */
  public static final int SHOW_ALL = 2131361807;

  public static final int SHOW_PATH = 2131361808;

  public static final int SHOW_PROGRESS = 2131361809;

  /**
   * Scale and the lowercase scale further down are two separate fields, because Java names are
   * case-sensitive. Scale is 2131361811 and scale is 2131362571, so mixing up the case gives a
   * different id.
   */
  public static final int Scale = 2131361811;

  public static final int TOP_END = 2131361812;

  public static final int TOP_START = 2131361813;

  public static final int Translate = 2131361814;

  public static final int about_image = 2131361815;

  public static final int accelerate = 2131361816;

  public static final int accept_picture = 2131361817;

  public static final int accept_title = 2131361818;

  /**
   * accessibility_action_clickable_span comes just before the custom action run because "action"
   * sorts before "custom" at the first letter that differs. It sits at 2131361819, one below
   * accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131361819;

  /**
   * The thirty-two accessibility_custom_action_ fields, numbered 0 to 31, take the consecutive
   * values 2131361820 to 2131361851, but in text order rather than numeric order. After _0 and _1
   * come _10 through _19, then _2. An index therefore cannot be turned into a value by adding it
   * to the value of _0.
   */
  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  public static final int accessibility_custom_action_10 = 2131361822;

  public static final int accessibility_custom_action_11 = 2131361823;

  public static final int accessibility_custom_action_12 = 2131361824;

  public static final int accessibility_custom_action_13 = 2131361825;

  public static final int accessibility_custom_action_14 = 2131361826;

  public static final int accessibility_custom_action_15 = 2131361827;

  public static final int accessibility_custom_action_16 = 2131361828;

  public static final int accessibility_custom_action_17 = 2131361829;

  public static final int accessibility_custom_action_18 = 2131361830;

  public static final int accessibility_custom_action_19 = 2131361831;

  /**
   * Worked example of the text order: accessibility_custom_action_2 is 2131361832. Adding 2 to the
   * value of _0 would give 2131361822, which belongs to accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_2 = 2131361832;

  public static final int accessibility_custom_action_20 = 2131361833;

  public static final int accessibility_custom_action_21 = 2131361834;

  public static final int accessibility_custom_action_22 = 2131361835;

  public static final int accessibility_custom_action_23 = 2131361836;

  public static final int accessibility_custom_action_24 = 2131361837;

  public static final int accessibility_custom_action_25 = 2131361838;

  public static final int accessibility_custom_action_26 = 2131361839;

  public static final int accessibility_custom_action_27 = 2131361840;

  public static final int accessibility_custom_action_28 = 2131361841;

  public static final int accessibility_custom_action_29 = 2131361842;

  public static final int accessibility_custom_action_3 = 2131361843;

  /**
   * _30 and _31 come right after _3, at 2131361844 and 2131361845. The single-digit names _4
   * through _9 then close the run, with _9 at the top value 2131361851.
   */
  public static final int accessibility_custom_action_30 = 2131361844;

  public static final int accessibility_custom_action_31 = 2131361845;

  public static final int accessibility_custom_action_4 = 2131361846;

  public static final int accessibility_custom_action_5 = 2131361847;

  public static final int accessibility_custom_action_6 = 2131361848;

  public static final int accessibility_custom_action_7 = 2131361849;

  public static final int accessibility_custom_action_8 = 2131361850;

  public static final int accessibility_custom_action_9 = 2131361851;

  /**
   * action0 comes first in this group because the digit '0' sorts below every letter. actionDown,
   * actionDownUp and actionUp follow at 2131361853 to 2131361855.
   */
  public static final int action0 = 2131361852;

  public static final int actionDown = 2131361853;

  public static final int actionDownUp = 2131361854;

  public static final int actionUp = 2131361855;

  /**
   * The action_bar names come after actionUp because '_' (95) is above every uppercase letter.
   * They come before actionbarLayoutId, further down, because '_' is below every lowercase letter.
   */
  public static final int action_bar = 2131361856;

  public static final int action_bar_activity_content = 2131361857;

  public static final int action_bar_container = 2131361858;

  public static final int action_bar_root = 2131361859;

  public static final int action_bar_spinner = 2131361860;

  public static final int action_bar_subtitle = 2131361861;

  public static final int action_bar_title = 2131361862;

  public static final int action_container = 2131361863;

  public static final int action_context_bar = 2131361864;

  public static final int action_divider = 2131361865;

  public static final int action_image = 2131361866;

  public static final int action_menu_divider = 2131361867;

  public static final int action_menu_presenter = 2131361868;

  public static final int action_mode_bar = 2131361869;

  public static final int action_mode_bar_stub = 2131361870;

  public static final int action_mode_close_button = 2131361871;

  public static final int action_text = 2131361872;

  /**
   * actionbarLayoutId follows action_text: at the seventh character, '_' (95) sorts below 'b'
   * (98). That places it at 2131361873, one above action_text.
   */
  public static final int actionbarLayoutId = 2131361873;

  public static final int actions = 2131361874;

  public static final int activity_chooser_view_content = 2131361875;

  public static final int add = 2131361876;

  public static final int add_btn = 2131361877;

  public static final int address = 2131361878;

  public static final int agreement_content = 2131361879;

  public static final int alertTitle = 2131361880;

  public static final int aligned = 2131361881;

  /**
   * allStates follows aligned because 'l' sorts below 'l'+'S' only after the shared "al", where
   * 'i' is below 'l'. That gives aligned 2131361881 and allStates 2131361883.
   */
  public static final int allStates = 2131361883;

  public static final int always = 2131361884;

  public static final int animateToEnd = 2131361885;

  public static final int animateToStart = 2131361886;

  public static final int answer_button = 2131361888;

  public static final int answer_hint = 2131361889;

  public static final int antiClockwise = 2131361890;

  public static final int anticipate = 2131361891;

  /**
   * appBar and appbar_layout are different fields, 2131361892 and 2131361893. Uppercase 'B' sorts
   * before lowercase 'b', which puts appBar first.
   */
  public static final int appBar = 2131361892;

  public static final int appbar_layout = 2131361893;

  /**
   * asConfigured sorts before the associated_type_ names because 'C' is below 's'. The three
   * associated_type_ fields follow at 2131361895 to 2131361897.
   */
  public static final int asConfigured = 2131361894;

  public static final int associated_type_content = 2131361895;

  public static final int associated_type_image = 2131361896;

  public static final int associated_type_title = 2131361897;

  public static final int async = 2131361898;

  /**
   * The fifteen authsdk_ fields take consecutive values from 2131361899 (authsdk_back_btn) to
   * 2131361913 (authsdk_webview). Within the run the order is by the suffix, so
   * authsdk_progressBar sits between number_view and protocol_view.
   */
  public static final int authsdk_back_btn = 2131361899;

  public static final int authsdk_checkbox_view = 2131361900;

  public static final int authsdk_iv_loading = 2131361901;

  public static final int authsdk_lly_loading = 2131361902;

  public static final int authsdk_login_view = 2131361903;

  public static final int authsdk_logorl_view = 2131361904;

  public static final int authsdk_nologobg_view = 2131361905;

  public static final int authsdk_number_view = 2131361906;

  public static final int authsdk_progressBar = 2131361907;

  public static final int authsdk_protocol_view = 2131361908;

  public static final int authsdk_switch_view = 2131361909;

  public static final int authsdk_title_rl = 2131361910;

  public static final int authsdk_title_tv = 2131361911;

  public static final int authsdk_title_view = 2131361912;

  public static final int authsdk_webview = 2131361913;

  /**
   * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart run from 2131361914 to
   * 2131361917. Each name is a prefix of the next, and a shorter name sorts before any longer name
   * that extends it.
   */
  public static final int auto = 2131361914;

  public static final int autoComplete = 2131361915;

  public static final int autoCompleteToEnd = 2131361916;

  public static final int autoCompleteToStart = 2131361917;

  /**
   * The eight avatar names run from 2131361918 to 2131361925. Plain avatar comes first, and the
   * underscore forms follow in suffix order, so avatar_three (2131361924) sits before avatar_two
   * (2131361925).
   */
  public static final int avatar = 2131361918;

  public static final int avatar_background = 2131361919;

  public static final int avatar_center_line = 2131361920;

  public static final int avatar_item = 2131361921;

  public static final int avatar_one = 2131361922;

  public static final int avatar_picture = 2131361923;

  public static final int avatar_three = 2131361924;

  public static final int avatar_two = 2131361925;

  public static final int back = 2131361926;

  public static final int backgroundView = 2131361927;

  public static final int badge = 2131361928;

  public static final int balance = 2131361929;

  /**
   * The ten banner_ fields occupy 2131361931 through 2131361940 in suffix order. banner_data_key
   * and banner_pos_key are plain ints like all the others, with nothing in this class tying them
   * to any particular use.
   */
  public static final int banner_body = 2131361931;

  public static final int banner_content_root = 2131361932;

  public static final int banner_data_key = 2131361933;

  public static final int banner_image = 2131361934;

  public static final int banner_image_only = 2131361935;

  public static final int banner_pos_key = 2131361936;

  public static final int banner_root = 2131361937;

  public static final int banner_text_container = 2131361938;

  public static final int banner_title = 2131361939;

  public static final int banner_view = 2131361940;

  public static final int bar = 2131361941;

  public static final int baseline = 2131361943;

  public static final int beginning = 2131361945;

  public static final int bestChoice = 2131361946;

  public static final int bg_icon = 2131361947;

  public static final int blocking = 2131361948;

  public static final int blue_container = 2131361949;

  public static final int bottom = 2131361950;

  public static final int bottom_line = 2131361951;

  public static final int bottom_navigation = 2131361952;

  public static final int bounce = 2131361953;

  /**
   * btn1, btn2 and btn3 come before btnCancel and btnSubmit because digits sort below letters. All
   * five come before btn_back, since '_' is above uppercase letters; btn_back is 2131361962.
   */
  public static final int btn1 = 2131361957;

  public static final int btn2 = 2131361958;

  public static final int btn3 = 2131361959;

  public static final int btnCancel = 2131361960;

  public static final int btnSubmit = 2131361961;

  public static final int btn_back = 2131361962;

  public static final int btn_else_login = 2131361963;

  public static final int buttonPanel = 2131361964;

  public static final int button_next_step = 2131361965;

  public static final int cancel = 2131361967;

  public static final int cancel_action = 2131361968;

  public static final int cancel_button = 2131361969;

  public static final int card_content = 2131361970;

  public static final int card_default = 2131361971;

  public static final int card_offer = 2131361972;

  public static final int card_price = 2131361973;

  public static final int card_title = 2131361974;

  public static final int carryVelocity = 2131361975;

  public static final int category_btn = 2131361976;

  public static final int center = 2131361977;

  public static final int certification_content = 2131361980;

  public static final int certification_icon = 2131361981;

  public static final int certification_question_mark = 2131361982;

  public static final int certification_title = 2131361983;

  public static final int chain = 2131361984;

  public static final int charge_money = 2131361987;

  /**
   * check, checkAll, checkbox and checkbox_background run from 2131361989 to 2131361992. checkAll
   * comes before checkbox because uppercase 'A' is below lowercase 'b'.
   */
  public static final int check = 2131361989;

  public static final int checkAll = 2131361990;

  public static final int checkbox = 2131361991;

  public static final int checkbox_background = 2131361992;

  public static final int checkbox_title = 2131361993;

  public static final int checked = 2131361994;

  public static final int checkmark = 2131361995;

  /**
   * chip and chip1 to chip3 are 2131361996 to 2131361999, and chip_group follows at 2131362000.
   * The digit suffixes sort below '_'.
   */
  public static final int chip = 2131361996;

  public static final int chip1 = 2131361997;

  public static final int chip2 = 2131361998;

  public static final int chip3 = 2131361999;

  public static final int chip_group = 2131362000;

  public static final int chronometer = 2131362001;

  public static final int city = 2131362002;

  /**
   * clDownload (2131362003) sorts before every cl_ name because 'D' is below '_'. Within the cl_
   * run, cl_1v1 (2131362004) leads because '1' is below every letter.
   */
  public static final int clDownload = 2131362003;

  public static final int cl_1v1 = 2131362004;

  public static final int cl_about_us = 2131362005;

  public static final int cl_alipay = 2131362006;

  public static final int cl_cancellation_account = 2131362007;

  public static final int cl_card = 2131362008;

  public static final int cl_child = 2131362009;

  public static final int cl_content = 2131362010;

  public static final int cl_file = 2131362012;

  public static final int cl_icon = 2131362013;

  public static final int cl_lawyer_instructions = 2131362015;

  public static final int cl_nick_name = 2131362016;

  public static final int cl_personal_profile = 2131362018;

  public static final int cl_phone = 2131362019;

  public static final int cl_service = 2131362022;

  public static final int cl_system = 2131362023;

  public static final int cl_top = 2131362024;

  public static final int cl_users = 2131362025;

  public static final int cl_version = 2131362026;

  /**
   * clamp follows cl_version because '_' (95) sorts below 'a' (97) at the third character. That
   * places it at 2131362028, after the whole cl_ run.
   */
  public static final int clamp = 2131362028;

  public static final int clear_text = 2131362029;

  public static final int clockwise = 2131362032;

  public static final int closest = 2131362033;

  public static final int code = 2131362034;

  public static final int code_background = 2131362035;

  public static final int code_title = 2131362036;

  public static final int coil_request_manager = 2131362037;

  public static final int collapseActionView = 2131362038;

  public static final int color = 2131362039;

  public static final int commit = 2131362040;

  public static final int common_tool_title = 2131362041;

  public static final int confirm_button = 2131362042;

  public static final int constraint = 2131362043;

  public static final int consultation_info = 2131362044;

  public static final int consultation_list = 2131362045;

  public static final int container = 2131362046;

  /**
   * content, contentPanel and content_background are three distinct ids, 2131362047 to 2131362049.
   * 'P' sorts below '_', which puts contentPanel between the other two.
   */
  public static final int content = 2131362047;

  public static final int contentPanel = 2131362048;

  public static final int content_background = 2131362049;

  public static final int content_container = 2131362050;

  public static final int content_title = 2131362051;

  public static final int content_view = 2131362052;

  public static final int continuousVelocity = 2131362053;

  public static final int contract_document_background = 2131362054;

  public static final int contract_document_count = 2131362055;

  public static final int contract_document_title = 2131362056;

  public static final int contract_list = 2131362057;

  public static final int coordinator = 2131362058;

  public static final int cos = 2131362059;

  public static final int cover = 2131362061;

  /**
   * The eighteen cp_ fields take consecutive values from 2131362062 (cp_back) to 2131362079
   * (cp_side_index_bar). The order follows the suffix text only.
   */
  public static final int cp_back = 2131362062;

  public static final int cp_cancel = 2131362063;

  public static final int cp_city_recyclerView = 2131362064;

  public static final int cp_clear_all = 2131362065;

  public static final int cp_empty_view = 2131362066;

  public static final int cp_gird_item_name = 2131362067;

  public static final int cp_grid_item_layout = 2131362068;

  public static final int cp_hot_list = 2131362069;

  public static final int cp_list_item_location = 2131362070;

  public static final int cp_list_item_name = 2131362071;

  public static final int cp_no_result_icon = 2131362072;

  public static final int cp_no_result_text = 2131362073;

  public static final int cp_overlay = 2131362074;

  public static final int cp_refresh = 2131362075;

  public static final int cp_search = 2131362076;

  public static final int cp_search_box = 2131362077;

  public static final int cp_search_view = 2131362078;

  public static final int cp_side_index_bar = 2131362079;

  public static final int currentState = 2131362080;

  public static final int custom = 2131362081;

  public static final int customPanel = 2131362082;

  public static final int cut = 2131362083;

  public static final int dataBinding = 2131362084;

  public static final int date_picker_actions = 2131362085;

  public static final int day = 2131362086;

  public static final int decelerate = 2131362087;

  public static final int decelerateAndComplete = 2131362088;

  public static final int decor_content_parent = 2131362089;

  public static final int default_activity_button = 2131362090;

  /**
   * The three delegate_type_ names come before the four delegation_ names because 'e' sorts below
   * 'i' after the shared "delegat". delegate_type_title is 2131362093 and delegation_background is
   * 2131362094.
   */
  public static final int delegate_type_content = 2131362091;

  public static final int delegate_type_image = 2131362092;

  public static final int delegate_type_title = 2131362093;

  public static final int delegation_background = 2131362094;

  public static final int delegation_count = 2131362095;

  public static final int delegation_list = 2131362096;

  public static final int delegation_title = 2131362097;

  public static final int deltaRelative = 2131362098;

  public static final int deposit_image = 2131362100;

  public static final int deposit_type_content = 2131362101;

  public static final int deposit_type_title = 2131362102;

  public static final int design_bottom_sheet = 2131362103;

  public static final int design_menu_item_action_area = 2131362104;

  public static final int design_menu_item_action_area_stub = 2131362105;

  public static final int design_menu_item_text = 2131362106;

  public static final int design_navigation_view = 2131362107;

  public static final int detail_content = 2131362108;

  public static final int detail_image = 2131362109;

  public static final int detail_title = 2131362110;

  public static final int dialog_button = 2131362111;

  public static final int disableHome = 2131362114;

  public static final int dismissContainer = 2131362118;

  public static final int download = 2131362119;

  /**
   * The eight drag names run from dragAnticlockwise 2131362120 to dragUp 2131362127, ordered by
   * the capital letter that follows "drag". This puts dragEnd before dragLeft even though the
   * names do not suggest that order.
   */
  public static final int dragAnticlockwise = 2131362120;

  public static final int dragClockwise = 2131362121;

  public static final int dragDown = 2131362122;

  public static final int dragEnd = 2131362123;

  public static final int dragLeft = 2131362124;

  public static final int dragRight = 2131362125;

  public static final int dragStart = 2131362126;

  public static final int dragUp = 2131362127;

  public static final int drop = 2131362128;

  public static final int dropdown_menu = 2131362129;

  public static final int earning = 2131362130;

  public static final int earning_point = 2131362131;

  public static final int earning_rank_list = 2131362132;

  /**
   * easeIn, easeInOut and easeOut are 2131362133 to 2131362135. easeIn is a prefix of easeInOut,
   * so it sorts first, and 'I' is below 'O' for the third name.
   */
  public static final int easeIn = 2131362133;

  public static final int easeInOut = 2131362134;

  public static final int easeOut = 2131362135;

  public static final int east = 2131362136;

  public static final int edit_content = 2131362137;

  public static final int edit_query = 2131362138;

  public static final int edit_text = 2131362139;

  public static final int emotion_btn = 2131362140;

  public static final int empty_content = 2131362141;

  public static final int empty_image = 2131362142;

  public static final int end = 2131362143;

  public static final int end_padder = 2131362144;

  public static final int enter = 2131362145;

  /**
   * The camel-case et names etCodeNew through etSearch (2131362148 to 2131362151) precede the et_
   * names because uppercase letters sort below '_'. et_account follows at 2131362152.
   */
  public static final int etCodeNew = 2131362148;

  public static final int etContent = 2131362149;

  public static final int etPhoneNew = 2131362150;

  public static final int etSearch = 2131362151;

  public static final int et_account = 2131362152;

  public static final int et_charge_money = 2131362153;

  public static final int et_content = 2131362154;

  public static final int et_money = 2131362157;

  public static final int et_name = 2131362158;

  public static final int et_phone = 2131362159;

  public static final int exclusive_service = 2131362160;

  public static final int expand_activities_button = 2131362162;

  public static final int expanded_menu = 2131362163;

  public static final int extra_content = 2131362164;

  public static final int extra_title = 2131362165;

  public static final int fade = 2131362166;

  public static final int fast = 2131362167;

  public static final int fastest = 2131362168;

  public static final int file_icon = 2131362169;

  public static final int file_size = 2131362170;

  public static final int file_title = 2131362171;

  /**
   * fill and filled are separate ids, 2131362172 and 2131362175. fill sorts first because it is a
   * prefix of filled.
   */
  public static final int fill = 2131362172;

  public static final int filled = 2131362175;

  public static final int fixed = 2131362177;

  public static final int flip = 2131362179;

  public static final int floating = 2131362180;

  public static final int footer = 2131362181;

  public static final int forever = 2131362182;

  public static final int fragment = 2131362183;

  public static final int fragment_container = 2131362184;

  public static final int fragment_container_view_tag = 2131362185;

  public static final int fresh_layout = 2131362186;

  public static final int friend = 2131362187;

  public static final int frost = 2131362188;

  public static final int fullWebView = 2131362189;

  public static final int get_verify_code = 2131362190;

  public static final int ghost_view = 2131362191;

  public static final int ghost_view_holder = 2131362192;

  public static final int glide_custom_view_target_tag = 2131362193;

  public static final int gone = 2131362194;

  public static final int good_at = 2131362195;

  public static final int grid = 2131362198;

  public static final int group_divider = 2131362200;

  public static final int help = 2131362203;

  public static final int help_center = 2131362204;

  public static final int hint = 2131362206;

  public static final int hint_title = 2131362208;

  /**
   * home (2131362209) and homeAsUp (2131362210) differ only by the suffix. A lookup written with
   * one name never yields the other's value.
   */
  public static final int home = 2131362209;

  public static final int homeAsUp = 2131362210;

  public static final int honorRequest = 2131362211;

  /**
   * horizontal, horizontal_line and horizontal_only run from 2131362212 to 2131362214. After the
   * shared "horizontal_", 'l' sorts below 'o'.
   */
  public static final int horizontal = 2131362212;

  public static final int horizontal_line = 2131362213;

  public static final int horizontal_only = 2131362214;

  public static final int hour = 2131362216;

  public static final int icon = 2131362217;

  public static final int icon_frame = 2131362218;

  public static final int icon_group = 2131362219;

  public static final int id_back = 2131362220;

  public static final int id_front = 2131362221;

  public static final int id_number = 2131362222;

  public static final int ifRoom = 2131362223;

  public static final int ignore = 2131362224;

  public static final int ignoreRequest = 2131362225;

  /**
   * image, image_grid, image_view_crop and imagesPager run from 2131362226 to 2131362229.
   * imagesPager comes last because '_' (95) sorts below 's' (115) at the sixth character.
   */
  public static final int image = 2131362226;

  public static final int image_grid = 2131362227;

  public static final int image_view_crop = 2131362228;

  public static final int imagesPager = 2131362229;

  /**
   * img, imgRichpushBtnBack, imgView and img_back show the same rule: img is a prefix of the
   * others, uppercase 'R' and 'V' sort below '_', and img_back is highest at 2131362233.
   */
  public static final int img = 2131362230;

  public static final int imgRichpushBtnBack = 2131362231;

  public static final int imgView = 2131362232;

  public static final int img_back = 2131362233;

  public static final int img_individual = 2131362234;

  public static final int img_lawyer = 2131362235;

  public static final int immediateStop = 2131362236;

  public static final int immersion_navigation_bar_view = 2131362237;

  public static final int included = 2131362239;

  public static final int indicator = 2131362240;

  public static final int indicator_container = 2131362241;

  public static final int info = 2131362242;

  public static final int introduction = 2131362244;

  public static final int invisible = 2131362245;

  public static final int invite_friend = 2131362246;

  public static final int invite_lawyer = 2131362247;

  public static final int issue_type = 2131362248;

  public static final int italic = 2131362249;

  public static final int item_about = 2131362250;

  public static final int item_privacy = 2131362251;

  public static final int item_touch_helper_previous_elevation = 2131362252;

  public static final int item_user_agreement = 2131362253;

  /**
   * The camel-case iv names ivBarBack, ivBtn and ivBtnTwo (2131362254 to 2131362256) come before
   * every iv_ name. iv_add follows at 2131362257.
   */
  public static final int ivBarBack = 2131362254;

  public static final int ivBtn = 2131362255;

  public static final int ivBtnTwo = 2131362256;

  public static final int iv_add = 2131362257;

  public static final int iv_chat_icon = 2131362260;

  public static final int iv_check = 2131362261;

  public static final int iv_delete = 2131362262;

  public static final int iv_icon = 2131362264;

  public static final int iv_msg_icon = 2131362269;

  public static final int iv_msg_service = 2131362270;

  public static final int iv_refresh = 2131362272;

  public static final int iv_service_no = 2131362275;

  public static final int jumpToEnd = 2131362278;

  public static final int jumpToStart = 2131362279;

  public static final int keyword_list = 2131362280;

  public static final int labeled = 2131362281;

  public static final int largeLabel = 2131362282;

  /**
   * The fifteen lawyer_ fields take consecutive values from 2131362286 (lawyer_background) to
   * 2131362300 (lawyer_withdraw). Each *_title field sits directly after the field it shares a
   * prefix with, for example lawyer_balance 2131362287 and lawyer_balance_title 2131362288.
   */
  public static final int lawyer_background = 2131362286;

  public static final int lawyer_balance = 2131362287;

  public static final int lawyer_balance_title = 2131362288;

  public static final int lawyer_can_use_balance = 2131362289;

  public static final int lawyer_can_use_balance_title = 2131362290;

  public static final int lawyer_certification = 2131362291;

  public static final int lawyer_content_container = 2131362292;

  public static final int lawyer_freezing_balance = 2131362293;

  public static final int lawyer_freezing_balance_title = 2131362294;

  public static final int lawyer_hint = 2131362295;

  public static final int lawyer_hint_container = 2131362296;

  public static final int lawyer_id = 2131362297;

  public static final int lawyer_line = 2131362298;

  public static final int lawyer_record = 2131362299;

  public static final int lawyer_withdraw = 2131362300;

  public static final int layout = 2131362301;

  public static final int layout_version_2 = 2131362302;

  /**
   * The eight lb_ fields run from lb_individual 2131362303 to lb_verify_code 2131362310, in suffix
   * order.
   */
  public static final int lb_individual = 2131362303;

  public static final int lb_individual_desc = 2131362304;

  public static final int lb_lawyer = 2131362305;

  public static final int lb_lawyer_desc = 2131362306;

  public static final int lb_phone_number = 2131362307;

  public static final int lb_title = 2131362308;

  public static final int lb_title_desc = 2131362309;

  public static final int lb_verify_code = 2131362310;

  public static final int left = 2131362311;

  public static final int left_part = 2131362312;

  /**
   * line, line1, line3 and then line_four, line_one, line_three, line_two (2131362314 to
   * 2131362320) show digits sorting below '_'. After the underscore the order is alphabetical, not
   * numeric, so line_four precedes line_one.
   */
  public static final int line = 2131362314;

  public static final int line1 = 2131362315;

  public static final int line3 = 2131362316;

  public static final int line_four = 2131362317;

  public static final int line_one = 2131362318;

  public static final int line_three = 2131362319;

  public static final int line_two = 2131362320;

  public static final int linear = 2131362321;

  public static final int link = 2131362322;

  /**
   * listMode and listView (2131362323, 2131362324) precede list_container and list_item because
   * uppercase letters sort below '_'.
   */
  public static final int listMode = 2131362323;

  public static final int listView = 2131362324;

  public static final int list_container = 2131362325;

  public static final int list_item = 2131362326;

  public static final int ll_empty = 2131362330;

  public static final int ll_top = 2131362333;

  /**
   * The four load_more_ fields are consecutive, from 2131362335 to 2131362338, ordered by suffix:
   * load_complete, load_end, load_fail, then loading.
   */
  public static final int load_more_load_complete_view = 2131362335;

  public static final int load_more_load_end_view = 2131362336;

  public static final int load_more_load_fail_view = 2131362337;

  public static final int load_more_loading_view = 2131362338;

  public static final int loading_progress = 2131362339;

  public static final int loading_text = 2131362340;

  public static final int location = 2131362341;

  public static final int login = 2131362342;

  public static final int map = 2131362344;

  public static final int mask = 2131362345;

  public static final int masked = 2131362346;

  public static final int match_constraint = 2131362347;

  public static final int match_parent = 2131362348;

  public static final int media_actions = 2131362349;

  public static final int menu_message_center = 2131362350;

  public static final int menu_user_center = 2131362351;

  public static final int menu_workbench = 2131362352;

  public static final int message = 2131362353;

  public static final int middle = 2131362354;

  public static final int min = 2131362355;

  public static final int mini = 2131362356;

  public static final int mirror = 2131362357;

  public static final int mis_crop_act_save_fab = 2131362358;

  public static final int mis_imgBack = 2131362359;

  public static final int mis_ucropView = 2131362360;

  public static final int mis_viewHead = 2131362361;

  public static final int money = 2131362362;

  /**
   * month (2131362363) comes before month_grid and the month_navigation_ names; month_title closes
   * the run at 2131362369.
   */
  public static final int month = 2131362363;

  public static final int month_grid = 2131362364;

  public static final int month_navigation_bar = 2131362365;

  public static final int month_navigation_fragment_toggle = 2131362366;

  public static final int month_navigation_next = 2131362367;

  public static final int month_navigation_previous = 2131362368;

  public static final int month_title = 2131362369;

  public static final int motion_base = 2131362372;

  /**
   * The twenty-one mtrl_ fields take consecutive values 2131362373 to 2131362393. The eight
   * mtrl_calendar_ names come first, then four mtrl_card/child/internal/motion names, then the
   * nine mtrl_picker_ names.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362373;

  public static final int mtrl_calendar_days_of_week = 2131362374;

  public static final int mtrl_calendar_frame = 2131362375;

  public static final int mtrl_calendar_main_pane = 2131362376;

  public static final int mtrl_calendar_months = 2131362377;

  public static final int mtrl_calendar_selection_frame = 2131362378;

  public static final int mtrl_calendar_text_input_frame = 2131362379;

  public static final int mtrl_calendar_year_selector_frame = 2131362380;

  public static final int mtrl_card_checked_layer_id = 2131362381;

  public static final int mtrl_child_content_container = 2131362382;

  public static final int mtrl_internal_children_alpha_tag = 2131362383;

  public static final int mtrl_motion_snapshot_view = 2131362384;

  public static final int mtrl_picker_fullscreen = 2131362385;

  public static final int mtrl_picker_header = 2131362386;

  public static final int mtrl_picker_header_selection_text = 2131362387;

  public static final int mtrl_picker_header_title_and_selection = 2131362388;

  public static final int mtrl_picker_header_toggle = 2131362389;

  public static final int mtrl_picker_text_input_date = 2131362390;

  public static final int mtrl_picker_text_input_range_end = 2131362391;

  public static final int mtrl_picker_text_input_range_start = 2131362392;

  public static final int mtrl_picker_title_text = 2131362393;

  public static final int multiply = 2131362394;

  public static final int my_answer = 2131362395;

  public static final int my_et_Search = 2131362396;

  public static final int my_service = 2131362397;

  public static final int my_wallet = 2131362398;

  /**
   * name (2131362399) and navigation_header_container (2131362403) differ at the third letter,
   * where 'm' sorts below 'v'.
   */
  public static final int name = 2131362399;

  public static final int navigation_header_container = 2131362403;

  public static final int never = 2131362404;

  public static final int neverCompleteToEnd = 2131362405;

  public static final int neverCompleteToStart = 2131362406;

  /**
   * night_background, night_content, night_switch_button and night_title are consecutive,
   * 2131362408 to 2131362411.
   */
  public static final int night_background = 2131362408;

  public static final int night_content = 2131362409;

  public static final int night_switch_button = 2131362410;

  public static final int night_title = 2131362411;

  /**
   * noState sorts before none because uppercase 'S' is below lowercase 'n' at the third character;
   * noState is 2131362413 and none is 2131362414.
   */
  public static final int noState = 2131362413;

  public static final int none = 2131362414;

  public static final int normal = 2131362415;

  public static final int north = 2131362416;

  public static final int notification_background = 2131362417;

  public static final int notification_main_column = 2131362418;

  public static final int notification_main_column_container = 2131362419;

  public static final int notify = 2131362420;

  public static final int number = 2131362421;

  public static final int off = 2131362422;

  public static final int ok = 2131362423;

  public static final int ok_button = 2131362424;

  /**
   * on (2131362425) is a prefix of onAttachStateChangeListener (2131362426), so it comes first.
   * off sorts before both because 'f' is below 'n'.
   */
  public static final int on = 2131362425;

  public static final int onAttachStateChangeListener = 2131362426;

  public static final int onDateChanged = 2131362427;

  /**
   * options1, options2 and options3 (2131362430 to 2131362432) come before optionspicker
   * (2131362433) because digits sort below lowercase letters.
   */
  public static final int options1 = 2131362430;

  public static final int options2 = 2131362431;

  public static final int options3 = 2131362432;

  public static final int optionspicker = 2131362433;

  /**
   * orderList (2131362434) precedes the order_ names because 'L' is below '_'. The order_ run then
   * ends at order_title, 2131362440.
   */
  public static final int orderList = 2131362434;

  public static final int order_background = 2131362435;

  public static final int order_button = 2131362436;

  public static final int order_content = 2131362437;

  public static final int order_list = 2131362438;

  public static final int order_point = 2131362439;

  public static final int order_title = 2131362440;

  public static final int organization = 2131362441;

  public static final int other = 2131362442;

  public static final int outline = 2131362443;

  public static final int outmost_container = 2131362444;

  public static final int overshoot = 2131362445;

  public static final int packed = 2131362446;

  public static final int pageIndicatorView = 2131362447;

  public static final int panel_addition = 2131362448;

  public static final int panel_container = 2131362449;

  public static final int panel_emotion = 2131362450;

  public static final int panel_switch_layout = 2131362451;

  public static final int parallax = 2131362452;

  /**
   * parent, parentPanel, parentRelative and parent_matrix run from 2131362453 to 2131362456. 'P'
   * and 'R' sort below '_', so the underscore form comes last.
   */
  public static final int parent = 2131362453;

  public static final int parentPanel = 2131362454;

  public static final int parentRelative = 2131362455;

  public static final int parent_matrix = 2131362456;

  public static final int password_toggle = 2131362457;

  public static final int path = 2131362458;

  public static final int pathRelative = 2131362459;

  public static final int pb_load = 2131362460;

  public static final int percent = 2131362462;

  public static final int permission_enter = 2131362463;

  public static final int personal_profile = 2131362464;

  public static final int phone = 2131362465;

  public static final int phone_background = 2131362466;

  public static final int phone_content = 2131362467;

  public static final int phone_number = 2131362468;

  public static final int phone_order = 2131362469;

  public static final int phone_title = 2131362470;

  public static final int picture = 2131362471;

  public static final int pin = 2131362472;

  /**
   * The five pns_ fields are consecutive, 2131362473 to 2131362477, starting with pns_nav_return
   * and ending with pns_protocol_textview.
   */
  public static final int pns_nav_return = 2131362473;

  public static final int pns_nav_title = 2131362474;

  public static final int pns_optional_layer_container = 2131362475;

  public static final int pns_protocol_checkbox = 2131362476;

  public static final int pns_protocol_textview = 2131362477;

  public static final int popBg = 2131362478;

  public static final int popLayoutId = 2131362479;

  public static final int position = 2131362480;

  public static final int postLayout = 2131362481;

  public static final int preview_btn = 2131362482;

  public static final int privacy_image = 2131362483;

  public static final int progress_bar = 2131362484;

  public static final int progress_circular = 2131362485;

  public static final int progress_horizontal = 2131362486;

  public static final int progress_text = 2131362487;

  public static final int protection = 2131362488;

  public static final int pushPrograssBar = 2131362489;

  /**
   * The thirty-one push_notification_ fields take consecutive values from 2131362490 to
   * 2131362520, and push_root_view follows at 2131362521. Within the run,
   * push_notification_style_1 (2131362511) comes before its own longer forms, such as
   * push_notification_style_1_banner_icon at 2131362512.
   */
  public static final int push_notification_banner_icon = 2131362490;

  public static final int push_notification_banner_img = 2131362491;

  public static final int push_notification_banner_layout = 2131362492;

  public static final int push_notification_big_icon = 2131362493;

  public static final int push_notification_content = 2131362494;

  public static final int push_notification_content_one_line = 2131362495;

  public static final int push_notification_date = 2131362496;

  public static final int push_notification_dot = 2131362497;

  public static final int push_notification_fb_content = 2131362498;

  public static final int push_notification_fb_content_no_like1 = 2131362499;

  public static final int push_notification_fb_content_no_like2 = 2131362500;

  public static final int push_notification_fb_content_no_like3 = 2131362501;

  public static final int push_notification_fb_content_no_like4 = 2131362502;

  public static final int push_notification_for_bottom_margin = 2131362503;

  public static final int push_notification_header_expand = 2131362504;

  public static final int push_notification_header_neg_fb = 2131362505;

  public static final int push_notification_layout_lefttop = 2131362506;

  public static final int push_notification_layout_time = 2131362507;

  public static final int push_notification_main_layout = 2131362508;

  public static final int push_notification_null = 2131362509;

  public static final int push_notification_small_icon = 2131362510;

  public static final int push_notification_style_1 = 2131362511;

  public static final int push_notification_style_1_banner_icon = 2131362512;

  public static final int push_notification_style_1_big_icon = 2131362513;

  public static final int push_notification_style_1_content = 2131362514;

  public static final int push_notification_style_1_date = 2131362515;

  public static final int push_notification_style_1_main_layout = 2131362516;

  public static final int push_notification_style_1_title = 2131362517;

  public static final int push_notification_style_default = 2131362518;

  public static final int push_notification_sub_title = 2131362519;

  public static final int push_notification_title = 2131362520;

  public static final int push_root_view = 2131362521;

  /**
   * question_answer_first, at 2131362524, is the only name in this table that begins with 'q'.
   */
  public static final int question_answer_first = 2131362524;

  public static final int radio = 2131362525;

  public static final int rank_image = 2131362526;

  public static final int rank_value = 2131362527;

  /**
   * read (2131362530) and readFile (2131362531) are separate ids. The shorter name is a prefix of
   * the longer one and sorts first.
   */
  public static final int read = 2131362530;

  public static final int readFile = 2131362531;

  public static final int rectangles = 2131362532;

  /**
   * recyclerView, recyclerViewLeft, recyclerViewRight, recyclerViewSearch and recycler_view are
   * five distinct ids. recyclerView is 2131362533 and recycler_view is 2131362541, so the
   * camel-case and underscore spellings must not be swapped.
   */
  public static final int recyclerView = 2131362533;

  public static final int recyclerViewLeft = 2131362538;

  public static final int recyclerViewRight = 2131362539;

  public static final int recyclerViewSearch = 2131362540;

  public static final int recycler_view = 2131362541;

  /**
   * refreshLayout (2131362542) and refresh_layout (2131362543) are another pair that differs only
   * in spelling. Each names its own id.
   */
  public static final int refreshLayout = 2131362542;

  public static final int refresh_layout = 2131362543;

  public static final int repeat = 2131362544;

  public static final int reply_background = 2131362545;

  public static final int reply_hint = 2131362546;

  public static final int reply_list = 2131362547;

  public static final int reputation = 2131362548;

  public static final int reverseSawtooth = 2131362549;

  /**
   * The four reward_consulting_ fields are consecutive, 2131362550 to 2131362553, and reward_value
   * follows at 2131362554.
   */
  public static final int reward_consulting_background = 2131362550;

  public static final int reward_consulting_content = 2131362551;

  public static final int reward_consulting_count = 2131362552;

  public static final int reward_consulting_title = 2131362553;

  public static final int reward_value = 2131362554;

  public static final int right = 2131362555;

  public static final int right_icon = 2131362556;

  public static final int right_part = 2131362557;

  public static final int right_side = 2131362558;

  public static final int rlRichpushTitleBar = 2131362559;

  public static final int rootContainer = 2131362562;

  public static final int rounded = 2131362563;

  public static final int row_index_key = 2131362564;

  public static final int rule_title = 2131362565;

  public static final int rv_topbar = 2131362566;

  public static final int save = 2131362567;

  public static final int save_non_transition_alpha = 2131362568;

  public static final int save_overlay_view = 2131362569;

  public static final int sawtooth = 2131362570;

  /**
   * scale (2131362571) and scale_down (2131362572) are lowercase and separate from the uppercase
   * Scale near the top of the table.
   */
  public static final int scale = 2131362571;

  public static final int scale_down = 2131362572;

  public static final int score = 2131362573;

  public static final int screen = 2131362574;

  public static final int scrollIndicatorDown = 2131362576;

  public static final int scrollIndicatorUp = 2131362577;

  /**
   * scrollView (2131362578) and scroll_view (2131362579) are distinct ids. scrollable follows at
   * 2131362580 because '_' sorts below 'a'.
   */
  public static final int scrollView = 2131362578;

  public static final int scroll_view = 2131362579;

  public static final int scrollable = 2131362580;

  /**
   * The eleven search_ fields run consecutively from search_background 2131362581 to
   * search_voice_btn 2131362591.
   */
  public static final int search_background = 2131362581;

  public static final int search_badge = 2131362582;

  public static final int search_bar = 2131362583;

  public static final int search_button = 2131362584;

  public static final int search_close_btn = 2131362585;

  public static final int search_edit_frame = 2131362586;

  public static final int search_go_btn = 2131362587;

  public static final int search_mag_icon = 2131362588;

  public static final int search_plate = 2131362589;

  public static final int search_src_text = 2131362590;

  public static final int search_voice_btn = 2131362591;

  public static final int second = 2131362592;

  public static final int seekbar = 2131362593;

  public static final int seekbar_value = 2131362594;

  /**
   * select, select_dialog_listview, select_image and then selected (2131362595 to 2131362600) show
   * '_' (95) sorting below 'e' (101). selected therefore comes after every select_ name.
   */
  public static final int select = 2131362595;

  public static final int select_dialog_listview = 2131362598;

  public static final int select_image = 2131362599;

  public static final int selected = 2131362600;

  public static final int send = 2131362601;

  /**
   * The four service_1v1_ names (2131362602 to 2131362605) precede the service_type_ names because
   * '1' sorts below 't'.
   */
  public static final int service_1v1_img = 2131362602;

  public static final int service_1v1_pay = 2131362603;

  public static final int service_1v1_price = 2131362604;

  public static final int service_1v1_title = 2131362605;

  public static final int service_type_content = 2131362606;

  public static final int service_type_image = 2131362607;

  public static final int service_type_title = 2131362608;

  public static final int setting = 2131362609;

  public static final int sex = 2131362610;

  public static final int sharedValueSet = 2131362611;

  public static final int sharedValueUnset = 2131362612;

  public static final int shortcut = 2131362613;

  /**
   * showCustom, showHome and showTitle are consecutive, 2131362614 to 2131362616, ordered by the
   * capital letter after "show".
   */
  public static final int showCustom = 2131362614;

  public static final int showHome = 2131362615;

  public static final int showTitle = 2131362616;

  public static final int simple_push = 2131362617;

  public static final int simple_push_switch_button = 2131362618;

  public static final int simple_push_title = 2131362619;

  public static final int sin = 2131362620;

  public static final int size = 2131362621;

  public static final int skipped = 2131362623;

  public static final int slide = 2131362624;

  public static final int slow = 2131362625;

  public static final int slowest = 2131362626;

  public static final int smallLabel = 2131362627;

  public static final int smart_refresh = 2131362628;

  public static final int snackbar_action = 2131362629;

  public static final int snackbar_text = 2131362630;

  public static final int south = 2131362633;

  public static final int spacer = 2131362634;

  public static final int special_effects_controller_view_tag = 2131362635;

  public static final int spinner = 2131362636;

  public static final int spline = 2131362637;

  public static final int split_action_bar = 2131362638;

  public static final int spread = 2131362639;

  public static final int spread_inside = 2131362640;

  public static final int spring = 2131362641;

  public static final int square = 2131362642;

  public static final int src_atop = 2131362643;

  public static final int src_in = 2131362644;

  public static final int src_over = 2131362645;

  /**
   * The five srl_classics_ fields are consecutive, from srl_classics_arrow 2131362646 to
   * srl_classics_update 2131362650.
   */
  public static final int srl_classics_arrow = 2131362646;

  public static final int srl_classics_center = 2131362647;

  public static final int srl_classics_progress = 2131362648;

  public static final int srl_classics_title = 2131362649;

  public static final int srl_classics_update = 2131362650;

  public static final int standard = 2131362651;

  /**
   * start (2131362652) comes before startHorizontal and startVertical. staticLayout and
   * staticPostLayout follow because 'i' sorts above 'r' at the fifth character.
   */
  public static final int start = 2131362652;

  public static final int startHorizontal = 2131362653;

  public static final int startVertical = 2131362654;

  public static final int staticLayout = 2131362655;

  public static final int staticPostLayout = 2131362656;

  public static final int status_bar_latest_event_content = 2131362658;

  public static final int stop = 2131362659;

  public static final int stretch = 2131362660;

  public static final int submenuarrow = 2131362661;

  public static final int submit = 2131362662;

  public static final int submit_area = 2131362663;

  public static final int swap = 2131362665;

  /**
   * switchWidget (2131362668) precedes switch_button (2131362669) because uppercase 'W' is below
   * '_'.
   */
  public static final int switchWidget = 2131362668;

  public static final int switch_button = 2131362669;

  public static final int tabMode = 2131362670;

  /**
   * tag (2131362671) is a prefix of the thirteen tag_ names, which take consecutive values from
   * tag_accessibility_actions 2131362672 to tag_window_insets_animation_callback 2131362684.
   */
  public static final int tag = 2131362671;

  public static final int tag_accessibility_actions = 2131362672;

  public static final int tag_accessibility_clickable_spans = 2131362673;

  public static final int tag_accessibility_heading = 2131362674;

  public static final int tag_accessibility_pane_title = 2131362675;

  public static final int tag_on_apply_window_listener = 2131362676;

  public static final int tag_on_receive_content_listener = 2131362677;

  public static final int tag_on_receive_content_mime_types = 2131362678;

  public static final int tag_screen_reader_focusable = 2131362679;

  public static final int tag_state_description = 2131362680;

  public static final int tag_transition_group = 2131362681;

  public static final int tag_unhandled_key_event_manager = 2131362682;

  public static final int tag_unhandled_key_listeners = 2131362683;

  public static final int tag_window_insets_animation_callback = 2131362684;

  public static final int take_order = 2131362685;

  /**
   * The four test_ fields are consecutive, 2131362686 to 2131362689, with the checkbox pair before
   * the radiobutton pair.
   */
  public static final int test_checkbox_android_button_tint = 2131362686;

  public static final int test_checkbox_app_button_tint = 2131362687;

  public static final int test_radiobutton_android_button_tint = 2131362688;

  public static final int test_radiobutton_app_button_tint = 2131362689;

  /**
   * text, text2, textLoad, textSpacerNoButtons, textSpacerNoTitle, textWatcher, then
   * text_input_end_icon and text_input_start_icon, then the textinput_ names. This follows digit,
   * then uppercase, then '_', then lowercase. text_input_start_icon is 2131362699 and
   * textinput_counter is 2131362700.
   */
  public static final int text = 2131362690;

  public static final int text2 = 2131362691;

  public static final int textLoad = 2131362693;

  public static final int textSpacerNoButtons = 2131362694;

  public static final int textSpacerNoTitle = 2131362695;

  public static final int textWatcher = 2131362697;

  public static final int text_input_end_icon = 2131362698;

  public static final int text_input_start_icon = 2131362699;

  /**
   * The six textinput_ fields are consecutive, from textinput_counter 2131362700 to
   * textinput_suffix_text 2131362705.
   */
  public static final int textinput_counter = 2131362700;

  public static final int textinput_error = 2131362701;

  public static final int textinput_helper_text = 2131362702;

  public static final int textinput_placeholder = 2131362703;

  public static final int textinput_prefix_text = 2131362704;

  public static final int textinput_suffix_text = 2131362705;

  public static final int thinWorm = 2131362706;

  /**
   * time, time_size and timepicker run from 2131362707 to 2131362709. time_size sorts before
   * timepicker because '_' is below 'p'.
   */
  public static final int time = 2131362707;

  public static final int time_size = 2131362708;

  public static final int timepicker = 2131362709;

  /**
   * title, title1, title2, titleDividerNoCustom and then title_1 (2131362710 to 2131362714) follow
   * the same digit, uppercase, underscore order. title1 and title_1 are different ids.
   */
  public static final int title = 2131362710;

  public static final int title1 = 2131362711;

  public static final int title2 = 2131362712;

  public static final int titleDividerNoCustom = 2131362713;

  public static final int title_1 = 2131362714;

  public static final int title_background = 2131362715;

  public static final int title_container = 2131362716;

  public static final int title_image = 2131362717;

  public static final int title_point = 2131362718;

  public static final int title_template = 2131362719;

  public static final int tools_container = 2131362721;

  public static final int top = 2131362722;

  public static final int topPanel = 2131362723;

  public static final int top_line = 2131362724;

  public static final int touch_outside = 2131362726;

  public static final int transitionImageContainer = 2131362727;

  public static final int transitionImageView = 2131362728;

  public static final int transition_current_scene = 2131362731;

  public static final int transition_layout_save = 2131362732;

  public static final int transition_position = 2131362733;

  public static final int transition_scene_layoutid_cache = 2131362734;

  public static final int transition_transform = 2131362735;

  public static final int triangle = 2131362736;

  /**
   * The camel-case tv names from tvBtn (2131362737) to tvTitleLeft (2131362748) all precede
   * tv_about (2131362749), because uppercase letters sort below '_'.
   */
  public static final int tvBtn = 2131362737;

  public static final int tvCodeNew = 2131362738;

  public static final int tvPhone = 2131362743;

  public static final int tvRichpushTitle = 2131362745;

  public static final int tvTitle = 2131362746;

  public static final int tvTitleContent = 2131362747;

  public static final int tvTitleLeft = 2131362748;

  /**
   * The sixty-two tv_ fields run from tv_about 2131362749 to tv_withdrawal 2131362876, but their
   * values are not all adjacent. tv_agreement is 2131362753, two above tv_account_title, so a
   * value cannot be inferred from a neighbour and must always be read from its field.
   */
  public static final int tv_about = 2131362749;

  public static final int tv_account_hint = 2131362750;

  public static final int tv_account_title = 2131362751;

  public static final int tv_agreement = 2131362753;

  public static final int tv_alipay = 2131362754;

  public static final int tv_all_withdrawal = 2131362755;

  public static final int tv_balance_money = 2131362757;

  public static final int tv_banner = 2131362758;

  public static final int tv_billing = 2131362759;

  public static final int tv_bind_alipay = 2131362760;

  public static final int tv_bind_wechat = 2131362761;

  public static final int tv_call = 2131362763;

  public static final int tv_cancel = 2131362766;

  public static final int tv_cancel_order = 2131362767;

  public static final int tv_cancellation_account = 2131362768;

  public static final int tv_charges = 2131362770;

  public static final int tv_chat_title = 2131362771;

  public static final int tv_complaints = 2131362773;

  public static final int tv_content = 2131362775;

  public static final int tv_desc = 2131362779;

  public static final int tv_expired_at = 2131362785;

  public static final int tv_file = 2131362786;

  public static final int tv_hint = 2131362792;

  /**
   * tv_hint (2131362792) precedes tv_hint_1, tv_hint_2 and tv_hint_3, which run consecutively from
   * 2131362793 to 2131362795.
   */
  public static final int tv_hint_1 = 2131362793;

  public static final int tv_hint_2 = 2131362794;

  public static final int tv_hint_3 = 2131362795;

  public static final int tv_img = 2131362799;

  public static final int tv_info = 2131362801;

  public static final int tv_lawyer_instructions = 2131362810;

  public static final int tv_left = 2131362812;

  public static final int tv_length = 2131362813;

  public static final int tv_location = 2131362814;

  public static final int tv_money = 2131362818;

  /**
   * The paired tv_msg_ names place each *_service form directly after its plain form. For example,
   * tv_msg_badge is 2131362819 and tv_msg_badge_service is 2131362820.
   */
  public static final int tv_msg_badge = 2131362819;

  public static final int tv_msg_badge_service = 2131362820;

  public static final int tv_msg_content = 2131362821;

  public static final int tv_msg_content_service = 2131362822;

  public static final int tv_msg_time = 2131362823;

  public static final int tv_msg_time_service = 2131362824;

  public static final int tv_msg_title = 2131362825;

  public static final int tv_name = 2131362826;

  public static final int tv_name_hint = 2131362827;

  public static final int tv_nick_name = 2131362828;

  public static final int tv_no_data = 2131362829;

  public static final int tv_order = 2131362834;

  public static final int tv_pay_type = 2131362840;

  public static final int tv_permission = 2131362841;

  public static final int tv_personal_profile = 2131362842;

  public static final int tv_phone = 2131362843;

  public static final int tv_photo = 2131362844;

  public static final int tv_prompt = 2131362848;

  public static final int tv_right = 2131362853;

  public static final int tv_rmb = 2131362854;

  public static final int tv_service_title = 2131362858;

  public static final int tv_status = 2131362861;

  public static final int tv_submit = 2131362866;

  public static final int tv_time = 2131362868;

  public static final int tv_title = 2131362869;

  public static final int tv_type = 2131362873;

  public static final int tv_users = 2131362874;

  public static final int tv_version = 2131362875;

  public static final int tv_withdrawal = 2131362876;

  /**
   * type (2131362878) is a prefix of the three type_ names, which follow consecutively up to
   * type_title at 2131362881.
   */
  public static final int type = 2131362878;

  public static final int type_background = 2131362879;

  public static final int type_divider = 2131362880;

  public static final int type_title = 2131362881;

  public static final int unchecked = 2131362882;

  public static final int uniform = 2131362883;

  public static final int unlabeled = 2131362884;

  public static final int up = 2131362885;

  public static final int update_time = 2131362886;

  public static final int useLogo = 2131362887;

  public static final int user_desc = 2131362888;

  public static final int user_image = 2131362889;

  public static final int user_name = 2131362890;

  public static final int v = 2131362891;

  public static final int v21 = 2131362892;

  /**
   * verify_code (2131362893) sorts before vertical because 'i' is below 'r'. The vertical names
   * then follow from 2131362894 to 2131362896.
   */
  public static final int verify_code = 2131362893;

  public static final int vertical = 2131362894;

  public static final int vertical_line = 2131362895;

  public static final int vertical_only = 2131362896;

  /**
   * view (2131362897) comes before viewBack (2131362902), which comes before every view_ name
   * because uppercase 'B' is below '_'.
   */
  public static final int view = 2131362897;

  public static final int viewBack = 2131362902;

  /**
   * view_1, view_1_container and view_2 (2131362905 to 2131362907) come before view_bg and its
   * numbered forms because digits sort below letters.
   */
  public static final int view_1 = 2131362905;

  public static final int view_1_container = 2131362906;

  public static final int view_2 = 2131362907;

  public static final int view_bg = 2131362908;

  public static final int view_bg_1 = 2131362909;

  public static final int view_bg_2 = 2131362910;

  public static final int view_offset_helper = 2131362923;

  public static final int view_overlay = 2131362924;

  public static final int view_pager = 2131362925;

  public static final int view_top = 2131362926;

  public static final int view_transition = 2131362928;

  /**
   * The three view_tree_ fields are consecutive, 2131362929 to 2131362931, ordered by the word
   * after "view_tree_".
   */
  public static final int view_tree_lifecycle_owner = 2131362929;

  public static final int view_tree_saved_state_registry_owner = 2131362930;

  public static final int view_tree_view_model_store_owner = 2131362931;

  public static final int visible = 2131362933;

  public static final int visible_removing_fragment_view_tag = 2131362934;

  public static final int voice_verify = 2131362935;

  public static final int waiting_order = 2131362936;

  /**
   * webPay (2131362937) sorts before webView (2131362938) because 'P' is below 'V'. Both are
   * distinct from fullWebView earlier in the table.
   */
  public static final int webPay = 2131362937;

  public static final int webView = 2131362938;

  public static final int wechat = 2131362939;

  public static final int west = 2131362940;

  public static final int white_container = 2131362941;

  public static final int widget_indicator_container = 2131362942;

  public static final int widget_view_pager = 2131362943;

  public static final int withText = 2131362944;

  public static final int withinBounds = 2131362945;

  public static final int workbench_title = 2131362946;

  public static final int worm = 2131362947;

  /**
   * wrap, wrap_content and wrap_content_constrained run from 2131362948 to 2131362950. Each name
   * is a prefix of the next.
   */
  public static final int wrap = 2131362948;

  public static final int wrap_content = 2131362949;

  public static final int wrap_content_constrained = 2131362950;

  public static final int write_button = 2131362951;

  public static final int wvPopwin = 2131362952;

  public static final int x_left = 2131362953;

  public static final int x_right = 2131362954;

  /**
   * year (2131362955) and years (2131362956) are separate ids, and yuan follows at 2131362957
   * because 'e' sorts below 'u'.
   */
  public static final int year = 2131362955;

  public static final int years = 2131362956;

  public static final int yuan = 2131362957;

  /**
   * zero_corner_chip is the last and highest entry at 2131362958. The table therefore spans
   * 2131361793 to 2131362958, a difference of 1165, holding 962 fields.
   */
  public static final int zero_corner_chip = 2131362958;

  /**
   * Empty and private, so only code inside this class could call it. Nothing does, which means no
   * instance ever exists and the constants are reached only through the class.
   */
  private R$id() {}
}
