package gr.evnorix;

public final class R {
  private R() {}

  public static final class anim {
    public static int animation_fade_in = 2130771980;

    public static int animation_fade_out = 2130771981;

    public static int animation_slide_down = 2130771982;

    public static int animation_slide_down_debit = 2130771983;

    public static int animation_slide_in_left = 2130771984;

    public static int animation_slide_in_right = 2130771985;

    public static int animation_slide_out_left = 2130771986;

    public static int animation_slide_out_right = 2130771987;

    public static int animation_slide_up = 2130771988;

    public static int animation_slide_up_debit = 2130771989;

    public static int animation_slide_up_fast = 2130771990;

    public static int animation_still = 2130771991;

    public static int animation_zoom_in = 2130771992;

    public static int animation_zoom_out = 2130771993;

    public static int sb__accelerate_cubic = 2130772028;

    public static int sb__bottom_in = 2130772029;

    public static int sb__bottom_out = 2130772030;

    public static int sb__decelerate_cubic = 2130772031;

    public static int slide_in_left = 2130772032;

    public static int slide_in_right = 2130772033;

    public static int slide_out_left = 2130772034;

    public static int slide_out_right = 2130772035;

    public static int slide_panel_down = 2130772036;

    public static int slide_panel_up = 2130772037;

    private anim() {}
  }

  public static final class attr {
    public static int alwaysCollapsed = 2130903091;

    public static int background_color = 2130903128;

    public static int border_color = 2130903166;

    public static int border_width = 2130903167;

    public static int buttonsTint = 2130903204;

    public static int centered = 2130903232;

    public static int current_step = 2130903413;

    public static int defaultTextColor = 2130903436;

    public static int exceededTextColor = 2130903503;

    public static int fillColor = 2130903537;

    public static int fontPath = 2130903578;

    public static int header = 2130903611;

    public static int headerBackgroundColor = 2130903612;

    public static int hideClose = 2130903620;

    public static int keyboardBackgroundColor = 2130903697;

    public static int leftOption = 2130903784;

    public static int leftOptionIcon = 2130903785;

    public static int leftStateDrawable = 2130903786;

    public static int linkText = 2130903794;

    public static int linkTextColor = 2130903795;

    public static int maxCharacters = 2130903874;

    public static int normalStateDrawable = 2130903953;

    public static int pageColor = 2130903975;

    public static int pinAnimationType = 2130903991;

    public static int pinBackgroundDrawable = 2130903992;

    public static int pinBackgroundIsSquare = 2130903993;

    public static int pinCharacterMask = 2130903994;

    public static int pinCharacterSpacing = 2130903995;

    public static int pinCurrentCharLineColor = 2130903996;

    public static int pinDigitAvailablePositions = 2130903997;

    public static int pinLineColors = 2130903998;

    public static int pinLineStroke = 2130903999;

    public static int pinLineStrokeSelected = 2130904000;

    public static int pinMaskAll = 2130904001;

    public static int pinPrefillCharColor = 2130904002;

    public static int pinPrefillCharLineColor = 2130904003;

    public static int pinRepeatedHint = 2130904004;

    public static int pinTextBottomPadding = 2130904005;

    public static int progressCount = 2130904025;

    public static int progress_color = 2130904026;

    public static int progress_shadow_color = 2130904027;

    public static int radius = 2130904035;

    public static int rightOption = 2130904051;

    public static int rightOptionIcon = 2130904052;

    public static int rightStateDrawable = 2130904053;

    public static int selectedColor = 2130904073;

    public static int shadow_dx = 2130904077;

    public static int shadow_dy = 2130904078;

    public static int shadow_radius = 2130904079;

    public static int showComma = 2130904095;

    public static int snap = 2130904118;

    public static int steps_count = 2130904159;

    public static int strokeColor = 2130904161;

    public static int strokeWidth = 2130904162;

    public static int subtitleColor = 2130904171;

    public static int subtitleStyle = 2130904172;

    public static int subtitleTextSize = 2130904175;

    public static int title = 2130904313;

    public static int titleColor = 2130904316;

    public static int titleGravity = 2130904318;

    public static int titleStyle = 2130904326;

    public static int titleTextSize = 2130904330;

