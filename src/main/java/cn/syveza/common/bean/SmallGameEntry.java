/*
 * Holds one game record together with its move strings and a guest list, and reads the moves back
 * as lists of single-move tokens. The move parsers split the StepsBean strings on ";" and keep
 * only tokens carrying "B[" or "W[". The count-based variants then take a prefix of that list,
 * widened by the letSomeChess number when it is above 1. Replay readers prefer the replay move
 * string and fall back to the main one when it is empty. Guests are kept unique by user id through
 * addGuest and removed by id through deleteGuest.
 */
package cn.syveza.common.bean;

import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmallGameEntry implements Serializable {
    private static final String preStartsWith = "US[ChunGo]";
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String guideLength;//引导手数
    private String countDown;//点目（剩余秒数）
    private String countNumber;//点目（智能点目数值）
    private String id;
    private String createTime;//创建时间
    private String ruleStatus;//引导规则
    private String replayStartTime;//复盘分析开始时间
    private String replayEndTime;//复盘分析结束时间
    private String chessStatus;//状态
    private String gameId;//大厅id
    private String userId;//用户ID
    private String letSomeChess;//让子数
    private String gameWin;//输赢状态
    private Integer resultType;//比赛结果类型
    private String winPoint;//胜利点
    private String userRealName;
    private String chessName;
    private String chessType;
    private String blackUser;
    private String whiteUser;
    private Integer guideModel;
    private Integer guideCost;

    private String phoneNumber;
    private String userNickName;
    private String userHxName;
    private String userHeader;
    private String levelName;
    private String reservationStatus;
    private ChessTimeUtils mChessTimeUtils;
    private ChessTimeUtils mChessSecondUtils;
    private ChessTimeUtils stopTimer;
    private Boolean newMessage;//新消息
    private boolean showRead = false;
    private Boolean tryDrop = false;//记录是否记录过认输过
    private Integer uCertificateStatus = 0;
    /**
     * Must be set before any move reader other than getEveryStepsBySteps runs; they dereference
     * it, and a null here throws NullPointerException.
     */
    private StepsBean steps;
    /**
     * May be null; addGuest creates the list on demand and getGuestSize reports 0 for null.
     */
    private List<GuestInfo> guests;

    private boolean chess;
    private static final String bStartsWith = "B[";
    private static final String wStartsWith = "W[";
    private static final String SPLIT = ";";

    /**
     * Each kept token is cut to its first five characters, which drops trailing text such as the
     * closing bracket. Example: "(;B[dd];W[pp])" splits into "(", "B[dd]" and "W[pp])". The first
     * is dropped for lacking a move marker, and the result is ["B[dd]", "W[pp]"]. An empty steps
     * string gives an empty list.
     */
    public List<String> getEverySteps() {
        String stepsStr = steps.getSteps();
        List<String> everySteps = new ArrayList<>();
        if (!StringUtils.isEmpty(stepsStr)) {
            List<String> steps = Arrays.asList(stepsStr.split(SPLIT));
            for (String s : steps) {
                if (!StringUtils.isEmpty(s) && (s.contains(bStartsWith) || s.contains(wStartsWith))) {
                    if (s.length() > 5)
                        everySteps.add(s.substring(0, 5));
                    else
                        everySteps.add(s);
                }
            }
        }
        return everySteps;
    }

    /**
     * Returns the first count moves. A count below 0 becomes 0, and when letSomeChess parses above
     * 1 that number is added to count. Example: letSomeChess "3", count 2 and 10 moves give the
     * first 5; with letSomeChess "1" the same call gives 2. letSomeChess must hold a decimal
     * integer, since Integer.valueOf throws NumberFormatException otherwise, null included.
     */
    public List<String> getEveryStepsByCount(int count) {
        if (count < 0) count = 0;
        List<String> everySteps = getEverySteps();
        int liznz = Integer.valueOf(getLetSomeChess());
        if (liznz > 1) {
            count += liznz;
        }
        // Caps the prefix at the list size so get(i) below never goes out of range.
        if (count > everySteps.size()) count = everySteps.size();
        List<String> everyStepsByIndex = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            everyStepsByIndex.add(everySteps.get(i));
        }
        return everyStepsByIndex;
    }

    /**
     * Reads the replay move string first and, when it is empty, the main move string, so replay
     * starts from the recorded game until a replay move is added. Splitting, filtering and
     * five-character cutting are the same as in getEverySteps.
     */
    public List<String> getReplayEverySteps() {
        String replayStepsStr = steps.getReplaySteps();
        if (StringUtils.isEmpty(replayStepsStr))
            replayStepsStr = getSteps().getSteps();
        List<String> everySteps = new ArrayList<>();
        if (!StringUtils.isEmpty(replayStepsStr)) {
            List<String> steps = Arrays.asList(replayStepsStr.split(SPLIT));
            for (String s : steps) {
                if (!StringUtils.isEmpty(s) && (s.contains(bStartsWith) || s.contains(wStartsWith))) {
                    if (s.length() > 5)
                        everySteps.add(s.substring(0, 5));
                    else
                        everySteps.add(s);
                }
            }
        }
        return everySteps;
    }

    /**
     * Same prefix rule as getEveryStepsByCount, applied to the replay moves.
     */
    public List<String> getReplayEveryStepsByCount(int count) {
        if (count < 0) count = 0;
        List<String> everySteps = getReplayEverySteps();
        int liznz = Integer.valueOf(getLetSomeChess());
        if (liznz > 1) {
            count += liznz;
        }
        if (count > everySteps.size()) count = everySteps.size();
        List<String> everyStepsByIndex = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            everyStepsByIndex.add(everySteps.get(i));
        }
        return everyStepsByIndex;
    }

    /**
     * Parses a caller-supplied string instead of the steps field. It uses the same split and
     * move-marker filter but does not cut tokens, so a last token such as "W[pp])" keeps its
     * closing bracket.
     */
    public List<String> getEveryStepsBySteps(String stepsStr) {
        List<String> everySteps = new ArrayList<>();
        if (!StringUtils.isEmpty(stepsStr)) {
            List<String> steps = Arrays.asList(stepsStr.split(SPLIT));
            for (String s : steps) {
                if (!StringUtils.isEmpty(s) && (s.contains(bStartsWith) || s.contains(wStartsWith))) {
                    everySteps.add(s);
                }
            }
        }
        return everySteps;
    }

    /**
     * Rebuilds a move string from the first count replay moves, using the same count and
     * letSomeChess rule as getReplayEveryStepsByCount. Example: count 2 with moves B[dd] and W[pp]
     * gives "(;B[dd];W[pp])", and count 0 gives "()".
     */
    public String getReplayStepsByIndex(int count) {
        if (count < 0) count = 0;
        StringBuilder builder = new StringBuilder("(");
        List<String> everySteps = getReplayEverySteps();
        int liznz = Integer.valueOf(getLetSomeChess());
        if (liznz > 1) {
            count += liznz;
        }
        if (count > everySteps.size()) count = everySteps.size();
        for (int i = 0; i < count; i++) {
            builder.append(SPLIT);
            builder.append(everySteps.get(i));
        }
        // Adds the closing bracket unless the last appended entry already ends with one; entries
        // cut to five characters by getReplayEverySteps end in "]".
        if (!builder.toString().endsWith(")"))
            builder.append(")");
        return builder.toString();
    }

    public boolean isChess() {
        return chess;
    }

    public void setChess(boolean chess) {
        this.chess = chess;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCountDown() {
        return countDown;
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

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public String getRuleStatus() {
        return ruleStatus;
    }

    public void setRuleStatus(String ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public String getChessType() {
        return chessType;
    }

    public void setChessType(String chessType) {
        this.chessType = chessType;
    }

    public String getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public StepsBean getSteps() {
        return steps;
    }

    public void setSteps(StepsBean steps) {
        this.steps = steps;
    }

    public List<GuestInfo> getGuests() {
        return guests;
    }

    public void setGuests(List<GuestInfo> guests) {
        this.guests = guests;
    }

    /**
     * Ignores null. A null or empty list is replaced by a new list holding just this guest, so an
     * empty list handed to setGuests is not itself changed. Otherwise the guest is appended only
     * if no guest already has an equal user id. Each existing non-null guest must have a non-null
     * user id, because equals is called on it.
     */
    public void addGuest(GuestInfo guest) {
        if (guest == null) return;
        if (guests == null || guests.size() <= 0) {
            guests = new ArrayList<>();
            guests.add(guest);
        } else {
            boolean exists = false;
            for (GuestInfo exist : guests) {
                if (exist != null && exist.getUserId().equals(guest.getUserId())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                guests.add(guest);
            }

        }
    }

    /**
     * Removes the first guest whose user id equals guestId; guestId must be non-null when the list
     * has entries. The match is found first and removed after the loop, because removing inside
     * the for-each would make the iterator throw ConcurrentModificationException.
     */
    public void deleteGuest(String guestId) {
        if (guests != null && guests.size() > 0) {
            GuestInfo exist = null;
            for (GuestInfo guest : guests) {
                if (guest != null && guestId.equals(guest.getUserId())) {
                    exist = guest;
                    break;
                }
            }
            if (exist != null) {
                guests.remove(exist);
            }
        }
    }

    /**
     * Maps a board index to its letter: 0 gives "a", 3 gives "d", 25 gives "z", and 26 or more
     * gives "A". A negative index throws ArrayIndexOutOfBoundsException.
     */
    public String getStepXOrYLocation(int xOrY) {
        final char abc[] = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
        return xOrY < abc.length ? abc[xOrY] + "" : "A";
    }

    /**
     * Only the exact string "B" gives 1; anything else, null included, gives 2.
     */
    public int getBw(String bw) {
        return "B".equals(bw) ? 1 : 2;
    }

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public ChessTimeUtils getmChessTimeUtils() {
        return mChessTimeUtils;
    }

    public void setmChessTimeUtils(ChessTimeUtils mChessTimeUtils) {
        this.mChessTimeUtils = mChessTimeUtils;
    }

    public ChessTimeUtils getmChessSecondUtils() {
        return mChessSecondUtils;
    }

    public void setmChessSecondUtils(ChessTimeUtils mChessSecondUtils) {
        this.mChessSecondUtils = mChessSecondUtils;
    }

    public Boolean getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(Boolean newMessage) {
        this.newMessage = newMessage;
    }

    public Boolean getTryDrop() {
        return tryDrop;
    }

    public void setTryDrop(Boolean tryDrop) {
        this.tryDrop = tryDrop;
    }

    public ChessTimeUtils getStopTimer() {
        return stopTimer;
    }

    public void setStopTimer(ChessTimeUtils stopTimer) {
        this.stopTimer = stopTimer;
    }

    public Integer getuCertificateStatus() {
        return uCertificateStatus;
    }

    public void setuCertificateStatus(Integer uCertificateStatus) {
        this.uCertificateStatus = uCertificateStatus;
    }

    public String getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(String blackUser) {
        this.blackUser = blackUser;
    }

    public String getWhiteUser() {
        return whiteUser;
    }

    public void setWhiteUser(String whiteUser) {
        this.whiteUser = whiteUser;
    }

    public Integer getGuideModel() {
        return guideModel;
    }

    public void setGuideModel(Integer guideModel) {
        this.guideModel = guideModel;
    }

    public Integer getGuideCost() {
        return guideCost;
    }

    public void setGuideCost(Integer guideCost) {
        this.guideCost = guideCost;
    }

    /**
     * Reports 0 for a null list instead of failing.
     */
    public Integer getGuestSize() {
        return guests == null || guests.size() <= 0 ? 0 : guests.size();
    }

    /**
     * Reverse of getBw for 1 and 2; any other position gives null.
     */
    public String getBwName(int position) {
        return position == 1 ? "B" : (position == 2 ? "W" : null);
    }
}
