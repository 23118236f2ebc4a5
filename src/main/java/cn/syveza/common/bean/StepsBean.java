/*
 * Carries one game's move state: the main and replay move strings plus timing, count and status
 * fields, mostly kept as strings. The two add methods append a move to the matching string in the
 * bracketed form "(;B[dd];W[pp])", turning board indexes into letters through the abc table.
 * SmallGameEntry later splits these strings on ";" to read the moves back.
 */
package cn.syveza.common.bean;

import android.text.TextUtils;

import cn.syveza.common.views.Go.SubBoard;

import java.io.Serializable;

public class StepsBean implements Serializable {
    private String type;//类型
    private String stepCount;//步数
    /**
     * Move string in the form built by addStep; it starts empty and gets its opening bracket on
     * the first addStep.
     */
    private String steps;
    private String bw; //正在走棋
    private String stTotal;//总时间
    private String stB;//黑总时间
    private String stW;//白总时间
    private String saveType;//1为判负 0为暂停保存
    private String rsTotalTime;//总复盘分析时间
    private String rsTW;
    private String rsTotalCount;//总复盘分析次数
    private String rsCountB;//总黑方复盘分析次数
    private String rsCountW;//总白方复盘分析次数
    private String chessStatus;//1为暂停
    public SubBoard b;
    private String allStepJson;
    public boolean isChess;
    private String id;
    private String gameId;
    private String tuid;
    private String suid;
    private String startTime;
    private String currentTime;
    private String systemPplayTimeB;
    private String systemPplayTimeW;
    private String rsTB;
    private Integer replayStepCount;
    private String replaySteps;

    /**
     * Strips the closing bracket, then appends ";", "B" for bw 1 or "W" for any other bw, the
     * letters for x and y, and a new closing bracket. Example: steps "(;B[dd])" and addStep(15,
     * 15, c, 2) give "(;B[dd];W[pp])". An empty steps string first becomes "(", so a first move at
     * x and y of 3 gives "(;B[dd])". Returns true in every case, and stepCount is not touched.
     */
    public boolean addStep(int x, int y, int chessColor, int bw) {
        if (TextUtils.isEmpty(steps)) {
            steps = "(";
        } else {
            // A non-empty steps string must contain ")". Otherwise lastIndexOf returns -1 and
            // substring throws StringIndexOutOfBoundsException. Any text after the last ")" is
            // discarded.
            steps = steps.substring(0, steps.lastIndexOf(")"));
        }
        // x and y must lie in 0..25, the bounds of abc, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        setSteps(steps + ";" + (bw == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "])");
        return true;
    }

    /**
     * Same format and preconditions as addStep, applied to replaySteps.
     * SmallGameEntry.getReplayEverySteps falls back to the main steps only while this string is
     * empty, so the first replay move switches the replay readers to this string alone.
     * replayStepCount is not updated here.
     */
    public boolean addReplayStep(int x, int y, int chessColor, int bw) {
        if (TextUtils.isEmpty(replaySteps)) {
            replaySteps = "(";
        } else {
            replaySteps = replaySteps.substring(0, replaySteps.lastIndexOf(")"));
        }
        setReplaySteps(replaySteps + ";" + (bw == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "])");
        return true;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStepCount() {
        return stepCount;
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

    public String getBw() {
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public String getStTotal() {
        return stTotal;
    }

    public void setStTotal(String stTotal) {
        this.stTotal = stTotal;
    }

    public String getStB() {
        return stB;
    }

    public void setStB(String stB) {
        this.stB = stB;
    }

    public String getStW() {
        return stW;
    }

    public void setStW(String stW) {
        this.stW = stW;
    }

    public String getRsTotalTime() {
        return rsTotalTime;
    }

    public void setRsTotalTime(String rsTotalTime) {
        this.rsTotalTime = rsTotalTime;
    }

    public String getRsTW() {
        return rsTW;
    }

    public void setRsTW(String rsTW) {
        this.rsTW = rsTW;
    }

    public String getRsTotalCount() {
        return rsTotalCount;
    }

    public void setRsTotalCount(String rsTotalCount) {
        this.rsTotalCount = rsTotalCount;
    }

    public String getRsCountB() {
        return rsCountB;
    }

    public void setRsCountB(String rsCountB) {
        this.rsCountB = rsCountB;
    }

    public String getRsCountW() {
        return rsCountW;
    }

    public void setRsCountW(String rsCountW) {
        this.rsCountW = rsCountW;
    }

    public String getChessStatus() {
        return chessStatus;
    }

    public void setChessStatus(String chessStatus) {
        this.chessStatus = chessStatus;
    }

    public SubBoard getB() {
        return b;
    }

    public void setB(SubBoard b) {
        this.b = b;
    }

    public boolean isChess() {
        return isChess;
    }

    public void setChess(boolean chess) {
        isChess = chess;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getAllStepJson() {
        return allStepJson;
    }

    public void setAllStepJson(String allStepJson) {
        this.allStepJson = allStepJson;
    }

    public String getSystemPplayTimeB() {
        return systemPplayTimeB;
    }

    public void setSystemPplayTimeB(String systemPplayTimeB) {
        this.systemPplayTimeB = systemPplayTimeB;
    }

    public String getSystemPplayTimeW() {
        return systemPplayTimeW;
    }

    public void setSystemPplayTimeW(String systemPplayTimeW) {
        this.systemPplayTimeW = systemPplayTimeW;
    }

    public String getRsTB() {
        return rsTB;
    }

    public void setRsTB(String rsTB) {
        this.rsTB = rsTB;
    }

    public Integer getReplayStepCount() {
        return replayStepCount;
    }

    public void setReplayStepCount(Integer replayStepCount) {
        this.replayStepCount = replayStepCount;
    }

    public String getReplaySteps() {
        return replaySteps;
    }

    public void setReplaySteps(String replaySteps) {
        this.replaySteps = replaySteps;
    }

    /**
     * Instance field holding 26 letters. Java runs field initializers before any constructor body,
     * so addStep and addReplayStep can use it although it is declared last.
     */
    final char abc[] = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};


}