    public static int trimLength = 2130904368;

    public static int unselectedColor = 2130904378;

    public static int vpiCirclePageIndicatorStyle = 2130904394;

    public static int vpiIconPageIndicatorStyle = 2130904395;

    public static int vpiLinePageIndicatorStyle = 2130904396;

    public static int vpiTabPageIndicatorStyle = 2130904397;

    public static int vpiTitlePageIndicatorStyle = 2130904398;

    public static int vpiUnderlinePageIndicatorStyle = 2130904399;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int blue_1 = 2131034146;

    public static int blue_2 = 2131034147;

    public static int cyan_1 = 2131034177;

    public static int cyan_light = 2131034178;

    public static int dark = 2131034179;

    public static int grey = 2131034226;

    public static int grey_1 = 2131034227;

    public static int ic_launcher_background = 2131034230;

    public static int white = 2131034911;

    private color() {}
  }

  public static final class dimen {
    public static int article_M4_ellipse_height = 2131099730;

    public static int article_M4_height = 2131099731;

    public static int article_M4_width = 2131099732;

    public static int article_blog_circle_image_left_size = 2131099733;

    public static int article_blog_parapolitika_image_height = 2131099734;

    public static int article_blue_story_height = 2131099735;

    public static int article_category_header_divider_height = 2131099736;

    public static int article_category_header_margin = 2131099737;

    public static int article_category_header_margin_bottom = 2131099738;

    public static int article_category_header_margin_start = 2131099739;

    public static int article_category_header_text_size = 2131099740;

    public static int article_category_logo_image_height = 2131099741;

    public static int article_category_logo_image_width = 2131099742;

    public static int article_circle_image_left_size = 2131099743;

    public static int article_circle_view_background = 2131099744;

    public static int article_circle_view_margin_start = 2131099745;

    public static int article_description_margin_top = 2131099746;

    public static int article_header_date_text_size = 2131099747;

    public static int article_header_title_line_spacing = 2131099748;

    public static int article_header_title_margin_top = 2131099749;

    public static int article_header_tribute_left_height = 2131099750;

    public static int article_header_tribute_right_width = 2131099751;

    public static int article_image_height = 2131099752;

    public static int article_image_height_extra = 2131099753;

    public static int article_image_left_height = 2131099754;

    public static int article_image_left_width = 2131099755;

    public static int article_item_lifestyle_box_height = 2131099756;

    public static int article_item_lifestyle_box_width = 2131099757;

    public static int article_item_lifestyle_image_size = 2131099758;

    public static int article_item_parapolitika_tv_image_height = 2131099759;

    public static int article_item_parapolitika_tv_image_width = 2131099760;

    public static int article_item_quote_height = 2131099761;

    public static int article_item_quote_image_size = 2131099762;

    public static int article_item_quote_simple_margin_start = 2131099763;

    public static int article_item_quote_simple_number_text_size = 2131099764;

    public static int article_item_quote_width = 2131099765;

    public static int article_margin_red_line_end = 2131099766;

    public static int article_padding_bottom = 2131099767;

    public static int article_row_circle = 2131099768;

    public static int article_row_lifestyle_height = 2131099769;

    public static int article_stories_height = 2131099770;

    public static int article_webview_height = 2131099771;

    public static int common_eight_dp = 2131099778;

    public static int common_eighteen_dp = 2131099779;

    public static int common_eighty_eight_dp = 2131099780;

    public static int common_fifty_dp = 2131099781;

    public static int common_fifty_six_dp = 2131099782;

    public static int common_forty_dp = 2131099783;

    public static int common_forty_four_dp = 2131099784;

    public static int common_forty_six_dp = 2131099785;

    public static int common_four_dp = 2131099786;

    public static int common_fourteen_dp = 2131099787;

    public static int common_minus_one_dp = 2131099788;

    public static int common_minus_sixteen_dp = 2131099789;

    public static int common_minus_twelve_dp = 2131099790;

    public static int common_minus_twenty_dp = 2131099791;

    public static int common_one_dp = 2131099792;

    public static int common_one_hundred_four_dp = 2131099793;

    public static int common_one_hundred_twelve_dp = 2131099794;

