/*
 * Build-time switches and fixed settings, read as constants. Most integer switches take 1 for on
 * and 0 for off, and the layout types are read as 1 or not 1. Interface fields are compile-time
 * constants and are inlined into code that reads them, so a changed value takes effect only after
 * that code is recompiled.
 */
package com.fenrofen.base.common;

/**
 * 项目功能宏开关定义
 */
public interface CommonFunction {
    //公司云类型
    int CLOUD_TYPE = 1;

    //服务器地址
    String FUC_SERVER_API = "http://127.0.0.1:18086/";
    //服务器地址
    String FUC_SERVER_LOG = "";
    //服务器地址
    String FUC_SERVER_DEVICE_API = "";
    String FUC_XIAOMI_APPID = "xx";
    String FUC_XIAOMI_APPKEY = "xx";
    int FUC_BUGLY_ENABLE = 1;
    String FUC_BUGLY_KEY = "YOUR_BUGLY_APP_ID";
    String FUC_COUNTRY_CODE = "";
    String FUC_PHONE_CODE = "";
    String FUC_POLICY_URL = "";
    int FUC_OPEN_PRIVACY_POLICY = 0;
    String FUC_ABOUT_WEBSITE = "www.vendor.example";
    String FUC_ABOUT_EMAIL = "support@vendor.example";
    String FUC_ABOUT_PHONE = "0000-00000000000";
    // token登入[1:token登入,2:其他方式登入]
    int FUC_LOGIN_TYPE = 2;
    // 华为推送[1:开启,0:关闭]
    int FUC_PUSH_HUAWEI_ENABLE = 1;

    //本地工程型号
    int SOURCEAPP = 61;
    int showSelectDevice = 1;
    int currentFirmwareVersion = 11;
    int SUPPORT_MAX_ANNOUNCEMENT_VERSION = 1;
    String TAB_SEARCH = "";
    int showAdvancedSetting = 1;

    int FUC_JPUSH_ONLY = 0;// 僅集成极光推送
    int FUC_DEBUG_MODE = 0;// 调试模式

    int SHOW_CHIME_PAIR_VIDEO = 0;
    int FUC_MECHANICAL_BELL = 1;

    int SHOW_HOME_CUSTOMER = 0;
    int FUC_UPLOAD_LOG = 0;
    int FUC_OPEN_LOG_OFF = 0;
    //推送xiaomi通道[1:开启 0:关闭]
    int FUC_PUSH_XIAOMI_ENABLE = 0;
    //推送oppo通道[1:开启 0:关闭]
    int FUC_PUSH_OPPO_ENABLE = 0;
    int FUC_PUSH_VIVO_ENABLE = 0;

    int FUC_SHOW_BOTTOM_TEXT = 1;
    int FUC_LOGIN_WECHART = 0;
    int FUC_LOGIN_FACEBOOK = 0;
    int FUC_MANUAL_ADD = 0;
    int SHOW_CONFIG_ADD_DEVICE = 0;
    int FUC_SHOW_GUIDE = 0;

    //声音报警和推送报警[1:声音+推送 0:只推送]
    int FUC_SOUND_ALARM = 1;
    //运动检测报警
    int FUC_MOTION_ALARM = 0;

    int FUC_CLOUD = 1;
    int SHOW_APN_VIDEO = 0;
    //舒适度
    int suitableTMin = 20;
    int suitableTMax = 26;
    int suitableRHMin = 30;
    int suitableRHMax = 70;
    int FUC_SLEEP_WIFI = 1;
    int FUC_CLOUD_ACTIVATION_CODE = 1;

    int FUC_QR_WITH_SMART_WIFI = 0;

    // 播放detail区域的type[1:list 非1:grid]
    int FUC_TYPE_LAYOUT_PREVIEW = 1;
    // main区域的type[1:grid 非1:list]
    int FUC_TYPE_LAYOUT_MAIN = 1;
    // add区域的type[1:list 非1:grid]
    int FUC_TYPE_LAYOUT_ADD = 1;
    int FUC_PHONE_REGISTER = 0;
    // 底bar
    int FUC_TYPE_MAIN_TOOLBAR = 0;
    int FUC_CHROME_CAST = 0;

    int FUC_NETWORK_TEST = 0;
    //首页显示设备图标
    int FUC_SHOW_MAIN_DEVICE_ICON = 1;
    int FUC_PREVIEW_BOTTOM_BLACK = 1;
    //预览帘幕[1:开启   0:关闭]
    int FUC_PREVIEW_FRAME = 0;
    /**
     * Not an on/off switch: it holds 2, so code that tests it against 1 sees it as unset.
     */
    int FUC_CUSTOM_UI_TYPE = 2;
    //帮助中心
    int FUC_SHOW_HELP = 1;
    //在线帮助
    int FUC_SHOW_ONLINE_HELP = 0;
    //关于我们
    int FUC_ABOUT_US = 1;
    int FUC_ADD_DEVICE_VOICE = 1;
    //google pay[1:开启 0:关闭]
    int FUC_GOOGLE_PAY = 0;
    int FUC_SHOW_SHARE_DEVICE_VIDEO = 0;
    int FUC_SHOW_CHANGE_LANGUAGE = 0;

    int FUC_SHOW_DINGDONG_PAIR = 1;

    int FUC_ECHO_SHOW = 0;
    int FUC_IS_SET_NEW_URL = 0;
    int FUC_IS_SET_STATUS_COLOR = 0;
}
