/*
 * Holds the state of one board-game session: game and player details, the move record and clocks,
 * chat messages, spectators and several local flags. Game details come in through
 * setChessGameDetailsEnvity and step data through setStepsBean. Call them in that order, because
 * setStepsBean reads letSomeChess, which only the first call (or setLetSomeChess) fills. Many
 * numbers are stored as text as received and converted on each read through StringUtils helpers.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order; fields
 * outside that list come back as Java defaults after a round trip.
 */
package cn.syveza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.syveza.common.utils.DateUtil;
import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.countDownTimers.ChessTimeSecondUtils;
import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;
import cn.syveza.common.views.Go.SubBoard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：当前所有走法
 */
public class SetInfo implements Parcelable {
    /**
     * Copied from StepsBean in setStepsBean and carried through the Parcel, unlike the timer
     * objects below.
     */
    public String         currentTime;
    public String         systemPplayTimeB;
    public String         systemPplayTimeW;
    //开始时间
    public String         startTime;
    /**
     * The timer helpers are public and are not written to the Parcel, so an instance rebuilt from
     * a Parcel has both set to null.
     */
    public ChessTimeUtils mChessTimeUtils;
    public ChessTimeSecondUtils mChessSecondUtils;

    /**
     * Local flags only: neither flag is parcelled or printed by toString, so both read false after
     * a Parcel round trip.
     */
    private boolean isSaveSecondTime;
    private boolean isSaveGuidLengthTime;

    public boolean isSaveSecondTime() {
        return isSaveSecondTime;
    }

    public void setSaveSecondTime(boolean saveSecondTime) {
        isSaveSecondTime = saveSecondTime;
    }

    public boolean isSaveGuidLengthTime() {
        return isSaveGuidLengthTime;
    }

    public void setSaveGuidLengthTime(boolean saveGuidLengthTime) {
        isSaveGuidLengthTime = saveGuidLengthTime;
    }

    public int getCmgType() {
        return cmgType;
    }

    public void setCmgType(int cmgType) {
        this.cmgType = cmgType;
    }

    /**
     * Like chessType, showRead and isStartNode, this is not parcelled and comes back as 0 after a
     * round trip.
     */
    private int cmgType;

    public int getChessType() {
        return chessType;
    }

    public void setChessType(int chessType) {
        this.chessType = chessType;
    }

    private int chessType;

    private boolean showRead;

    public SetInfo() {
    }


    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public boolean isStartNode() {
        return isStartNode;
    }

    public void setStartNode(boolean startNode) {
        isStartNode = startNode;
    }

    private boolean isStartNode;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the rest of the object.
     */
    protected SetInfo(Parcel in) {
        id = in.readString();
        chessName = in.readString();
        phoneNumber = in.readString();
        userNickName = in.readString();
        userRealName = in.readString();
        userHeader = in.readString();
        userHxName = in.readString();
        levelName = in.readString();
        gameId = in.readString();
        studentId = in.readString();
        teacherId = in.readString();
        createTime = in.readString();
        gameWin = in.readString();
        chessStatus = in.readString();
        endTime = in.readString();
        replayStartTime = in.readString();
        replayEndTime = in.readString();
        winPoint = in.readString();
        guideLength = in.readString();
        // stTotal is read as a long to match writeLong; every other number except the ints below
        // travels as a String.
        stTotal = in.readLong();
        countDown = in.readString();
        countNumber = in.readString();
        letSomeChess = in.readString();
        // writeToParcel stores a null resultType as -1, so null comes back here as the Integer -1,
        // not as null.
        resultType = in.readInt();
        stepcountJump = in.readInt();
        stepcountReplayJump = in.readInt();
        replaynode = in.readInt();
        stepCountReplay = in.readInt();
        replaysteps = in.readString();
        type = in.readString();
        stepCount = in.readString();
        steps = in.readString();
        bw = in.readString();
        stB = in.readString();
        stW = in.readString();
        rsCountB = in.readString();
        rsCountW = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // as true.
        isNoGetData = in.readByte() != 0;
        hasNewMessage = in.readByte() != 0;
        newMessageType = in.readInt();
        newMessageContent = in.readString();
        isChess = in.readByte() != 0;
        systemPplayTimeB = in.readString();
        systemPplayTimeW = in.readString();
        currentTime = in.readString();
        startTime = in.readString();
    }