    public static int common_paragraph_spacing = 2131099795;

    public static int common_six_dp = 2131099796;

    public static int common_sixteen_dp = 2131099797;

    public static int common_sixty_dp = 2131099798;

    public static int common_ten_dp = 2131099799;

    public static int common_text_eighteen_sp = 2131099800;

    public static int common_text_fifty_sp = 2131099801;

    public static int common_text_forty_six_sp = 2131099802;

    public static int common_text_fourteen_sp = 2131099803;

    public static int common_text_sixteen_sp = 2131099804;

    public static int common_text_thirty_four_sp = 2131099805;

    public static int common_text_thirty_two_sp = 2131099806;

    public static int common_text_twelve_sp = 2131099807;

    public static int common_text_twenty_eight_sp = 2131099808;

    public static int common_text_twenty_six_sp = 2131099809;

    public static int common_text_twenty_sp = 2131099810;

    public static int common_text_twenty_two_sp = 2131099811;

    public static int common_thirty_dp = 2131099812;

    public static int common_thirty_four_dp = 2131099813;

    public static int common_thirty_six_dp = 2131099814;

    public static int common_thirty_two_dp = 2131099815;

    public static int common_twelve_dp = 2131099816;

    public static int common_twenty_dp = 2131099817;

    public static int common_twenty_eight_dp = 2131099818;

    public static int common_twenty_four_dp = 2131099819;

    public static int common_twenty_six_dp = 2131099820;

    public static int common_twenty_two_dp = 2131099821;

    public static int common_two_dp = 2131099822;

    public static int common_zero_dp = 2131099823;

    public static int radio_live_show_image_height = 2131100533;

    public static int radio_live_show_image_width = 2131100534;

    public static int splash_atcom_logo_bottom_margin = 2131100535;

    public static int splash_logo_margin = 2131100536;

    private dimen() {}
  }

  public static final class drawable {
    public static int drawable_bank_store_card_status_closed = 2131165340;

    public static int drawable_bank_store_card_status_closed_shortly = 2131165341;

    public static int drawable_bank_store_card_status_open = 2131165342;

    public static int drawable_branch_list_search_atm = 2131165343;

    public static int drawable_branch_list_search_bank_erb = 2131165344;

    public static int drawable_branch_list_search_bank_ntt = 2131165345;

    public static int drawable_circle_red = 2131165346;

    public static int drawable_circle_red_wrap_content = 2131165347;

    public static int drawable_cursor_color = 2131165348;

    public static int drawable_map_search_rect_rounded_corners_white = 2131165349;

    public static int ic_arrow_back = 2131165352;

    public static int ic_arrow_dropdown_white = 2131165354;

    public static int ic_atcom = 2131165355;

    public static int ic_close_gray = 2131165364;

    public static int ic_fab_list = 2131165365;

    public static int ic_fab_location = 2131165366;

    public static int ic_fab_map_view = 2131165367;

    public static int ic_fab_navigate = 2131165368;

    public static int ic_filters = 2131165369;

    public static int ic_greece = 2131165370;

    public static int ic_infolist_hours = 2131165371;

    public static int ic_infolist_phone = 2131165372;

    public static int ic_infolist_services = 2131165373;

    public static int ic_launcher_background = 2131165375;

    public static int ic_launcher_foreground = 2131165376;

    public static int ic_logo_mastercard = 2131165377;

    public static int ic_map_atm_active = 2131165381;

    public static int ic_map_atm_selected = 2131165382;

    public static int ic_map_katastima_active = 2131165383;

    public static int ic_map_katastima_selected = 2131165384;

    public static int ic_map_pin = 2131165385;

    public static int ic_production_atcom = 2131165391;

    public static int ic_search_gray = 2131165393;

    public static int ic_settings_arrow_right = 2131165394;

    public static int ic_share_white = 2131165395;

    public static int ic_slapsh_island = 2131165396;

    public static int ic_sponsors = 2131165397;

    public static int ic_stat_onesignal_default = 2131165398;

    public static int ic_visit_greece = 2131165399;

    public static int icon_listview_atm = 2131165400;

    public static int icon_listview_katastima = 2131165401;

    public static int icon_listview_tt = 2131165402;

