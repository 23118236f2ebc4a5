package cn.syveza.stqgo.parse;

/**
 * Identifiers of SGF properties, grouped by the prefix of the constant name. All are uppercase,
 * since the parser only accepts [A-Z]+ as an identifier. The parser gives special handling only to
 * some of them; the others end up as plain node properties, or as Kifu info on the root.
 */
public class SgfProp {

    /** root节点属性start */
    /** root节点属性 文件格式 */
    public static final String ROOT_FF = "FF";
    /** root节点属性 游戏对局类型 */
    public static final String ROOT_GM = "GM";

    /** root节点属性 棋盘大小 */
    public static final String ROOT_SZ = "SZ";

    /** 用于构建该棋局节点树程序的名字及版本号 */
    public static final String ROOT_AP = "AP";

    /** 用于定义字符的编码格式 */
    public static final String ROOT_CA = "CA";

    /** 用于标识变化图显示方式 */
    public static final String ROOT_ST = "ST";
    /** root节点属性end */

    /** 游戏信息node start */
    /** 游戏信息 黑方队伍 */
    public static final String GAME_INFO_BT = "BT";
    /** 游戏信息 黑方姓名 */
    public static final String GAME_INFO_PB = "PB";
    /** 游戏信息 黑方等级 */
    public static final String GAME_INFO_BR = "BR";
    /** 游戏信息 比赛信息 */
    public static final String GAME_INFO_EV = "EV";
    /** 游戏信息 比赛地点 */
    public static final String GAME_INFO_PC = "PC";
    /** 游戏信息 比赛日期 */
    public static final String GAME_INFO_DT = "DT";
    /** 游戏信息 比赛回合 */
    public static final String GAME_INFO_RO = "RO";
    /** 游戏信息 对局名称 */
    public static final String GAME_INFO_GN = "GN";
    /** 游戏信息 开局变例信息 */
    public static final String GAME_INFO_ON = "ON";
    /** 游戏信息 作当前变例的作者名 */
    public static final String GAME_INFO_AN = "AN";
    /** 游戏信息 游戏结果 */
    public static final String GAME_INFO_RE = "RE";
    /** 游戏信息 录入者 */
    public static final String GAME_INFO_US = "US";
    /** 游戏信息 规则条款名 */
    public static final String GAME_INFO_RU = "RU";
    /** 游戏信息 白方队伍 */
    public static final String GAME_INFO_WT = "WT";
    /** 游戏信息 白方姓名 */
    public static final String GAME_INFO_PW = "PW";
    /** 游戏信息 白方等级 */
    public static final String GAME_INFO_WR = "WR";
    /** 游戏信息 对弈时长 */
    public static final String GAME_INFO_TM = "TM";
    /** 游戏信息 读秒方式 */
    public static final String GAME_INFO_OT = "OT";
    /** 游戏信息 版权 */
    public static final String GAME_INFO_CP = "CP";
    /** 游戏信息 对局背景信息 */
    public static final String GAME_INFO_GC = "GC";
    /** 游戏信息 来源 */
    public static final String GAME_INFO_SO = "SO";

    /** 对弈中信息 start*/
    /** 谁的回合 */
    public static final String SET_PL = "PL";
    /** 设置棋子 */
    /** 设置黑子 */
    public static final String SET_AB = "AB";
    /** 设置白子 */
    public static final String SET_AW = "AW";
    /** 清除棋子 */
    public static final String SET_AE = "AE";

    /** 落子 start*/
    /** 黑棋位置 */
    public static final String MOVE_B = "B";

    /** 白棋位置 */
    public static final String MOVE_W = "W";

    /**
     * MN sets the move number shown for the move in this node. The parser has no special case for
     * it, so it is kept as a plain node property.
     */
    public static final String MOVE_MN = "MN";

    /**
     * KO asks for the move in this node to be played even if it is illegal. The parser has no
     * special case for it, so it is kept as a plain node property.
     */
    public static final String MOVE_KO = "KO";

    /** 落子 end*/

    /** 对弈中信息 end*/

    /** 特殊标注 start*/
    /** 贴目 */
    public static final String SPECIFIC_KM = "KM";
    /** 黑方得目 */
    public static final String SPECIFIC_TB = "TB";
    /** 白方得目 */
    public static final String SPECIFIC_TW = "TW";


    /** 走法标注 start*/
    /** 行棋分析标注 坏棋 */
    public static final String MOVE_ANNOTATION_BM = "BM";
    /** 行棋分析标注 疑问手 */
    public static final String MOVE_ANNOTATION_DO = "DO";
    /** 行棋分析标注 有趣的一手 */
    public static final String MOVE_ANNOTATION_IT = "IT";
    /** 行棋分析标注 好棋 */
    public static final String MOVE_ANNOTATION_TE = "TE";
    /** 走法标注 end*/

    /** 节点标识 start*/
    /** 节点标识 命名节点 */
    public static final String NODE_ANNOTATION_N = "N";
    /** 节点标识 对白方有利 */
    public static final String NODE_ANNOTATION_GW = "GW";
    /** 节点标识 对黑方有利 */
    public static final String NODE_ANNOTATION_GB = "GB";
    /** 节点标识 热点标识 */
    public static final String NODE_ANNOTATION_HO = "HO";
    /** 节点标识 位置价值 */
    public static final String NODE_ANNOTATION_V = "V";
    /** 节点标识 均势 */
    public static final String NODE_ANNOTATION_DM = "DM";
    /** 节点标识 形势不明 */
    public static final String NODE_ANNOTATION_UC = "UC";
    /** 节点标识 评论 */
    public static final String NODE_ANNOTATION_C = "C";

    /** 标注点 start*/
    /** 标注点 圆圈标记 */
    public static final String MARK_CR = "CR";
    /** 标注点 四方标记 */
    public static final String MARK_SQ = "SQ";
    /** 标注点 三角标记 */
    public static final String MARK_TR = "TR";
    /** 标注点 选择标记 */
    public static final String MARK_SL = "SL";
    /** 标注点 叉号点 */
    public static final String MARK_MA = "MA";
    /** 标注点 文字注释 */
    public static final String MARK_LB = "LB";
    /** 标注点 线标注 */
    public static final String MARK_LN = "LN";
    /** 标注点 虚化棋子 */
    public static final String MARK_DD = "DD";
    /** 标注点 箭头标注 */
    public static final String MARK_AR = "AR";
    /** 标注点 end*/

    /** 其他 start */
    /** 其他 图示 */
    public static final String OTHER_FG = "FG";
    /** 其他 手数显示方式 */
    public static final String OTHER_PM = "PM";
    /** 其他 可视区域 */
    public static final String OTHER_VW = "VW";
    /** 其他 end */

    /** 时间相关 start */
    /** 时间相关 黑方剩余时长 */
    public static final String TIME_BL = "BL";
    /** 时间相关 黑方读秒剩余手数 */
    public static final String TIME_OB = "OB";
    /** 时间相关 白方剩余时长 */
    public static final String TIME_WL = "WL";
    /** 时间相关 白方读秒剩余手数 */
    public static final String TIME_OW = "OW";
    /** 时间相关 end */

}
