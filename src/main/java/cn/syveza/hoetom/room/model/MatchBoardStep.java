/*
 * Keeps two lists of move strings, the main game record and a trial line, and treats them the same
 * way. Each list can be parsed from a bracketed record such as "(;B[cc];W[dd];B[qq])" and rendered
 * back to one. Moves are appended from board coordinates, and a leading prefix of either list can
 * be read back. The remaining counters and flags are only stored and read through accessors here,
 * so their meaning is set by callers.
 */
package cn.syveza.hoetom.room.model;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MatchBoardStep implements Serializable {
    /**
     * 坐标序号对应字母 0=a; 1=b;...25=z;
     */
    protected final char[] abc = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    /**
     * 当前对局步数列表
     */
    protected List<String> stepList = new ArrayList<>();
    /**
     * 试下步数列表
     */
    protected List<String> tryStepList = new ArrayList<>();

    /**
     * 试着下到那个节点
     */
    private int tryNode = 0;

    /**
     * 当前分支第多少路入栈
     */
    private int rzCount = 0;
    /**
     * 是否为分支入栈
     */
    private boolean branchStatus = false;
    /**
     * 是否为打标签
     */
    private boolean signStatus = false;
    /**
     * 是否为试着下
     */
    private boolean tryStatus = false;
    /**
     * 分支查看的时候使用,0=不查看,<0 都是上,>0 都是下
     */
    private int upOrDownCount = 0;

    /**
     * 棋谱字符串转成列表
     * (;B[cc];W[dd];B[qq])
     *
     * @param records
     */
    public void stepsStrToList(String records) {
        if (StrUtil.isNotEmpty(records)) {
            // Drops the first two characters "(;" and the last one ")" before splitting, so the
            // input must carry that framing. For example, "(;B[cc];W[dd])" becomes ["B[cc]",
            // "W[dd]"]. A non-empty string shorter than two characters makes substring throw.
            String[] steps = records.substring(2, records.length() - 1).split(";");
            // The copy into an ArrayList matters because Arrays.asList is fixed-size, and addSteps
            // later calls add on this list.
            this.stepList = new ArrayList<>(Arrays.asList(steps));
        } else {
            // Null or empty input resets the record to an empty, growable list.
            this.stepList = new ArrayList<>();
        }
    }

    /**
     * 转成棋谱字符串
     *
     * @return
     */
    public String stepsListToStr() {
        StringBuilder builder = new StringBuilder();
        // An empty or null list renders as "" rather than "(;)", so passing the result back to
        // stepsStrToList gives an empty list again.
        if (this.stepList != null && this.stepList.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(this.stepList, ";"));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * 按照索引查找上几步的列表
     *
     * @param index
     * @return
     */
    public List<String> getStepsListByCount(int index) {
        // A negative count is clamped to zero, so it yields an empty prefix instead of a bad
        // range.
        if (index < 0) {
            index = 0;
        }
        // Takes the first index moves, so index 2 on [B[cc], W[dd], B[qq]] gives [B[cc], W[dd]].
        List<String> stepList = CollectionUtil.sub(this.stepList, 0, index);
        // Callers always receive a list, never null, even when sub returns nothing.
        if (Objects.isNull(stepList)) {
            stepList = new ArrayList<>();
        }
        return stepList;
    }

    /**
     * 棋谱字符串转成列表
     * (;B[cc];W[dd];B[qq])
     *
     * @param records
     */
    public void tryStepsStrToList(String records) {
        if (StrUtil.isNotEmpty(records)) {
            // Same framing rule as the main record: "(;" is cut at the front and ")" at the end.
            String[] steps = records.substring(2, records.length() - 1).split(";");
            this.tryStepList = new ArrayList<>(Arrays.asList(steps));
        } else {
            this.tryStepList = new ArrayList<>();
        }
    }

    /**
     * 转成棋谱字符串
     *
     * @return
     */
    public String tryStepsListToStr() {
        StringBuilder builder = new StringBuilder();
        if (this.tryStepList != null && this.tryStepList.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(this.tryStepList, ";"));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * 按照索引查找上几步的列表
     *
     * @param index
     * @return
     */
    public List<String> getTryStepsListByCount(int index) {
        // Negative counts become zero, the same as for the main list.
        if (index < 0) {
            index = 0;
        }
        List<String> tryStepList = CollectionUtil.sub(this.tryStepList, 0, index);
        if (Objects.isNull(tryStepList)) {
            tryStepList = new ArrayList<>();
        }
        return tryStepList;
    }

    /**
     * Desc 设置步数, chessColor 为 1 时是黑子
     */
    public void addSteps(int y, int x, int chessColor) {
        String e = chessColor == 1 ? "B[" : "W[";
        // Row y is written before column x, and each maps through abc, so y=2, x=3, chessColor=1
        // gives "B[cd]". Any colour value other than 1 is written as white. Each coordinate must
        // be in 0..25, or indexing abc throws.
        String step = e + abc[y] + abc[x] + "]";
        this.stepList.add(step);
    }

    /**
     * Desc 尝试着下某一节点, chessColor 为 1 时是黑子
     */
    public void addTrySteps(int y, int x, int chessColor) {
        String e = chessColor == 1 ? "B[" : "W[";
        // Same encoding as addSteps, but the move goes to the trial list and the main record is
        // unchanged.
        String step = e + abc[y] + abc[x] + "]";
        this.tryStepList.add(step);
    }

    public List<String> getStepList() {
        return stepList;
    }

    public void setStepList(List<String> stepList) {
        // Stores the caller's list object itself, so later addSteps calls write into it. Passing
        // null makes addSteps throw.
        this.stepList = stepList;
    }

    public List<String> getTryStepList() {
        return tryStepList;
    }

    public void setTryStepList(List<String> tryStepList) {
        // Stores the given list by reference, as setStepList does.
        this.tryStepList = tryStepList;
    }

    public int getTryNode() {
        return tryNode;
    }

    public void setTryNode(int tryNode) {
        this.tryNode = tryNode;
    }

    public int getRzCount() {
        return rzCount;
    }

    public void setRzCount(int rzCount) {
        this.rzCount = rzCount;
    }

    public boolean isBranchStatus() {
        return branchStatus;
    }

    public void setBranchStatus(boolean branchStatus) {
        this.branchStatus = branchStatus;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isTryStatus() {
        return tryStatus;
    }

    public void setTryStatus(boolean tryStatus) {
        this.tryStatus = tryStatus;
    }

    public int getUpOrDownCount() {
        return upOrDownCount;
    }

    public void setUpOrDownCount(int upOrDownCount) {
        this.upOrDownCount = upOrDownCount;
    }

}