    public static int next_btn = 2131165463;

    public static int next_btn_disable = 2131165464;

    public static int splash = 2131165478;

    private drawable() {}
  }

  public static final class font {
    public static int aeonikpro_medium = 2131230720;

    public static int aeonikpro_regular = 2131230721;

    private font() {}
  }

  public static final class id {
    public static int acceptButton = 2131296272;

    public static int arrowImageView = 2131296347;

    public static int atcomImage = 2131296350;

    public static int backDetailImageView = 2131296356;

    public static int backImageView = 2131296357;

    public static int badgeView = 2131296358;

    public static int badge_container = 2131296359;

    public static int bold = 2131296367;

    public static int branchImageView = 2131296374;

    public static int branchInfoLinearLayout = 2131296375;

    public static int branchListFloatingButton = 2131296376;

    public static int branchListRecyclerView = 2131296377;

    public static int checkbox = 2131296396;

    public static int clearSearchImageView = 2131296400;

    public static int container = 2131296412;

    public static int currentPositionFloatingButton = 2131296421;

    public static int descriptionLayout = 2131296434;

    public static int descriptionTxtV = 2131296435;

    public static int distanceTextView = 2131296449;

    public static int fragment_container = 2131296491;

    public static int fromBottom = 2131296493;

    public static int guideline = 2131296504;

    public static int guideline3 = 2131296505;

    public static int islandImage = 2131296532;

    public static int italic = 2131296533;

    public static int map = 2131296552;

    public static int none = 2131296625;

    public static int officialApp = 2131296632;

    public static int officialAppLayout = 2131296633;

    public static int popIn = 2131296671;

    public static int regular = 2131296680;

    public static int searchEditText = 2131296701;

    public static int searchImageView = 2131296702;

    public static int searchRelativeLayout = 2131296703;

    public static int searchRelativeLayoutContainer = 2131296704;

    public static int separatorImageView = 2131296718;

    public static int shareToolbarDetail = 2131296719;

    public static int signatureImageV = 2131296726;

    public static int sponsorsImage = 2131296740;

    public static int subTitleTextView = 2131296757;

    public static int subtitleTxtV = 2131296760;

    public static int supportedBy = 2131296762;

    public static int title = 2131296795;

    public static int titleImageV = 2131296797;

    public static int titleTextView = 2131296798;

    public static int titleToolbarBadgeTextView = 2131296799;

    public static int titleToolbarDetailTextView = 2131296800;

    public static int titleToolbarTextView = 2131296801;

    public static int toolbar = 2131296804;

    public static int toolbarInclude = 2131296805;

    public static int toolbarMoreBranch = 2131296806;

    public static int viewMapFloatingActionButton = 2131296829;

    public static int webview = 2131296838;

    private id() {}
  }

  public static final class layout {
    public static int activity_eurobank_maps = 2131492892;

    public static int activity_main = 2131492893;

    public static int activity_splash = 2131492894;

    public static int fragment_eurobank_maps = 2131492916;

    public static int fragment_more_branch_list_search = 2131492917;

    public static int fragment_terms = 2131492918;

    public static int layout_toolbar_filters_badge_view = 2131492923;

    public static int layout_toolbar_more_branch = 2131492924;

    public static int layout_toolbar_more_branch_detail = 2131492925;

    public static int layout_toolbar_more_branch_search = 2131492926;

    public static int row_more_branch_list_search = 2131492985;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static int mapstyle_night = 2131755011;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131820572;

    public static int atms = 2131820574;

    public static int atms_lowercase = 2131820575;

    public static int branches = 2131820582;

    public static int branches_singular = 2131820583;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820597;

    public static int default_web_client_id = 2131820619;

    public static int firebase_database_url = 2131820630;

    public static int gcm_defaultSenderId = 2131820631;

    public static int google_api_key = 2131820632;

    public static int google_app_id = 2131820633;

    public static int google_crash_reporting_api_key = 2131820634;

    public static int google_maps_key = 2131820635;

    public static int google_storage_bucket = 2131820636;

    public static int maps_filters_atm_deposit_bill_description = 2131820719;

    public static int maps_filters_atm_deposit_envelop_description = 2131820720;