    /**
     * Standard Parcelable factory; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<SetInfo> CREATOR = new Creator<SetInfo>() {
        @Override
        public SetInfo createFromParcel(Parcel in) {
            return new SetInfo(in);
        }

        @Override
        public SetInfo[] newArray(int size) {
            return new SetInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(chessName);
        dest.writeString(phoneNumber);
        dest.writeString(userNickName);
        dest.writeString(userRealName);
        dest.writeString(userHeader);
        dest.writeString(userHxName);
        dest.writeString(levelName);
        dest.writeString(gameId);
        dest.writeString(studentId);
        dest.writeString(teacherId);
        dest.writeString(createTime);
        dest.writeString(gameWin);
        dest.writeString(chessStatus);
        dest.writeString(endTime);
        dest.writeString(replayStartTime);
        dest.writeString(replayEndTime);
        dest.writeString(winPoint);
        dest.writeString(guideLength);
        dest.writeLong(stTotal);
        dest.writeString(countDown);
        dest.writeString(countNumber);
        dest.writeString(letSomeChess);
        // The int slot cannot hold null, so a missing resultType is encoded as -1.
        dest.writeInt(resultType == null ? -1 : resultType);
        dest.writeInt(stepcountJump);
        dest.writeInt(stepcountReplayJump);
        dest.writeInt(replaynode);
        dest.writeInt(stepCountReplay);
        dest.writeString(replaysteps);
        dest.writeString(type);
        dest.writeString(stepCount);
        dest.writeString(steps);
        // Writes the raw field, so an empty bw stays empty in the Parcel unless getBw has already
        // replaced it with "2".
        dest.writeString(bw);
        dest.writeString(stB);
        dest.writeString(stW);
        dest.writeString(rsCountB);
        dest.writeString(rsCountW);
        dest.writeByte((byte) (isNoGetData ? 1 : 0));
        dest.writeByte((byte) (hasNewMessage ? 1 : 0));
        dest.writeInt(newMessageType);
        dest.writeString(newMessageContent);
        dest.writeByte((byte) (isChess ? 1 : 0));
        dest.writeString(systemPplayTimeB);
        dest.writeString(systemPplayTimeW);
        dest.writeString(currentTime);
        dest.writeString(startTime);
    }

    public boolean isNoGetData() {
        return isNoGetData;
    }

    public void setNoGetData(boolean noGetData) {
        isNoGetData = noGetData;
    }

    /**
     * setStepsBean sets this to true once step data has been copied in, whatever the name
     * suggests.
     */
    private boolean isNoGetData;


    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    //收到消息
    private boolean hasNewMessage;
    /**
     * Identity and game fields, filled as received by setChessGameDetailsEnvity (studentId comes
     * from the entity's user id) and carried through the Parcel.
     */
    private String id;
    private String chessName;
    private String phoneNumber;
    private String userNickName;
    private String userRealName;
    private String userHeader;
    private String userHxName;
    private String levelName;
    private String gameId;
    private String studentId;
    private String teacherId;
    private String createTime;
    private String gameWin;
    private String chessStatus;
    private String endTime;
    private String replayStartTime;
    private String replayEndTime;
    private String winPoint;
    private String guideLength;

    public long getStTotal() {
        return stTotal;
    }

    public void setStTotal(long stTotal) {
        this.stTotal = stTotal;
    }

    //计算导航长度时间 单位：秒
    private long stTotal;
    //导航倒计时
    private String countDown;
    //总共读秒次数
    private String countNumber;
    private String letSomeChess;
    /**
     * Boxed so that "no result" can be null in memory; see the -1 encoding in writeToParcel.
     */
    private Integer resultType;

    //聊天消息记录
    public List<CommentEntity> getmListComment() {
        // Created lazily, so callers can add to the returned list at once; after
        // setmListComment(null) the next call makes a new empty list.
        if (mListComment == null) {
            mListComment = new ArrayList<>();
        }
        return mListComment;
    }

    public void setmListComment(List<CommentEntity> mListComment) {
        this.mListComment = mListComment;
    }

    private List<CommentEntity> mListComment;

    public HashMap<String, GuestInfo> getmGuestInfos() {
        // Same lazy creation as the comment list; the map is not parcelled, so a rebuilt instance
        // starts empty here.
        if (mGuestInfos == null) {
            mGuestInfos = new HashMap<>();
        }
        return mGuestInfos;
    }

