package com.peldevo.delivery;

/** Application-specific resources */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int country_code_entries = 0x7f030000;

    public static int language_entry = 0x7f030001;

    public static int language_values = 0x7f030002;
  }

  public static final class color {
    private color() {}

    public static int color_primary = 0x7f06002b;

    public static int ic_launcher_background = 0x7f060041;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_account_login = 0x7f080070;

    public static int ic_filter = 0x7f080090;

    public static int ic_launcher_background = 0x7f080077;

    public static int ic_launcher_foreground = 0x7f080078;

    public static int ic_role_courier = 0x7f080079;

    public static int ic_role_shop = 0x7f08007a;

    public static int ic_role_sorter = 0x7f08007b;

    public static int ic_route_all = 0x7f08007c;

    public static int ic_route_delivered = 0x7f08007d;

    public static int ic_route_deliverying = 0x7f08007e;

    public static int ic_route_exception = 0x7f08007f;

    public static int ic_splash = 0x7f080080;

    public static int ic_state_locked = 0x7f080081;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;
  }

  public static final class raw {
    private raw() {}

    public static int sound_failure = 0x7f0e0001;

    public static int sound_success = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static int account_captcha = 0x7f0f001b;

    public static int account_captcha_required = 0x7f0f001c;

    public static int account_captcha_send = 0x7f0f001d;

    public static int account_captcha_send_failed = 0x7f0f001e;

    public static int account_captcha_send_success = 0x7f0f001f;

    public static int account_captcha_tick_format = 0x7f0f0020;

    public static int account_country_code = 0x7f0f0021;

    public static int account_first_name = 0x7f0f0022;

    public static int account_invalid_first_name = 0x7f0f0023;

    public static int account_invalid_last_name = 0x7f0f0024;

    public static int account_invalid_mail = 0x7f0f0025;

    public static int account_invalid_phone = 0x7f0f0026;

    public static int account_invalid_role = 0x7f0f0027;

    public static int account_last_name = 0x7f0f0028;

    public static int account_login = 0x7f0f0029;

    public static int account_login_failed = 0x7f0f002a;

    public static int account_logout = 0x7f0f002b;

    public static int account_logout_query = 0x7f0f002c;

    public static int account_password_change = 0x7f0f002d;

    public static int account_password_change_failed = 0x7f0f002e;

    public static int account_password_change_success = 0x7f0f002f;

    public static int account_password_confirm = 0x7f0f0030;

    public static int account_password_forgot = 0x7f0f0031;

    public static int account_password_inconsistent = 0x7f0f0032;

    public static int account_password_new = 0x7f0f0033;

    public static int account_password_old = 0x7f0f0034;

    public static int account_password_reset = 0x7f0f0035;

    public static int account_privacy = 0x7f0f0036;

    public static int account_register = 0x7f0f0037;

    public static int account_role = 0x7f0f0038;

    public static int account_role_courier = 0x7f0f0039;

    public static int account_role_select = 0x7f0f003a;

    public static int account_role_shop = 0x7f0f003b;

    public static int account_role_sorter = 0x7f0f003c;

    public static int account_shop_select = 0x7f0f003d;

    public static int account_token_expired = 0x7f0f003e;

    public static int account_user = 0x7f0f003f;

    public static int account_welcome = 0x7f0f0040;

    public static int app_name = 0x7f0f0042;

    public static int bill = 0x7f0f0043;

    public static int bill_amount_daily = 0x7f0f0044;

    public static int bill_amount_summary = 0x7f0f0045;

    public static int bill_daily = 0x7f0f0046;

    public static int bill_daily_delivered_format = 0x7f0f0047;

    public static int bill_daily_detail = 0x7f0f0048;

    public static int bill_daily_lost_format = 0x7f0f0049;

    public static int bill_get_info_failed = 0x7f0f004a;

    public static int bill_waybill_info = 0x7f0f004b;

    public static int delivery_area_name = 0x7f0f0069;

    public static int delivery_assign_failed = 0x7f0f006a;

    public static int delivery_assign_multiple = 0x7f0f006b;

    public static int delivery_assign_single = 0x7f0f006c;

    public static int delivery_assign_success = 0x7f0f006d;

    public static int delivery_back = 0x7f0f006e;

    public static int delivery_back_confirm = 0x7f0f006f;

    public static int delivery_call = 0x7f0f0070;

    public static int delivery_carry_by_partner = 0x7f0f0071;

    public static int delivery_carry_by_unavailable = 0x7f0f0072;

    public static int delivery_continue_fetch = 0x7f0f0073;

    public static int delivery_courier_name = 0x7f0f0074;

    public static int delivery_deliver = 0x7f0f0075;

    public static int delivery_destination_shop = 0x7f0f0076;

    public static int delivery_exception = 0x7f0f0077;

    public static int delivery_exception_confirm = 0x7f0f0078;

    public static int delivery_height = 0x7f0f0079;

    public static int delivery_history = 0x7f0f007a;

    public static int delivery_inbound = 0x7f0f007b;

    public static int delivery_invalid_height = 0x7f0f007c;

    public static int delivery_invalid_length = 0x7f0f007d;

    public static int delivery_invalid_weight = 0x7f0f007e;

    public static int delivery_invalid_width = 0x7f0f007f;

    public static int delivery_length = 0x7f0f0080;

    public static int delivery_lost = 0x7f0f0081;

    public static int delivery_map = 0x7f0f0082;

    public static int delivery_modify = 0x7f0f0083;

    public static int delivery_navigate = 0x7f0f0084;

    public static int delivery_navigate_empty = 0x7f0f0085;

    public static int delivery_navigate_failed = 0x7f0f0086;

    public static int delivery_navigate_next = 0x7f0f0087;

    public static int delivery_ongoing = 0x7f0f0088;

    public static int delivery_parcel_detail = 0x7f0f0089;

    public static int delivery_parcel_detail_failed = 0x7f0f008a;

    public static int delivery_product = 0x7f0f008b;

    public static int delivery_reason = 0x7f0f008c;

    public static int delivery_reason_failed = 0x7f0f008d;

    public static int delivery_reassign = 0x7f0f008e;

    public static int delivery_receiver_address = 0x7f0f008f;

    public static int delivery_receiver_name = 0x7f0f0090;

    public static int delivery_receiver_phone = 0x7f0f0091;

    public static int delivery_remark = 0x7f0f0092;

    public static int delivery_remark_placeholder = 0x7f0f0093;

    public static int delivery_return = 0x7f0f0094;

    public static int delivery_return_confirm = 0x7f0f0095;

    public static int delivery_route_navigation = 0x7f0f0096;

    public static int delivery_scan = 0x7f0f0097;

    public static int delivery_scan_another = 0x7f0f0098;

    public static int delivery_sign = 0x7f0f0099;

    public static int delivery_sort_time = 0x7f0f009a;

    public static int delivery_sorter_name = 0x7f0f009b;

    public static int delivery_state = 0x7f0f009c;

    public static int delivery_state_assigned = 0x7f0f009d;

    public static int delivery_state_backed = 0x7f0f009e;

    public static int delivery_state_backing = 0x7f0f009f;

    public static int delivery_state_delivered = 0x7f0f00a0;

    public static int delivery_state_delivering = 0x7f0f00a1;

    public static int delivery_state_error = 0x7f0f00a2;

    public static int delivery_state_exception_confirmed = 0x7f0f00a3;

    public static int delivery_state_exception_confirming = 0x7f0f00a4;

    public static int delivery_state_lost = 0x7f0f00a5;

    public static int delivery_state_pending = 0x7f0f00a6;

    public static int delivery_state_returned = 0x7f0f00a7;

    public static int delivery_state_returning = 0x7f0f00a8;

    public static int delivery_state_transporting = 0x7f0f00a9;

    public static int delivery_state_unassigned = 0x7f0f00aa;

    public static int delivery_submit = 0x7f0f00ab;

    public static int delivery_submit_failed = 0x7f0f00ac;

    public static int delivery_submit_success = 0x7f0f00ad;

    public static int delivery_success = 0x7f0f00ae;

    public static int delivery_tracking_number = 0x7f0f00af;

    public static int delivery_update_time = 0x7f0f00b0;

    public static int delivery_upload_image = 0x7f0f00b1;

    public static int delivery_upload_image_failed = 0x7f0f00b2;

    public static int delivery_view_detail = 0x7f0f00b3;

    public static int delivery_weight = 0x7f0f00b4;

    public static int delivery_width = 0x7f0f00b5;

    public static int generic_account = 0x7f0f00b7;

    public static int generic_failed = 0x7f0f00b8;

    public static int generic_mail = 0x7f0f00b9;

    public static int generic_password = 0x7f0f00ba;

    public static int generic_phone = 0x7f0f00bb;

    public static int generic_success = 0x7f0f00bc;

    public static int language = 0x7f0f00bf;

    public static int language_auto = 0x7f0f00c0;

    public static int language_change_wait = 0x7f0f00c1;

    public static int location_google_maps_not_installed = 0x7f0f00c2;

    public static int location_positioning_failed = 0x7f0f00c3;

    public static int location_positioning_ongoing = 0x7f0f00c4;

    public static int location_service_unavailable = 0x7f0f00c5;

    public static int settings = 0x7f0f0152;

    public static int settings_cache = 0x7f0f0153;

    public static int settings_cache_cleared = 0x7f0f0154;

    public static int settings_cache_query = 0x7f0f0155;

    public static int shop = 0x7f0f0156;

    public static int shop_invalid_selection = 0x7f0f0157;

    public static int version = 0x7f0f017b;

    public static int version_already_latest = 0x7f0f017c;

    public static int version_exit = 0x7f0f017d;

    public static int version_install = 0x7f0f017e;

    public static int version_new = 0x7f0f017f;

    public static int version_unknown_source_format = 0x7f0f0180;

    public static int version_upgrade = 0x7f0f0181;

    public static int version_upgrade_failed = 0x7f0f0182;
  }

  public static final class style {
    private style() {}

    public static int Theme_App = 0x7f100106;

    public static int Theme_General = 0x7f10011d;

    public static int Theme_Splash = 0x7f10011e;

    public static int Theme_Splash_DayNight = 0x7f10011f;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;

    public static int file_paths = 0x7f120002;

    public static int network_security_config = 0x7f120003;
  }
}
