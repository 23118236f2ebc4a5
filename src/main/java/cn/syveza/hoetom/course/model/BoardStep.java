/*
 * Keeps the main board's move record as strings such as "B[dp]", next to the student copy it
 * inherits from StudentBoardStep. Moves are built from 0–25 indexes through the inherited abc
 * letters and turned to and from the "(;…;…)" text form by the paired StrToList and ListToStr
 * methods. addBw inserts each bw entry at its matching index in steps, and removeOneStep trims bw
 * once steps grows shorter than it. trySteps holds trial moves separately, and tryNode sets how
 * many of them cannot be undone.
 */
package cn.syveza.hoetom.course.model;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoardStep extends StudentBoardStep {

    /** 黑白序列 */
    private List<String> bw = new ArrayList<String>();

    /** 操作序列 */
    private List<String> steps = new ArrayList<String>();

    /** 试验序列 */
    private List<String> trySteps = new ArrayList<String>();

    /** 试验节点 */
    private int tryNode = 0;

    /** 让子数量 */
    private int rzCount = 0;

    /** 评论分支状态 */
    private boolean branchStatus = false;

    /** 是否签到 */
    private boolean signStatus = true;

    /** 试下状态 */
    private boolean tryStatus = false;

    /** 前进后退总步数 */
    private  int upOrDownCount = 0;

    /** 学生说状态 */
    private boolean studentSpeakStatus = false;

    /** 评论的棋盘 */
    private String markStr;

    /**
     * 步骤转list
     *
     * @param stepsStr
     */
    public void stepsStrToList(String stepsStr) {
        if (StrUtil.isNotEmpty(stepsStr)) {
            // Drops the first two characters and the last one, then splits on ';':
            // "(;B[dd];W[pp])" gives ["B[dd]", "W[pp]"]. Input of one or two characters makes
            // substring throw StringIndexOutOfBoundsException; the copy into an ArrayList is
            // needed because Arrays.asList cannot grow or shrink.
            String[] step = stepsStr.substring(2, stepsStr.length() - 1).split(";");
            this.steps = new ArrayList<>(Arrays.asList(step));
        } else {
            // Null or empty input gives an empty, modifiable list, not null.
            this.steps = new ArrayList<>();
        }
    }

    /**
     * 步骤list转字符串
     *
     * @return
     */
    public String stepsListToStr() {
        StringBuilder builder = new StringBuilder();
        // Inverse of stepsStrToList: ["B[dd]", "W[pp]"] becomes "(;B[dd];W[pp])"; a null or empty
        // list gives "", which reads back as an empty list.
        if (steps != null && steps.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(steps, ";"));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * 根据序号取之前所有操作步骤
     *
     * @param count
     * @return
     */
    public List<String> getStepsListByCount(int count) {
        // Negative counts become zero, and a null result from CollectionUtil.sub is replaced with
        // an empty list, so the caller never gets null.
        count = count < 0 ? 0 : count;
        List<String> stepsList = CollectionUtil.sub(steps, 0, count);
        return stepsList == null ? new ArrayList<>() : stepsList;
    }

    /**
     * 步骤转list
     *
     * @param stepsStr
     */
    public void tryStepsStrToList(String stepsStr) {
        if (StrUtil.isNotEmpty(stepsStr)) {
            // Same parsing rule as stepsStrToList; the result replaces trySteps.
            String[] step = stepsStr.substring(2, stepsStr.length() - 1).split(";");
            this.trySteps = new ArrayList<>(Arrays.asList(step));
        } else {
            this.trySteps = new ArrayList<>();
        }
    }

    /**
     * 棋谱list转字符串
     *
     * @return
     */
    public String tryStepsListToStr() {
        StringBuilder builder = new StringBuilder();
        if (trySteps != null && trySteps.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(trySteps, ";"));
            builder.append(")");
        }
        return builder.toString();
    }

    /**
     * 根据序号取之前所有操作步骤
     *
     * @param count
     * @return
     */
    public List<String> getTryStepsListByCount(int count) {
        count = count < 0 ? 0 : count;
        List<String> stepsList = CollectionUtil.sub(trySteps, 0, count);
        return stepsList == null ? new ArrayList<>() : stepsList;
    }

    /**
     * 添加步骤
     *
     * @param x
     * @param y
     * @param baf
     */
    public void addSteps(int x, int y, int baf) {
        // baf 1 gives black and any other value white; x and y index abc, so they must be 0–25.
        // Example: x 3, y 15, baf 1 gives "B[dp]".
        String step = (baf == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "]";
        steps.add(step);
    }

    /**
     * 处理让子
     *
     * @param x
     * @param y
     * @param game
     */
    public void addBw(int x, int y, int game) {
        String w = "W";
        // -2 means removal at (x, y): a black entry is tried before a white one, List.remove drops
        // only the first equal entry from each list, and if bw holds neither nothing changes.
        if (game == -2) {
            String b = "B" + "[" + abc[x] + abc[y] + "]";
            w = "W" + "[" + abc[x] + abc[y] + "]";
            if (bw.contains(b)) {
                // 步骤去掉
                this.steps.remove(b);
                this.bw.remove(b);
                this.rzCount = this.rzCount - 1;
            } else if (bw.contains(w)) {
                // 步骤去掉
                this.steps.remove(w);
                this.bw.remove(w);
                this.rzCount = this.rzCount - 1;
            }
        } else {
            // Values other than 1 and -2 record white, since w is still just "W" here.
            String step = (game == 1 ? "B" : w) + "[" + abc[x] + abc[y] + "]";
            bw.add(step);
            // 添加到步骤，插入到让子序列对应的位置
            this.steps.add(this.bw.size() - 1, step);
            this.rzCount = this.rzCount + 1;
        }
    }

    /**
     * 移除一步
     *
     * @return
     */
    public boolean removeOneStep() {
        boolean next = false;
        // With no moves, nothing is removed and false is returned; otherwise the last move goes
        // and upOrDownCount becomes the new length, e.g. 3 moves leave 2.
        if (steps != null && steps.size() > 0) {
            // 悔棋，删除最后一个
            steps.remove(steps.size() - 1);
            this.upOrDownCount = steps.size();
            next = true;
        }

        // 取出了让子，这里保险起见步骤的长度要小于让子的长度
        if (this.bw.size() > 0 && steps.size() < this.bw.size()) {
            this.bw.remove(bw.size() - 1);
            this.rzCount = this.rzCount - 1;
        }
        return next;
    }

    /**
     * 添加一个试着走的子
     *
     * @param x
     * @param y
     * @param baf
     */
    public void addTrySteps(int x, int y, int baf) {
        String step = (baf == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "]";
        trySteps.add(step);
    }

    /**
     * 移除一个试着走的子
     *
     * @return
     */
    public boolean removeOneTryStep() {
        boolean next = false;
        if (trySteps != null && trySteps.size() > 0) {
            // The first tryNode entries are never removed: with tryNode 3 and four try moves, one
            // call removes the fourth and the next returns false. With the default tryNode of 0,
            // every try move can be removed.
            if (trySteps.size() > this.tryNode) {
                trySteps.remove(trySteps.size() - 1);
                this.upOrDownCount = trySteps.size();
                next = true;
            }
        }
        return next;
    }

    public List<String> getBw() {
        return bw;
    }

    public void setBw(List<String> bw) {
        this.bw = bw;
    }

    public List<String> getSteps() {
        return steps;
    }

    public void setSteps(List<String> steps) {
        // Stores the given list itself; the getters also return the live lists, so changes through
        // either reference are shared.
        this.steps = steps;
    }

    public List<String> getTrySteps() {
        return trySteps;
    }

    public void setTrySteps(List<String> trySteps) {
        this.trySteps = trySteps;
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

    public boolean isStudentSpeakStatus() {
        return studentSpeakStatus;
    }

    public void setStudentSpeakStatus(boolean studentSpeakStatus) {
        this.studentSpeakStatus = studentSpeakStatus;
    }

    public String getMarkStr() {
        return markStr;
    }

    public void setMarkStr(String markStr) {
        this.markStr = markStr;
    }
}