    public static int more_branch_filters_all = 2131820743;

    public static int more_branch_filters_aps = 2131820744;

    public static int more_branch_filters_atm_24_7 = 2131820745;

    public static int more_branch_filters_atm_24_7_negative = 2131820746;

    public static int more_branch_filters_atm_24_7_semi = 2131820747;

    public static int more_branch_filters_atm_bill = 2131820748;

    public static int more_branch_filters_atm_env = 2131820749;

    public static int more_branch_filters_extended = 2131820750;

    public static int more_branch_filters_free_wifi = 2131820751;

    public static int more_branch_filters_map_km = 2131820752;

    public static int more_branch_filters_safe_deposit_boxes = 2131820753;

    public static int more_branch_filters_special_tresury = 2131820754;

    public static int more_branch_filters_submit_button_title = 2131820755;

    public static int more_branch_filters_toolbar_title = 2131820756;

    public static int next_btn = 2131820820;

    public static int policy_url = 2131820832;

    public static int privacy_policy = 2131820833;

    public static int privacy_policy_btn = 2131820834;

    public static int privacy_policy_title = 2131820835;

    public static int project_id = 2131820836;

    public static int splash_description = 2131820846;

    public static int splash_official_app = 2131820847;

    public static int splash_subtitle = 2131820848;

    public static int splash_supported_by = 2131820849;

    public static int status_closed = 2131820854;

    public static int status_closed_shortly = 2131820855;

    public static int status_not_available = 2131820856;

    public static int status_open = 2131820857;

    public static int terms_and_conditons = 2131820861;

    public static int terms_and_conditons_btn = 2131820862;

    public static int terms_and_conditons_title = 2131820863;

    public static int terms_url = 2131820864;

    public static int title_activity_eurobank_maps = 2131820865;

    public static int transaction_common_search = 2131820868;

    public static int unknown = 2131820869;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_EvnoRix = 2131886200;

    public static int TextAppearance_FontPath_Regular = 2131886553;

    public static int Theme_EvnoRix = 2131886715;

    public static int customCursor = 2131887217;

    public static int medium_white_14 = 2131887218;

    public static int privacy_title = 2131887219;

    public static int regular_dark_14 = 2131887220;

    public static int splash_description = 2131887221;

    public static int splash_subtitle = 2131887222;

    public static int splash_title = 2131887223;

    public static int text_medium = 2131887224;

    public static int text_regular = 2131887225;

    private style() {}
  }

  public static final class styleable {
    public static int CharCountTextView_defaultTextColor = 0;

    public static int CharCountTextView_exceededTextColor = 1;

    public static int CharCountTextView_maxCharacters = 2;

    public static int CircleImageView_border_color = 0;

    public static int CircleImageView_border_width = 1;

    public static int CirclePageIndicator_android_background = 1;

    public static int CirclePageIndicator_android_orientation = 0;

    public static int CirclePageIndicator_centered = 2;

    public static int CirclePageIndicator_fillColor = 3;

    public static int CirclePageIndicator_pageColor = 4;

    public static int CirclePageIndicator_radius = 5;

    public static int CirclePageIndicator_snap = 6;

    public static int CirclePageIndicator_strokeColor = 7;

    public static int CirclePageIndicator_strokeWidth = 8;

    public static int ClickableProgressBar_leftStateDrawable = 0;

    public static int ClickableProgressBar_normalStateDrawable = 1;

    public static int ClickableProgressBar_rightStateDrawable = 2;

    public static int CustomFont_fontPath = 0;

    public static int CustomKeyboard_keyboardBackgroundColor = 0;

    public static int CustomKeyboard_showComma = 1;

    public static int ExpandableContainerWithTitleView_title = 0;

    public static int ExpandableTextView_trimLength = 0;

    public static int FabAnimatedMenuView_alwaysCollapsed = 0;

    public static int OptionSelectionView_header = 0;

    public static int OptionSelectionView_leftOption = 1;

    public static int OptionSelectionView_leftOptionIcon = 2;

    public static int OptionSelectionView_rightOption = 3;

    public static int OptionSelectionView_rightOptionIcon = 4;

    public static int PinEntryEditText_pinAnimationType = 0;

