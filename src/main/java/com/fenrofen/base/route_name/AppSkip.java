/*
 * Fixed path strings used as navigation keys, each one naming a destination by its path. The first
 * path segment groups the keys: "/app", "/module_family", "/module_device", "/module_add_device"
 * and "/device" all appear here. Two constants sharing a value would name the same destination, so
 * every new path must differ from all the others.
 */
package com.fenrofen.base.route_name;

public class AppSkip {
    public static final String SPLASH_ACTIVITY = "/app/splash/activity";
    public static final String LOGIN_ACTIVITY = "/app/login/activity";
    /**
     * Differs from LOGIN_ACTIVITY only by the trailing "is", so the two strings must be kept
     * distinct when either is edited.
     */
    public static final String LOGIN_ACTIVITY_IS = "/app/login/activityis";
    public static final String MAIN_ACTIVITY = "/app/main/activity";
    public static final String SINGLE_VIDEO_PLAY_ACTIVITY = "/app/device/single/video/activity";
    public static final String SET_DEVICE_UPDATE_ACTIVITY = "/app/device/update/activity";
    public static final String SET_SHARE_DEVICE_ACTIVITY = "/app/device/share/activity";
    public static final String SHARE_TYPE_ACTIVITY = "/app/share/type/activity";
    public static final String PROBLEM_FEEDBACK_ACTIVITY = "/app/problem/feedback/activity";
    public static final String SETTING_CLOUD_STORAGE = "/app/setting/cloud/storage";
    public static final String SETTING_CLOUD_STORAGE_GOOGLE = "/app/setting/cloud/storage_google";
    public static final String SETTING_CLOUD_ORDER = "/app/setting/cloud/order";
    public static final String SET_DEVICE_VIDEO_ENCRYPT = "/app/device/video/encrypt";//视频加密
    /**
     * This path and the next one do not end in "/activity", so keys here are not limited to
     * screens.
     */
    public static final String PREVIEW_SERVICE_STOP = "/app/previewService/stop";
    public static final String CLOUD_VIDEO_CACHE_DELETE = "/app/cloud/video/cache/delete";

    /**
     * The home paths sit under "/module_family", yet HOME_MULTI_VIDEO_ACTIVITY just below stays
     * under "/app". The grouping follows the string, not the constant name.
     */
    public static final String HOME_MANAGER_ACTIVITY = "/module_family/home/manager";
    public static final String HOME_CREATE_ACTIVITY = "/module_family/home/create";
    public static final String HOME_SETTING_ACTIVITY = "/module_family/home/setting";
    public static final String HOME_MULTI_VIDEO_ACTIVITY = "/app/home/multi/video/activity";
    public static final String SLEEP_TIME_LIST_ACTIVITY = "/app/device/sleep_time";
    public static final String SLEEP_TIME_LIST_ADD_ACTIVITY = "/app/device/sleep_time_add";
    public static final String MESSAGE_DEVICE_ACTIVITY = "/app/message/device";
    public static final String DEVICE_SET_MAIN_ACTIVITY = "/app/device/set/activity";//设备设置
    public static final String BELL_ACTIVITY = "/app/bell/activity";
    public static final String CHIME_MAIN_ACTIVITY = "/app/chime/main/activity";
    public static final String CUSTOMER_ACTIVITY = "/app/customer/activity";
    /**
     * Extends BELL_ACTIVITY's path with "/finish" but is a separate key of its own.
     */
    public static final String BELL_ACTIVITY_FINISH = "/app/bell/activity/finish";
    public static final String SET_LOCATION_MANAGER_ACTIVITY = "/app/location/manager/activity";//定位
    public static final String IOT_DEVICE_BIND = "/module_device/common/bind"; //设备绑定账户
    public static final String DEVICE_NVR_SEARCH_RESULT = "/module_device/nvr/search/result"; //NVR搜索结果
    public static final String DEVICE_NVR_QRCODE = "/module_device/nvr/qrcode"; //NVR二维码
    public static final String DEVICE_NVR_MAIN = "/module_device/nvr/main"; //NVR主界面
    /**
     * Uses the "/device" first segment rather than "/module_device", so it falls in a different
     * group from its neighbours.
     */
    public static final String DEVICE_MODULE_NVR_SERVICE = "/device/nvr/service/get"; //获取服务

    public static final String APP_MODULE_TAKE = "/app/app/activity/take";
    /**
     * MAIN_ACTIVITY plus "/take". Like APP_MODULE_TAKE, it is its own constant and not a variant
     * of the shorter path.
     */
    public static final String MAIN_ACTIVITY_TAKE = "/app/main/activity/take";
    public static final String IOT_DEVICE_MAIN_JINGLE = "/module_device/jingle/main";
    /**
     * Lives under "/module_device/jingle/" alongside IOT_DEVICE_MAIN_JINGLE, although its constant
     * name does not say jingle.
     */
    public static final String IOT_DEVICE_MAIN_RECEPTACLE = "/module_device/jingle/receptacle"; //插座主界面
    public static final String ADD_POWER_ON_ACTIVITY = "/module_add_device/power/on/activity"; //上电界面
    public static final String TRAFFIC_MANAGER_ACTIVITY = "/app/traffic/activity"; //流量管理

    /**
     * Mixed-case name, but its value follows the same "/app/device" pattern as the other device
     * paths.
     */
    public static final String Guide_Right_Place_ACTIVITY = "/app/device/guide/right/activity";
}