    public void setmGuestInfos(HashMap<String, GuestInfo> mGuestInfos) {
        this.mGuestInfos = mGuestInfos;
    }

    //所有旁观者
    private HashMap<String, GuestInfo> mGuestInfos;

    //以下用于获取棋谱
    /**
     * 类型
     */
    private String  type;
    /**
     * 现在的手数
     */
    private String  stepCount;
    /***
     * 此处是当前棋谱到当前手数为止
     */
    private String  steps;
    /**
     * Set by setStepsBean to the current step count plus letSomeChess; see the example there.
     */
    private int     stepcountJump;
    /**
     * These replay counters are plain ints with no bulk setter; they are parcelled and otherwise
     * change only through their setters.
     */
    private int     stepcountReplayJump;
    private int     replaynode;
    private int     stepCountReplay;
    private String  replaysteps;
    /**
     * 黑白方，为空时默认2
     */
    private String  bw;
    private String  stB;

    public long getStB() {
        // The raw text stays as received; it is converted to a long on every call.
        return StringUtils.str2long(stB);
    }

    private String  stW;

    public long getStW() {
        return StringUtils.str2long(stW);
    }

    private String  rsCountB;
    private String  rsCountW;

    /**
     * Public board reference, included in toString but not parcelled.
     */
    public SubBoard b;

    public boolean isChess() {
        return isChess;
    }

    public void setChess(boolean chess) {
        isChess = chess;
    }

    private boolean isChess;

    @Override
    public String toString() {
        // Reads the fields directly instead of calling the lazy getters, so an unused comment list
        // or guest map prints as null. dianmuResultData, the timers and the local flags are left
        // out.
        return "SetInfo{" +
                "id='" + id + '\'' +
                ", chessName='" + chessName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userRealName='" + userRealName + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", userHxName='" + userHxName + '\'' +
                ", levelName='" + levelName + '\'' +
                ", gameId='" + gameId + '\'' +
                ", studentId='" + studentId + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", gameWin='" + gameWin + '\'' +
                ", chessStatus='" + chessStatus + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", replayStartTime='" + replayStartTime + '\'' +
                ", replayEndTime='" + replayEndTime + '\'' +
                ", winPoint='" + winPoint + '\'' +
                ", guideLength='" + guideLength + '\'' +
                ", stTotal=" + stTotal +
                ", countDown='" + countDown + '\'' +
                ", countNumber='" + countNumber + '\'' +
                ", letSomeChess='" + letSomeChess + '\'' +
                ", mListComment=" + mListComment +
                ", mGuestInfos=" + mGuestInfos +
                ", type='" + type + '\'' +
                ", stepCount='" + stepCount + '\'' +
                ", steps='" + steps + '\'' +
                ", bw='" + bw + '\'' +
                ", stB='" + stB + '\'' +
                ", stW='" + stW + '\'' +
                ", rsCountB='" + rsCountB + '\'' +
                ", rsCountW='" + rsCountW + '\'' +
                ", isNoGetData=" + isNoGetData +
                ", hasNewMessage=" + hasNewMessage +
                ", newMessageType=" + newMessageType +
                ", newMessageContent='" + newMessageContent + '\'' +
                ", b=" + b +
                ", isChess=" + isChess +
                '}';
    }

    public void setChessGameDetailsEnvity(ChessGameDetailsEnvity chessGameDetailsEnvity, String teacherId) {
        // Overwrites every listed field, including with null, from the entity; fields not named
        // here, such as the step data, keep their values.
        this.id = chessGameDetailsEnvity.getId();
        this.chessName = chessGameDetailsEnvity.getChessName();
        this.phoneNumber = chessGameDetailsEnvity.getPhoneNumber();
        this.userNickName = chessGameDetailsEnvity.getUserNickName();
        this.userRealName = chessGameDetailsEnvity.getUserRealName();
        this.userHeader = chessGameDetailsEnvity.getUserHeader();
        this.userHxName = chessGameDetailsEnvity.getUserHxName();
        this.levelName = chessGameDetailsEnvity.getLevelName();
        this.gameId = chessGameDetailsEnvity.getGameId();
        // studentId is taken from the entity's user id, while teacherId comes from the caller's
        // argument below.
        this.studentId = chessGameDetailsEnvity.getUserId();
        this.startTime = chessGameDetailsEnvity.getStartTime();
        this.createTime = chessGameDetailsEnvity.getCreateTime();
        this.gameWin = chessGameDetailsEnvity.getGameWin();
        this.chessStatus = chessGameDetailsEnvity.getChessStatus();
        this.endTime = chessGameDetailsEnvity.getEndTime();
        this.replayStartTime = chessGameDetailsEnvity.getReplayStartTime();
        this.replayEndTime = chessGameDetailsEnvity.getReplayEndTime();
        this.winPoint = chessGameDetailsEnvity.getWinPoint();
        this.guideLength = chessGameDetailsEnvity.getGuideLength();
        //解析时间
        this.stTotal = DateUtil.countDownToSecond(this.guideLength);
        this.countDown = chessGameDetailsEnvity.getCountDown();
        this.countNumber = chessGameDetailsEnvity.getCountNumber();
        this.letSomeChess = chessGameDetailsEnvity.getLetSomeChess();
        this.resultType = chessGameDetailsEnvity.getResultType();
        this.teacherId = teacherId;
    }

