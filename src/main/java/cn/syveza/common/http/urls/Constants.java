/*
 * Holds the fixed strings the HTTP layer shares: server result codes, base addresses for release
 * and test servers, the token header name, relative endpoint paths, and the flag values for SMS,
 * email, third-party binding and ad types. Every member is a compile-time constant, so the
 * compiler copies each value into any class that reads it, and callers must be recompiled after a
 * change. Base addresses end with a slash and paths start without one, so Urls joins them by plain
 * concatenation: getUrl(LOGIN) gives the release base followed directly by login/login.
 */
package cn.syveza.common.http.urls;

public class Constants
{
    /********
     * 服务一级目录地址
     ********/

    //成功
    public static final String RESULTCODE = "20000";
    //失败
    public static final String RESULTERRORCODE = "30000";
    //token失效
    public static final String RESULTSESSION = "401";

    //正式端地址
    public static final String REPEASE = "https://app.service.example/api/";
    /**
     * Urls.getIntefaceUrlNew returns this base in both environment branches, and getUrlNew uses it
     * only when ENVIRONMENT is debug.
     */
    public static final String REPEASE_NEW = "https://mini.service.example/api/";
    /**
     * Urls.getImageUrl prefixes relative image paths with this host. Unlike the API bases, it has
     * no api/ segment.
     */
    public static final String REPEASEIMAGEHOST = "http://app.service.example/";


    //内部测试地址
    public static final String DEBUGNEW = "http://192.168.1.109:8080/api/";
    /**
     * Urls.getUrl uses this base only when ENVIRONMENT equals debug.
     */
    public static final String DEBUG = "http://192.168.1.200:6060/api/";
    //公网测试地址
    public static final String DEBUGIMAGEHOST = "http://dev.testhost.example/";

    //请求头
    public static final String TOKEN = "token";

    /**
     * Tags and result codes are strings, so callers must compare them with equals rather than ==.
     */
    public static final String TAG_NOTHING = "0";
    /**
     * This is the only protected member, so outside this package only subclasses of Constants can
     * read it.
     */
    protected static final String TAG_FAILURE = "-1";

    //最新版本检测更新、写日志、获取图片验证码
    public static final String FILEUPLOAD = "upload/fileupload";
    public static final String UPLOADATTACH = "upload/attach";
    //app接口错误信息缓存
    public static final String UPLOADEXECEPTION = "exception/uploadException";
    //登录接口
    public static final String LOGIN = "login/login";
    //退出登录接口
    public static final String LOGOUT = "login/logout";
    //注册接口
    public static final String REGISTER = "user/saveRegister";
    //忘记密码
    public static final String FORGETPW = "login/resetPassword";
    //获取验证码
    public static final String SENDSMS = "user/sendsms";
    //获取用户信息
    public static final String GETUSERINFO = "user/getUserInfo";
    //修改头像性别昵称背景图片
    public static final String UPDATEUSER = "user/updateuser";
    //第三方登录
    public static final String THIRDLOGIN = "login/thirdLogin";
    //列出老师的所有用户（publish status != 0）
    public static final String TECHERLIST = "user/listPage";
    //直播列表展示
    public static final String LISTPAGE = "game/listPage";
    //直播信息
    public static final String GET_ONE_CHESS_GAME = "game/getOneChessGame";
    //敢好棋列表展示
    public static final String CHESS_LIST = "guide/listPage";
    //我的发布（所有棋来源）
    public static final String MYCREATECHESS = "game/myCreateChess";
    //打赏请求
    public static final String FARE = "gameUser/fare";
    //创建订单
    public static final String CREATEORDER = "pay/createOrder";
    //更新订单信息
    public static final String UPDATEORDERSTATUS = "pay/updateOrderStatus";
    //谁在观战接口
    public static final String FINDONE = "gameUser/findOne";
    //约棋列表展示
    public static final String LIST_RESERVATIONHALL = "game/listReservationHall";
    //我的约棋
    public static final String MYRESERVATION = "gameUser/myReservation";
    //约棋
    public static final String RESERVATION = "gameUser/reservation";
    //取消约棋
    public static final String CANCELRESERVATION = "gameUser/cancelReservation";
    //结束对弈(观众/老师/主播)/非直播对弈结束
    public static final String CLOSECHESS = "game/closeChess";
    //赛制设置接口
    public static final String SAVEGAME = "game/save";
    public static final String SAVECHESSEVERYSTEP = "gameStep/saveChessEveryStep";
    //1号老师请求抢单
    public static final String REQUESTGUIDE = "gameUser/requestGuide";
    //老师接单/拒单
    public static final String ACCEPT = "gameUser/accept";
    /**
     * CHOOSE, REQUESTGUIDE and ACCEPT all sit under gameUser. REPLAYGUIDE also ends in
     * requestGuide but sits under guide, so the two are different paths.
     */
    public static final String CHOOSE = "gameUser/choose";
    //用户研究室招老师搜索列表
    public static final String STUDENTCHOOSETEACHER = "guide/studentChooseTeacher";
    //用户研究室用户选老师之后老师同意/拒绝成为指导老师
    public static final String TEACHERAGREEORREFUSE = "guide/teacherAgreeOrRefuse";
    //用户研究室登陆者获取用户主页左侧指导老师列表
    public static final String REPLAYTEACHERS = "guideTeacher/listTeacher";
    //用户研究室发起指导
    public static final String REPLAYGUIDE = "guide/requestGuide";
    //用户研究室登陆者结束试练对弈和指导
    public static final String GUIDE_ENDGAME = "guide/endGuide";
    //用户研究室登陆者结束试练
    public static final String GUIDE_ENDTRY = "guide/endTry";
    //用户研究室老师端recyclerview填充条件
    public static final String GUIDEPAGELIST = "guide/guidePageList";
    //用户研究室可接单情况修改接口（试练/研究）
    public static final String ENDGAME = "gameUser/endGame";
    //用户研究室可接单情况修改接口（试练视频）
    public static final String ENDREPLAYGAME = "gameUser/endReplayGame";
    //性别认证获取和保存认证
    public static final String FINDREALAUTH = "realAuth/findRealAuth";
    /**
     * Both realAuth paths share one resource. The URL_AUTH_* paths further down use authRealName
     * and authTeacher instead, so they are separate endpoints.
     */
    public static final String SAVEREALAUTH = "realAuth/saveRealAuth";
    // 根据条件获取一个gameUser表的接口(text)
    public static final String FINDGAMEUSER = "gameUser/findGameUser";
    // 保存指导驳回
    public static final String SAVEGUIDE = "guide/saveGuide";
    // 获取所有分支数据接口
    public static final String FINDALLBRANCH = "branch/findAllBranch";
    // 保存所有分支数据
    public static final String SAVEENDTRYDATA = "branch/save";
    // 通过分支id获取这块数据
    public static final String FINDONEBRANCH = "branch/findOneBranch";
    // 判断支付是否成功
    public static final String FINDPAYSTATUS = "pay/findPayStatus";
    // 谁在学习谁在被学习
    public static final String FINDALLBYGAMEID = "gameUser/findAllByGameId";

