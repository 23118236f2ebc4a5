/*
 * Keeps the student's copy of the board state: a move list, a bw list, a trial-move list, and
 * counters and flags, each prefixed student. Moves are strings such as "W[pp]" built from 0–25
 * indexes through abc, which subclasses share, and turned to and from the "(;…;…)" text form by
 * the paired StrToList and ListToStr methods. addStudentBw inserts each bw entry at its matching
 * index in studentSteps, and removeStudentOneStep trims studentBw once studentSteps grows shorter
 * than it. The trial list is seeded from studentSteps by its getter when empty, and clearStudent
 * resets the student state.
 */
package cn.syveza.hoetom.course.model;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudentBoardStep implements Serializable {
    /** 字母 - 用于步骤坐标 */
    protected final char[] abc = new char[]{ 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };

    /** 黑白序列 */
    private List<String> studentBw = new ArrayList<String>();

    /** 操作序列 */
    private List<String> studentSteps = new ArrayList<String>();

    /** 试验序列 */
    private List<String> studentTrySteps = new ArrayList<String>();

    /** 试验节点 */
    private int studentTryNode = 0;

    /** 让子数量 */
    private int studentRzCount = 0;

    /** 分支状态 */
    private boolean studentBranchStatus = false;

    /** 是否签到 */
    private boolean studentSignStatus = true;

    /** 试下状态 */
    private boolean studentTryStatus = false;

    /** 前进后退总步数 */
    private int studentUpOrDownCount = 0;

    /** 学生的评论的棋盘 */
    private String studentMarkStr;

    /**
     * 步骤转list
     *
     * @param stepsStr
     */
    public void studentStepsStrToList(String stepsStr) {
        if (StrUtil.isNotEmpty(stepsStr)) {
            // Drops the first two characters and the last, then splits on ';': "(;B[dd];W[pp])"
            // gives ["B[dd]", "W[pp]"]. Input of one or two characters makes substring throw
            // StringIndexOutOfBoundsException; the copy into an ArrayList is needed because
            // Arrays.asList cannot grow or shrink.
            String[] step = stepsStr.substring(2, stepsStr.length() - 1).split(";");
            this.studentSteps = new ArrayList<>(Arrays.asList(step));
        } else {
            // Null or empty input gives an empty, modifiable list, not null.
            this.studentSteps = new ArrayList<>();
        }
    }

    /**
     * 学生步骤list转字符串
     *
     * @return
     */
    public String studentStepsListToStr() {
        StringBuilder builder = new StringBuilder();
        // ["B[dd]", "W[pp]"] becomes "(;B[dd];W[pp])", the form studentStepsStrToList reads back;
        // a null or empty list gives "", which also reads back as an empty list.
        if (studentSteps != null && studentSteps.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(studentSteps, ";"));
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
    public List<String> getStudentStepsListByCount(int count) {
        // Negative counts become zero, and a null result from CollectionUtil.sub is replaced with
        // an empty list, so the caller never gets null.
        count = count < 0 ? 0 : count;
        List<String> stepsList = CollectionUtil.sub(studentSteps, 0, count);
        return stepsList == null ? new ArrayList<>() : stepsList;
    }

    /**
     * 步骤转list
     *
     * @param stepsStr
     */
    public void studentTryStepsStrToList(String stepsStr) {
        if (StrUtil.isNotEmpty(stepsStr)) {
            // Same parsing rule as studentStepsStrToList; the result replaces studentTrySteps.
            String[] step = stepsStr.substring(2, stepsStr.length() - 1).split(";");
            this.studentTrySteps = new ArrayList<>(Arrays.asList(step));
        } else {
            this.studentTrySteps = new ArrayList<>();
        }
    }

    /**
     * 棋谱list转字符串
     *
     * @return
     */
    public String studentTryStepsListToStr() {
        StringBuilder builder = new StringBuilder();
        // Reads the field directly rather than through getStudentTrySteps, so an empty trial list
        // gives "" and is not first filled from studentSteps.
        if (studentTrySteps != null && studentTrySteps.size() > 0) {
            builder.append("(;");
            builder.append(CollectionUtil.join(studentTrySteps, ";"));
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
    public List<String> getStudentTryStepsListByCount(int count) {
        count = count < 0 ? 0 : count;
        // Also reads the field directly: with an empty trial list this returns an empty list even
        // when studentSteps has moves.
        List<String> stepsList = CollectionUtil.sub(studentTrySteps, 0, count);
        return stepsList == null ? new ArrayList<>() : stepsList;
    }

    /**
     * 学生恢复棋局
     */
    public void clearStudent() {
        // Resets the fields to their declared starting values.
        this.studentBw = new ArrayList<>();
        // Fresh lists are assigned instead of clearing the old ones, so lists handed out earlier
        // by the getters keep their contents.
        this.studentSteps = new ArrayList<>();
        this.studentTrySteps = new ArrayList<>();
        this.studentTryNode = 0;
        this.studentRzCount = 0;
        this.studentBranchStatus = false;
        this.studentSignStatus = true;
        this.studentTryStatus = false;
        this.studentUpOrDownCount = 0;
        this.studentMarkStr = null;
    }

    /**
     * 添加学生步骤
     *
     * @param x
     * @param y
     * @param baf
     */
    public void addStudentSteps(int x, int y, int baf) {
        // baf 1 gives black and any other value white; x and y must be 0–25 to index abc. Example:
        // x 15, y 15, baf 2 gives "W[pp]".
        String step = (baf == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "]";
        studentSteps.add(step);
    }

    /**
     * 移除学生一步
     *
     * @return
     */
    public boolean removeStudentOneStep() {
        boolean next = false;
        // With no moves, nothing is removed and false is returned; otherwise the last move goes
        // and studentUpOrDownCount becomes the new length, e.g. 4 moves leave 3.
        if (studentSteps != null && studentSteps.size() > 0) {
            // 悔棋，删除最后一个
            studentSteps.remove(studentSteps.size() - 1);
            this.studentUpOrDownCount = studentSteps.size();
            next = true;
        }

        // 取出了让子，这里保险起见步骤的长度要小于让子的长度
        if (this.studentBw.size() > 0 && studentSteps.size() < this.studentBw.size()) {
            this.studentBw.remove(studentBw.size() - 1);
            this.studentRzCount = this.studentRzCount - 1;
        }
        return next;
    }

    /**
     * 学生处理让子
     *
     * @param x
     * @param y
     * @param game
     */
    public void addStudentBw(int x, int y, int game) {
        String w = "W";
        // -2 means removal at (x, y): a black entry is tried before a white one, List.remove drops
        // only the first equal entry from each list, and if studentBw holds neither nothing
        // changes.
        if (game == -2) {
            String b = "B" + "[" + abc[x] + abc[y] + "]";
            w = "W" + "[" + abc[x] + abc[y] + "]";
            if (studentBw.contains(b)) {
                // 学生步骤去掉
                this.studentSteps.remove(b);
                this.studentBw.remove(b);
                this.studentRzCount = this.studentRzCount - 1;
            } else if (studentBw.contains(w)) {
                // 学生步骤去掉
                this.studentSteps.remove(w);
                this.studentBw.remove(w);
                this.studentRzCount = this.studentRzCount - 1;
            }
        } else {
            // Values other than 1 and -2 record white, since w is still just "W" here.
            String step = (game == 1 ? "B" : w) + "[" + abc[x] + abc[y] + "]";
            studentBw.add(step);
            // 添加到步骤，插入到让子序列对应的位置
            this.studentSteps.add(this.studentBw.size() - 1, step);
            this.studentRzCount = this.studentRzCount + 1;
        }
    }

    /**
     * 添加一个试着走的子
     *
     * @param x
     * @param y
     * @param baf
     */
    public void addStudentTrySteps(int x, int y, int baf) {
        // Appends to the field directly; calling getStudentTrySteps first seeds an empty trial
        // list with studentSteps, otherwise the trial list starts with this move alone.
        String step = (baf == 1 ? "B" : "W") + "[" + abc[x] + abc[y] + "]";
        studentTrySteps.add(step);
    }

    /**
     * 移除一个试着走的子
     *
     * @return
     */
    public boolean removeStudentOneTryStep() {
        boolean next = false;
        // Reads the field, not the getter, so an empty trial list returns false even when
        // studentSteps has moves.
        if (studentTrySteps != null && studentTrySteps.size() > 0) {
            // The first studentTryNode entries cannot be removed: with studentTryNode 2 and three
            // trial moves, one call removes the third and the next returns false.
            if (studentTrySteps.size() > this.studentTryNode) {
                studentTrySteps.remove(studentTrySteps.size() - 1);
                this.studentUpOrDownCount = studentTrySteps.size();
                next = true;
            }
        }
        return next;
    }

    public List<String> getStudentBw() {
        return studentBw;
    }

    public void setStudentBw(List<String> studentBw) {
        this.studentBw = studentBw;
    }

    public List<String> getStudentSteps() {
        return studentSteps;
    }

    public void setStudentSteps(List<String> studentSteps) {
        // Stores the given list itself; the getters also return the live lists, so changes through
        // either reference are shared.
        this.studentSteps = studentSteps;
    }

    public List<String> getStudentTrySteps() {
        // When the list is empty, it starts as a copy of studentSteps, so try moves added or
        // removed later leave the student's moves as they are.
        if (studentTrySteps == null || studentTrySteps.size() == 0) {
            studentTrySteps = new ArrayList<>(studentSteps);
        }
        return studentTrySteps;
    }

    public void setStudentTrySteps(List<String> studentTrySteps) {
        this.studentTrySteps = studentTrySteps;
    }

    public int getStudentTryNode() {
        return studentTryNode;
    }

    public void setStudentTryNode(int studentTryNode) {
        this.studentTryNode = studentTryNode;
    }

    public int getStudentRzCount() {
        return studentRzCount;
    }

    public void setStudentRzCount(int studentRzCount) {
        this.studentRzCount = studentRzCount;
    }

    public boolean isStudentBranchStatus() {
        return studentBranchStatus;
    }

    public void setStudentBranchStatus(boolean studentBranchStatus) {
        this.studentBranchStatus = studentBranchStatus;
    }

    public boolean isStudentSignStatus() {
        return studentSignStatus;
    }

    public void setStudentSignStatus(boolean studentSignStatus) {
        this.studentSignStatus = studentSignStatus;
    }

    public boolean isStudentTryStatus() {
        return studentTryStatus;
    }

    public void setStudentTryStatus(boolean studentTryStatus) {
        this.studentTryStatus = studentTryStatus;
    }

    public int getStudentUpOrDownCount() {
        return studentUpOrDownCount;
    }

    public void setStudentUpOrDownCount(int studentUpOrDownCount) {
        this.studentUpOrDownCount = studentUpOrDownCount;
    }

    public String getStudentMarkStr() {
        return studentMarkStr;
    }

    public void setStudentMarkStr(String studentMarkStr) {
        this.studentMarkStr = studentMarkStr;
    }
}
