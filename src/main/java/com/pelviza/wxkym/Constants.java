package com.pelviza.wxkym;

import android.os.Environment;

//一些宏定义类
public class Constants {
    /**
     * Preference key whose stored value MyApp sends as the "token" header on every request. When
     * nothing is stored, an empty string is sent.
     */
    public static String TOKEN_KEY = "token_key";
    public static String MONEY = "money";
    public static String INVATE_CODE = "invate_code";
    public static String USER_ID = "user_id";
    public static String PHONE = "phone";
    public static String IS_SAVE = "is_save";

    public static String ALIPAY_APPID = "YOUR_ALIPAY_APP_ID";
    public static String ALIPAYCOUNT = "alipaycount";
    public static String ALIPAYNAME = "alipayname";


    public static String PLATFORM = "androId";

    public static  String APPKEY="YOUR_APP_KEY";

    public static final String DOWNLOAD_DIR = "/downlaod/";
    public static final String IMAGE_DIR = "/image/";
    /**
     * Computed once, when this class first loads, from the external storage root at that moment.
     */
    public static final String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/keyuanmao";
    public static boolean  DEV=true;
    public static String WE_VERSION = "7.0.8";
    /*******************
     * 三方开发配置信息
     ******************
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APPSECRET = "YOUR_WX_APP_SECRET";



    public static final String WB_APP_ID = "YOUR_WB_APP_ID";
    public static final String WB_APPSECRET = "YOUR_WB_APP_SECRET";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APPSECRET = "YOUR_QQ_APP_SECRET";

    //友盟统计
    public static String UM_KEY ="YOUR_UM_KEY";
}