    public static final String FINDSMALLGAME = "gameStep/findSmallGame";

    public static final String FINDONEGAMEANDALLSMALLGAME ="game/findOneGameAndAllSmallGame";

    //上传执白执黑 等棋局
    public static final String GOTOCHESS ="sgf/gotoChess";
    // 结束直播
    public static final String LOSEGAME ="game/loseGame";
    // 更新观众是否是赢棋方
    public static final String UPDATECHESSGAMEWIN ="gameUser/updateChessGameWin";
    //上传于观战观众
    public static final String SAVEGAMECOMMENT ="comment/saveGameComment";
    //获取观战观众
    public static final String COMMENTPAGE ="comment/commentPage";

    /**
     * The game bidding lookup lives under game. The explain room bidding path near the end is
     * under explainRoomMember.
     */
    public static final String FINDBIDDING ="game/findBidding";
    // 获取当前对局游戏
    public static final String CURRENTGAME ="gameUser/findCurrentGame";
    //获取当前游戏需要知道的一些东西谁赢了，谁输了，评论，准备开始时间， 能否参与（缴费 是否通过），
    public static final String FINDALLEND ="gameUser/findAllEnd";

    //棋局招生部分添加接口
    //获取当前正在下的对局的那些游戏的指导
    public static final String FINDMYATTENTIONLISTPAGE = "game/findMyAttentionListPage";
    public static final String FINDCHESSSTATUS = "gameUser/findChessStatusByUserId";

    // 一些通用的数据字典
    public static final String FINDDICTBYTYPE = "common/findDictByType";


    /**
     * The last segment matches FINDALLBYGAMEID, but the resource here is gameGuest rather than
     * gameUser, so each constant targets its own endpoint.
     */
    public static final String FINDUSERBYGAMEID = "gameGuest/findAllByGameId";

    public static final String MYUPLOADCHESS_LIST = "sgf/listPage";
    public static final String EXCHANGESET = "exchangeSet/findAll";

    public static final String SAVEGUEST = "gameGuest/saveGuest";
    /**
     * SAVEGUEST, DELETEGUEST and FINDUSERBYGAMEID together make up every gameGuest path in this
     * class.
     */
    public static final String DELETEGUEST="gameGuest/deleteGuest";

    //逆时光重播
    public static final String STARTREPLAYGAME ="gameUser/startReplayGame";

    //开始直播
    public static final String STARTGAME ="game/startGame";

