/*
 * Holds app-wide constants: keys for server-supplied settings, the identity of an external Go
 * engine app, service credentials, data source and list codes, and board and piece style codes.
 * DEBUG is the only field that is not final, so any code can change it at runtime.
 */
package cn.syveza.hoetom.common.util;

public final class AppConstants {

    /**
     * These strings are lookup keys for settings, not the setting values themselves.
     */
    public static final String SERVER_VERSION_STRING = "server_version";//服务器版本号
    public static final String APP_TIPS_VERSION = "tips_version";//棋坛快讯 版本号
    public static final String APP_TIPS_CONTENT = "tips";//棋坛快讯 内容
    public static final String AD_ON_STRING = "ad_on";//是否开启广告
    public static final String MAIN_AD_ON_STRING = "main_ad_on";//是否开启广告
    public static final String DOWNLOAD_GNUGO_URL = "gnugo_url";//下载机器人ai数据文件URL

    /**
     * DEBUG模式
     */
    public static boolean DEBUG = false;


    /**
     * The action string is the package name followed by the service class name.
     */
    public static final String PACKAGE_NAME_GNUGO ="org.ligi.gobandroidhd.ai.gnugo";
    public static final String INTENT_GNUGO_ACTION ="org.ligi.gobandroidhd.ai.gnugo.GnuGoService";

    /**
     * 应用服务端使用AppConstants
     */
    public static final String CLOUD_APP_NAME = "handsgo";
    public static final String CLOUD_APP_ACCESS_KEY = "YOUR_CLOUD_APP_ACCESS_KEY";
    public static final String CLOUD_APP_SECRET_KEY = "YOUR_CLOUD_APP_SECRET_KEY";

    /**
     * 有米 应用ID与密钥
     */
    public final static String YOUMI_APP_ID = "YOUR_YOUMI_APP_ID";
	public final static String YOUMI_APP_SECRET = "YOUR_YOUMI_APP_SECRET";

	/**
	 * 个推 所需常量
	 */
    public static final String GETUI_APP_ID = "YOUR_GETUI_APP_ID";
	public static final String GETUI_APP_KEY = "YOUR_GETUI_APP_KEY";
	public static final String GETUI_APP_SECRET = "YOUR_GETUI_APP_SECRET";
	public static final String GETUI_MASTER_SECRET = "YOUR_GETUI_MASTER_SECRET";


    public static final int SINA = 0;//新浪
    public static final int XGOO = 1;//狗狗
    public static final int TOM = 2;//tom

    /**
     * Negative codes keep these list types apart from the source codes 0 to 2.
     */
    public static final int HISTORY = -1;//历史数据
    public static final int COLLECT = -2;//收藏数据

    /**
     * 默认的配色
     */
    public static final int DEFAULT_PIECE_STYLE = 0;
    public static final int DEFAULT_BOARD_STYLE = 0;
    public static final int DEFAULT_BOARD_COLOR = 0xFFEE9A00;


    /**
     * 棋盘 样式
     */
    public static final int CHESS_BOARD_STYLE_COLOR = 0;//纯色棋盘
    public static final int CHESS_BOARD_STYLE_3D_1 = 1;//棋盘 样式-1
    public static final int CHESS_BOARD_STYLE_3D_2 = 2;//棋盘 样式-2
    public static final int CHESS_BOARD_STYLE_3D_3 = 3;//棋盘 样式-3


    /**
     * 棋子 样式
     */
    public static final int CHESS_PIECE_STYLE_2D = 0;//二维平面动画
    public static final int CHESS_PIECE_STYLE_3D_1 = 1;//三维风格私塾-1
    public static final int CHESS_PIECE_STYLE_3D_2 = 2;//三维风格私塾-2


}
