/*
 * Holds the server endpoints as BASE_URL plus a path, fixed client constants, and mutable static
 * session values that screens read and write. Endpoint strings are built once when the class
 * loads, so BASE_URL and all derived paths are fixed from then on. The session fields are plain
 * public statics with no locking, shared by every screen in the process.
 */
package com.lanvalor.fjShengShiDeNaShipper.common;

public class UrlContent {
    /** 服务器地址：系统属性 server.url，默认本机 */
    public static final String BASE_URL = System.getProperty("server.url", "http://127.0.0.1:8090/");

    /**
     * Plain concatenation: BASE_URL must end with a slash, as the default does, or each path runs
     * into the host part.
     */
    public static final String BRANCH_CODE_URL = BASE_URL + "api/branch/list";
    public static final String LOGIN_URL = BASE_URL + "oauth/token";
    public static final String USER_INFO_URL = BASE_URL + "api/user/info";
    public static final String SMS_CODE_URL = BASE_URL + "api/sms/code";
    public static final String REGISTER_URL = BASE_URL + "api/user/register";
    public static final String FORGET_PASSWORD_URL = BASE_URL + "api/user/resetPassword";
    /**
     * Ends with a slash, so callers append one more path segment; the account info URL below is
     * built the same way.
     */
    public static final String FORGET_UPLOAD_IMAGE_URL = BASE_URL + "api/file/upload/";
    public static final String PRIVACY_PROTOCOL_URL = BASE_URL + "html/privacy.html";
    public static final String ACCOUNT_DETAILS_URL = BASE_URL + "api/account/charges";
    public static final String TRANSACTION_RECORD_URL = BASE_URL + "api/account/transactions";
    public static final String INTERNET_BUSINESS_INFO_URL = BASE_URL + "api/account/info/";
    public static final String WITHDRAWAL_URL = BASE_URL + "api/account/withdraw";
    public static final String WITHDRAWAL_RECORD_URL = BASE_URL + "api/account/withdrawals";
    public static final String CERTIFICATION_URL = BASE_URL + "api/certification";
    public static final String DEFAULT_SETTING_URL = BASE_URL + "api/defaultSetting";
    public static final String ADDRESS_URL = BASE_URL + "api/route";
    public static final String DRIVER_LIST_URL = BASE_URL + "api/driver/list";
    public static final String CUSTOMER_LIST_URL = BASE_URL + "api/customer/list";
    public static final String RELEASE_SOURCE_URL = BASE_URL + "api/source";
    public static final String OCR_PLATE_URL = BASE_URL + "api/ocr/plate";
    public static final String AGREEMENT_URL = BASE_URL + "html/agreement.html";
    public static final String WAYBILL_LIST_URL = BASE_URL + "api/waybill/list";
    public static final String WAYBILL_INFO_URL = BASE_URL + "api/waybill/info";
    public static final String WAYBILL_OPERATE_URL = BASE_URL + "api/waybill/operate";
    /**
     * Ends in an open query parameter; WaybillInfoActivity appends the order code to form the
     * track page address.
     */
    public static final String WAYBILL_TRACK_URL = BASE_URL + "html/track?orderCode=";

    /**
     * Compile-time literals, so changing them needs a rebuild rather than a system property.
     */
    public static final String CLIENT_ID = "shipper_app";
    public static final String CLIENT_SECRET = "shipper_app_secret";
    public static final String SALT = "lanvalor_upload";
    public static final String DEVICE_ID = "android";

    /**
     * Session state shared by all screens: an empty TOKEN means no login, which makes MainActivity
     * open the login screen. The fields start as "" or as "0"/"1" strings until overwritten, so
     * compare them as text, not as ints.
     */
    public static String TOKEN = "";
    public static String USER_CODE = "";
    public static String BRANCH_CODE = "";
    public static String USER_PHONE = "";
    public static String SECOND_UPLOAD_DETAIL = "0";
    public static String INDEPENDENT_CHECKOUT = "0";
    public static String ACCOUNTING = "1";
    public static String APPLY_FOR_MONEY = "1";
    public static String WITHDRAWAL_APPLICATION = "1";
    public static String AUTH_STATUS = "";
    public static String STAFF_TYPE = "";
    public static String SIGN_TYPE = "";
    public static String TEL_PHONE = "";
    public static String ID_EXPIRE = "";
    public static String IS_TAX = "";
    public static String CHOOSE_MAP = "";
}