    // 打谱模块
    //棋谱收藏
    public static final String GAME_COLLECTION = "gameCollection/saveCollection";
    /**
     * This has the same value as URL_COLLECTION_LIST further down, and GAME_COLLECTION equals
     * URL_COLLECTION_SAVE. Each pair is two separate constants, so a path change must be made in
     * both.
     */
    public static final String GAME_COLLECTION_LIST = "gameCollection/listPage";
    //进入指导的时候指导老师修改当前指导信息
    public static final String STARTGUIDEPLAY = "guide/startGuide";
    //保存指导评论
    public static final String GUIDE_SAVE_COMMENT = "guideComment/saveComment";
    //获取指导评论
    public static final String GUIDE_LIST_COMMENT = "guideComment/listPage";
    //通过id得到指导历史的复盘记录
    public static final String GUIDE_REPLAY_STEPS = "guideTry/findStepsById";

    /**
     * There are three distinct home list paths: this one (game/homePageList), HOMEGAMEPAGELIST
     * under bigGame, and URL_HOME_GAME_LIST (game/homeList). Each must match the server exactly.
     */
    public static final String HOMEPAGELIST="game/homePageList";
    //兑棋记录
    public static final String CONCINRECORD = "concinRecord/listPage";

    //验证码 注册
    public static final String SENDSMS_FLAG_REGISTER = "1";
    //验证码 忘记密码
    public static final String SENDSMS_FLAG_FORGET = "2";
    //验证码 验证手机号
    public static final String SENDSMS_FLAG_AUTHPHONE = "3";
    //验证码 更换手机号（已绑定手机号）
    public static final String SENDSMS_FLAG_CHANGPHONE = "4";
    //验证码 更换新手机号
    public static final String SENDSMS_FLAG_NEW_CHANGPHONE = "5";

    /**
     * 邮箱验证类型	-1 验证类型错误
     * 0 注册
     * 1 忘记邮件
     * 2 验证邮箱
     * 3 换绑邮箱
     */
    public static final String SEND_EMAIL_FLAG_REGISTER = "0";
    /**
     * Email flags start at 0 while SMS flags start at 1, so the same digit means different
     * actions. For example, "1" is register for SMS but forgot-password for email.
     */
    public static final String SEND_EMAIL_FLAG_FORGET = "1";
    public static final String SEND_EMAIL_FLAG_AUTHEMAIL = "2";
    public static final String SEND_EMAIL_FLAG_CHANGEMAIL = "3";

    /**
     * 第三方绑定	type:
     * 		0 手机号
     * 		1 邮箱
     * 		2 微信
     * 		3 qq
     * 		4 微博
     */
    public static final String THIRD_BIND_TYPE_PHONE = "0";
    /**
     * Binding type codes run from "0" to "4" in the order the table above lists them.
     */
    public static final String THIRD_BIND_TYPE_EMAIL = "1";
    public static final String THIRD_BIND_TYPE_WX = "2";
    public static final String THIRD_BIND_TYPE_QQ = "3";
    public static final String THIRD_BIND_TYPE_WEIBO = "4";

    /**
     * 广告栏	状态	广告类型
     * "0"	  可用	棋类广告
     * "1"	  可用	讲棋室
     * "2"	  可用	试练对弈页面
     * "3"	  可用	公告
     * "4"	  可用	首页广告
     */
    public static final String AD_TYPE_CHESS = "0";
    /**
     * The value "1" matches the second row of the ad table above, whatever the constant's name
     * suggests.
     */
    public static final String AD_TYPE_TEACHER = "1";

    public static final String AD_TYPE_PLAY = "2";
    public static final String AD_TYPE_ANNOUNCEMENT = "3";
    public static final String AD_TYPE_ADVERTISING = "4";