    public void setStepsBean(StepsBean microClassStepBean) {
        // Overwrites guideLength, countDown, countNumber and chessStatus with values from the step
        // bean, replacing anything setChessGameDetailsEnvity stored in them.
        this.type = microClassStepBean.getType();
        this.stepCount = microClassStepBean.getStepCount();
        this.steps = microClassStepBean.getSteps();
        this.bw = microClassStepBean.getBw();
        // guideLength is refilled from the bean's getStTotal, and stTotal is then derived from it
        // the same way as in setChessGameDetailsEnvity.
        this.guideLength = microClassStepBean.getStTotal();
        //解析时间
        this.stTotal = DateUtil.countDownToSecond(this.guideLength);
        this.stB = microClassStepBean.getStB();
        this.stW = microClassStepBean.getStW();
        // The reading-second total time and count land in countDown and countNumber, the same
        // fields the game details fill.
        this.countDown = microClassStepBean.getRsTotalTime();
        this.countNumber = microClassStepBean.getRsTotalCount();
        this.rsCountB = microClassStepBean.getRsCountB();
        this.rsCountW = microClassStepBean.getRsCountW();
        this.chessStatus=microClassStepBean.getChessStatus();
        this.isChess = microClassStepBean.isChess();
        this.currentTime = microClassStepBean.getCurrentTime();
        this.systemPplayTimeB = microClassStepBean.getSystemPplayTimeB();
        this.systemPplayTimeW = microClassStepBean.getSystemPplayTimeW();
        //计算当前的steps
        this.stepcountJump = StringUtils.str2int(microClassStepBean.getStepCount()) + StringUtils.str2int(letSomeChess);
        this.isNoGetData = true;//代表已经获取到数据了
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChessName() {
        return chessName;
    }

    public void setChessName(String chessName) {
        this.chessName = chessName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserHxName() {
        return userHxName;
    }

    public void setUserHxName(String userHxName) {
        this.userHxName = userHxName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGameWin() {
        return gameWin;
    }

    public void setGameWin(String gameWin) {
        this.gameWin = gameWin;
    }

    public String getChessStatus() {
        return chessStatus;
    }

    public void setChessStatus(String chessStatus) {
        this.chessStatus = chessStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReplayStartTime() {
        return replayStartTime;
    }

    public void setReplayStartTime(String replayStartTime) {
        this.replayStartTime = replayStartTime;
    }

    public String getReplayEndTime() {
        return replayEndTime;
    }

    public void setReplayEndTime(String replayEndTime) {
        this.replayEndTime = replayEndTime;
    }

    public String getWinPoint() {
        return winPoint;
    }

    public void setWinPoint(String winPoint) {
        this.winPoint = winPoint;
    }

    public String getGuideLength() {
        return guideLength;
    }

    public void setGuideLength(String guideLength) {
        this.guideLength = guideLength;
    }

    public int getCountDown() {
        // Stored as text but returned as an int through StringUtils.str2int on every call.
        return StringUtils.str2int(countDown);
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public String getLetSomeChess() {
        return letSomeChess;
    }

    public void setLetSomeChess(String letSomeChess) {
        this.letSomeChess = letSomeChess;
    }

    /*
    * 获取类型
    * */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /*
    * 获取当前手数
    * */
    public int getStepCount() {
        // The field holds the text from the step bean; this getter returns it converted to an int.
        return StringUtils.str2int(stepCount);
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public int getStepcountJump() {
        return stepcountJump;
    }

    public void setStepcountJump(int stepcountJump) {
        this.stepcountJump = stepcountJump;
    }

    public int getStepcountReplayJump() {
        return stepcountReplayJump;
    }

    public void setStepcountReplayJump(int stepcountReplayJump) {
        this.stepcountReplayJump = stepcountReplayJump;
    }

    public int getReplaynode() {
        return replaynode;
    }

    public void setReplaynode(int replaynode) {
        this.replaynode = replaynode;
    }

    public int getStepCountReplay() {
        return stepCountReplay;
    }

    public void setStepCountReplay(int stepCountReplay) {
        this.stepCountReplay = stepCountReplay;
    }

    public String getReplaysteps() {
        return replaysteps;
    }

    public void setReplaysteps(String replaysteps) {
        this.replaysteps = replaysteps;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    /*
    * 获取黑白方
    * */
    public String getBw() {
        // Replaces an empty value with "2" and stores it, so this getter changes the field, and a
        // later writeToParcel then writes "2" instead of the empty value.
        if (StringUtils.isEmpty(bw)) {
            bw = "2";
        }
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }


    public void setStB(String stB) {
        this.stB = stB;
    }


    public void setStW(String stW) {
        this.stW = stW;
    }

    public int getRsCountB() {
        // Both reading-second counts are stored as text from setStepsBean and converted on read.
        return StringUtils.str2int(rsCountB);
    }

    public void setRsCountB(String rsCountB) {
        this.rsCountB = rsCountB;
    }

    public int getRsCountW() {
        return StringUtils.str2int(rsCountW);
    }

    public void setRsCountW(String rsCountW) {
        this.rsCountW = rsCountW;
    }

    public SubBoard getB() {
        return b;
    }

    public void setB(SubBoard b) {
        this.b = b;
    }


    //存储聊天消息类型
    private int newMessageType;
    //存储聊天消息内容
    private String newMessageContent;

    /**
     * Only reachable through its getter and setter; it is neither parcelled nor printed.
     */
    private String dianmuResultData;

    public int getNewMessageType() {
        return newMessageType;
    }

    public void setNewMessageType(int newMessageType) {
        this.newMessageType = newMessageType;
    }

    public String getNewMessageContent() {
        return newMessageContent;
    }

    public void setNewMessageContent(String newMessageContent) {
        this.newMessageContent = newMessageContent;
    }

    public String getDianmuResultData() {
        return dianmuResultData;
    }

    public void setDianmuResultData(String dianmuResultData) {
        this.dianmuResultData = dianmuResultData;
    }

    /**
     * 添加一步棋，坐标取前两个参数，turn 为 1 时记为黑方
     */
    public boolean addStep(int x, int y, int type, int turn) {
        // Maps a coordinate 0..25 to a letter, so 0 becomes 'a' and 18 becomes 's'; any x or y
        // outside 0..25 throws ArrayIndexOutOfBoundsException.
        char[] seq = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
                'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
                'w', 'x', 'y', 'z'};

        //获取黑白方
        String sbw;
        // Only turn == 1 gives black; every other value, including 0 and 2, records white. For
        // example x=3, y=15, turn=1 builds ";B[dp]".
        sbw = turn == 1 ? ";" + "B" : ";" + "W";
        sbw = sbw + "[" + seq[x] + seq[y] + "]";

        if (TextUtils.isEmpty(steps)) {
            // With no record yet, the move is wrapped as the whole sequence, for example
            // "(;B[dp])".
            steps = "(" + sbw + ")";
        } else {
            LogUtils.e("添加步数:" + steps.toString() + "-----需要添加的步数" + sbw);
            // String.replace substitutes every "])", so this expects exactly one, at the end of
            // the record: "(;B[dp])" plus ";W[qd]" becomes "(;B[dp];W[qd])".
            steps = steps.replace("])", "]" + sbw + ")");
        }
        // Returns true on every path that completes; bad coordinates end in an exception, not
        // false.
        return true;
    }

    public String getStepBWName(int index) {
        char[] seq = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
                'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
                'w', 'x', 'y', 'z'};
        // Indexes 0..25 map to 'a'..'z' (index 2 gives "c"), any larger index gives "A", and a
        // negative index throws ArrayIndexOutOfBoundsException.
        if (seq.length > index) {
            return seq[index] + "";
        }
        return "A";
    }


}