    public static int PinEntryEditText_pinBackgroundDrawable = 1;

    public static int PinEntryEditText_pinBackgroundIsSquare = 2;

    public static int PinEntryEditText_pinCharacterMask = 3;

    public static int PinEntryEditText_pinCharacterSpacing = 4;

    public static int PinEntryEditText_pinCurrentCharLineColor = 5;

    public static int PinEntryEditText_pinDigitAvailablePositions = 6;

    public static int PinEntryEditText_pinLineColors = 7;

    public static int PinEntryEditText_pinLineStroke = 8;

    public static int PinEntryEditText_pinLineStrokeSelected = 9;

    public static int PinEntryEditText_pinMaskAll = 10;

    public static int PinEntryEditText_pinPrefillCharColor = 11;

    public static int PinEntryEditText_pinPrefillCharLineColor = 12;

    public static int PinEntryEditText_pinRepeatedHint = 13;

    public static int PinEntryEditText_pinTextBottomPadding = 14;

    public static int SectionProgressView_background_color = 0;

    public static int SectionProgressView_current_step = 1;

    public static int SectionProgressView_steps_count = 2;

    public static int StepsProgressView_background_color = 0;

    public static int StepsProgressView_current_step = 1;

    public static int StepsProgressView_progress_color = 2;

    public static int StepsProgressView_progress_shadow_color = 3;

    public static int StepsProgressView_shadow_dx = 4;

    public static int StepsProgressView_shadow_dy = 5;

    public static int StepsProgressView_shadow_radius = 6;

    public static int StepsProgressView_steps_count = 7;

    public static int StoriesProgressView_progressCount = 0;

    public static int TextWithLinkTextView_linkText = 0;

    public static int TextWithLinkTextView_linkTextColor = 1;

    public static int TransfersHeaderView_buttonsTint = 0;

    public static int TransfersHeaderView_headerBackgroundColor = 1;

    public static int TransfersHeaderView_subtitleColor = 2;

    public static int TransfersHeaderView_subtitleStyle = 3;

    public static int TransfersHeaderView_subtitleTextSize = 4;

    public static int TransfersHeaderView_titleColor = 5;

    public static int TransfersHeaderView_titleGravity = 6;

    public static int TransfersHeaderView_titleStyle = 7;

    public static int TransfersHeaderView_titleTextSize = 8;

    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;

    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;

    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

    public static int WalkthroughViewWrapper_hideClose = 0;

    public static int[] CharCountTextView = { 2130903436, 2130903503, 2130903874 };

    public static int[] CircleImageView = { 2130903166, 2130903167 };

    public static int[] CirclePageIndicator = { 16842948, 16842964, 2130903232, 2130903537, 2130903975, 2130904035, 2130904118, 2130904161, 2130904162 };

    public static int[] ClickableProgressBar = { 2130903786, 2130903953, 2130904053 };

    public static int[] CustomFont = { 2130903578 };

    public static int[] CustomKeyboard = { 2130903697, 2130904095 };

    public static int[] ExpandableContainerWithTitleView = { 2130904313 };

    public static int[] ExpandableTextView = { 2130904368 };

    public static int[] FabAnimatedMenuView = { 2130903091 };

    public static int[] OptionSelectionView = { 2130903611, 2130903784, 2130903785, 2130904051, 2130904052 };

    public static int[] PinEntryEditText = { 2130903991, 2130903992, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904005 };

    public static int[] SectionProgressView = { 2130903128, 2130903413, 2130904159 };

    public static int[] StepsProgressView = { 2130903128, 2130903413, 2130904026, 2130904027, 2130904077, 2130904078, 2130904079, 2130904159 };

    public static int[] StoriesProgressView = { 2130904025 };

    public static int[] TextWithLinkTextView = { 2130903794, 2130903795 };

    public static int[] TransfersHeaderView = { 2130903204, 2130903612, 2130904171, 2130904172, 2130904175, 2130904316, 2130904318, 2130904326, 2130904330 };

    public static int[] ViewPagerIndicator = { 2130904394, 2130904395, 2130904396, 2130904397, 2130904398, 2130904399 };

    public static int[] WalkthroughViewWrapper = { 2130903620 };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