    public static final String URL_AD_LIST = "sysAd/findAdList";
    /**
     * HOMEGAMEPAGELIST lives under bigGame while URL_HOME_GAME_LIST lives under game; they are not
     * interchangeable.
     */
    public static final String HOMEGAMEPAGELIST="bigGame/listPage";
    public static final String URL_HOME_GAME_LIST = "game/homeList";
    public static final String URL_CANRESERVABLE = "game/canReservable";
    //判断是否有实名认证
    public static final String URL_AUTH_FIND_REALNAME = "authRealName/findAuthRealName";
    //判断是否有老师认证
    public static final String URL_AUTH_FIND_TEACHER = "authTeacher/findAuthTeacher";
    //保存认证
    public static final String URL_AUTH_SAVE_TEACHER = "authTeacher/saveAuthTeacher";
    public static final String URL_AUTH_SAVE_REALNAME = "authRealName/saveAuthRealName";
    //第三方
    public static final String URL_THIRD_AUTH = "user/thirdAuth";
    //解绑
    public static final String URL_UNBIND = "user/unbind";
    //发送邮箱
    public static final String URL_SEND_EMAIL = "user/sendEmail";
    //修改邮箱
    public static final String URL_CHANGE_EMAIL = "user/changeEmail";
    //修改手机号
    public static final String URL_CHANGE_PHONE = "user/changePhone";
    //个人首页
    public static final String URL_USER_DETAIL = "user/userDetail";
    public static final String URL_USER_GAME_HISTORY = "gameUser/history";
    public static final String URL_USER_GAME_STATISTICS = "gameUser/findGameStatistics";
    //游戏和教学
    public static final String URL_LIST_GAMES_BY_USER_ID = "game/listPageByUserId";
    //上传sgf
    public static final String URL_UPLOAD_SGF = "sgf/fileSgf";
    //ches 专辑
    public static final String URL_LIST_CHESS_BY_USERID = "chessCollection/listChessByUserId";
    //打谱大厅
    public static final String URL_GAMEGUIDE = "game/gameGuide";
    /**
     * URL_GUIDELIST (guide/guideList), GUIDEPAGELIST (guide/guidePageList) and URL_MY_GUIDE_LIST
     * (guide/myGuideList) differ by only a few letters, so check them carefully when wiring a
     * screen.
     */
    public static final String URL_GUIDELIST = "guide/guideList";

    //关注列表
    public static final String URL_FOLLOW_LIST = "follow/listPage";
    //取消关注
    public static final String URL_FOLLOW_CANCEL = "follow/cancelFollow";
    //关注用户
    public static final String URL_FOLLOW_SAVE = "follow/saveFollow";
    //收藏列表
    public static final String URL_COLLECTION_LIST = "gameCollection/listPage";
    //收藏取消收藏棋局
    public static final String URL_COLLECTION_CANCEL = "gameCollection/cancelCollection";
    //收藏保存
    public static final String URL_COLLECTION_SAVE = "gameCollection/saveCollection";

    //棋谱超赛
    public static final String URL_TSUME_LIST = "chessDeath/listPage";
    //棋谱超赛详情
    public static final String URL_TSUME_FIND = "chessDeath/findStepsById";
    //保存答案
    public static final String URL_TSUME_SAVE = "answer/save";

    //老师列表
    public static final String URL_TEACHER_LIST = "user/listTeacher";
    //变得分支
    public static final String URL_CHESS_BRANCH_SAVE = "chessCollectionBranch/save";
    //我的指导
    public static final String URL_MY_GUIDE_LIST = "guide/myGuideList";

    //保存指导
    public static final String URL_MY_GAME_GUIDE = "game/myGameGuide";
    //讲棋室列表
    public static final String URL_EXPLAIN_ROOM_LISTPAGE = "explainRoom/listPage";
    //用户访问个人首页
    public static final String URL_USER_BASE_DETAIL = "user/detail";

    //兑换兑银比
    public static final String URL_CASH_CREATE = "cashOrder/createCashOrder";
    //通过兑换得到结果
    public static final String URL_CASH_PAGE = "cashOrder/cashPage";
    //支付宝支付
    public static final String URL_ALIPAY_INFOSTR = "cashOrder/alipayInfoStr";
    //讲棋室竞拍接口
    public static final String URL_EXPLAINROOM_BIDDING_SAVE = "explainRoomMember/bidding";

    //讲棋室预约接口
    public static final String URL_EXPLAINROOM_MEMBER_SAVE = "explainRoomMember/save";

    //取消预约接
    public static final String URL_EXPLAINROOM_CANCEL_RESERVATION = "explainRoomMember/cancelReservation";

    /**
     * The explain room paths are split across three resources. explainRoom holds save, closeRoom,
     * checkIntoRoom, checkPassword and listPage. explainRoomMember holds save, bidding,
     * cancelReservation, students and detail. explainRoomComment holds saveComment and listPage.
     */
    public static final String URL_EXPLAINROOM_MEMBER_STUDENTS = "explainRoomMember/students";
    public static final String URL_EXPLAINROOM_CLOSE_ROOM = "explainRoom/closeRoom";
    public static final String URL_EXPLAIN_ROOM_CHECKINTOROOM = "explainRoom/checkIntoRoom";
    public static final String URL_EXPLAIN_ROOM_PASSWORD = "explainRoom/checkPassword";
    public static final String URL_EXPLAIN_ROOM_DETAIL = "explainRoomMember/detail";
    public static final String URL_EXPLAIN_ROOM_SAVE = "explainRoom/save";
    public static final String URL_EXPLAINROOM_COMMENT_SAVE = "explainRoomComment/saveComment";
    public static final String URL_EXPLAINROOM_COMMENT_LIST = "explainRoomComment/listPage";

    /**
     * This is 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000. The product is computed in
     * int before widening to long, which is fine because it is far below Integer.MAX_VALUE.
     */
    public static final long HALFOFHOUR = 30*60*1000;
}
