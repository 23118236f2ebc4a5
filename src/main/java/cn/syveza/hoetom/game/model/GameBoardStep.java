/*
 * Keeps a game record as two lists of move strings, a main line and a trial line, and converts
 * each list to and from one bracketed string. Moves are added as a colour letter plus two board
 * letters, for example B[dp]. Parsing strips the outer "(;" and ")" and splits the rest on ";".
 * Both lists start empty, and the counters and flags beside them are only stored and read; no list
 * method uses them.
 */
package cn.syveza.hoetom.game.model;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameBoardStep implements Serializable {

    /**
     * Index i maps to the letter at position i, so board indexes run from 0 to 25; any index
     * outside that range throws in the add methods.
     */
    protected final char[] abc = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};

    protected List<String> stepList = new ArrayList<>();

    protected List<String> tryStepList = new ArrayList<>();

    private int tryNode = 0;

    private int rzCount = 0;

    private boolean branchStatus = false;

    private boolean signStatus = false;

    private boolean tryStatus = false;

    private int upOrDownCount = 0;

    public void stepsStrToList(String steps ) {
        if (StrUtil.isNotEmpty( steps )) {
            // The first two characters and the last one are dropped before splitting, so
            // "(;B[aa];W[bb])" gives [B[aa], W[bb]]. A non-empty string of two characters or fewer
            // makes substring throw.
            String[] stepSplit = steps.substring(2, steps.length() - 1).split(";");
            stepList = new ArrayList<>(Arrays.asList(stepSplit));
        } else {
            stepList = new ArrayList<>();
        }
    }

    public String stepsListToStr() {
        StringBuilder steps = new StringBuilder();
        // A null or empty list gives "" rather than "(;)", and "" parses back to an empty list.
        if (stepList != null && stepList.size() > 0) {
            steps.append("(;");
            steps.append(CollectionUtil.join(stepList, ";"));
            steps.append(")");
        }
        return steps.toString();
    }

    public List<String> getStepsListByCount(int count) {
        // A negative count acts as 0 and gives an empty list; the null check keeps the result
        // non-null.
        if (count < 0) {
            count = 0;
        }
        List<String> list = CollectionUtil.sub(stepList, 0, count);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    public void tryStepsStrToList(String steps ) {
        // Same format and rules as stepsStrToList, applied to the trial list instead.
        if (StrUtil.isNotEmpty( steps )) {
            String[] stepSplit = steps.substring(2, steps.length() - 1).split(";");
            tryStepList = new ArrayList<>(Arrays.asList(stepSplit));
        } else {
            tryStepList = new ArrayList<>();
        }
    }

    public String tryStepsListToStr() {
        StringBuilder steps = new StringBuilder();
        if (tryStepList != null && tryStepList.size() > 0) {
            steps.append("(;");
            steps.append(CollectionUtil.join(tryStepList, ";"));
            steps.append(")");
        }
        return steps.toString();
    }

    public List<String> getTryStepsListByCount(int count) {
        if (count < 0) {
            count = 0;
        }
        List<String> list = CollectionUtil.sub(tryStepList, 0, count);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Trace: i=3, j=15, color=1 gives B[dp]; any color other than 1, including 0, is written as W.
     */
    public void addSteps(int i, int j, int color) {
        String stepStr = "";
        if (color == 1) {
            stepStr = "B[" + abc[i] + abc[j] + "]";
        } else {
            stepStr = "W[" + abc[i] + abc[j] + "]";
        }
        stepList.add(stepStr);
    }

    public void addTrySteps(int i, int j, int color) {
        String stepStr = "";
        if (color == 1) {
            stepStr = "B[" + abc[i] + abc[j] + "]";
        } else {
            stepStr = "W[" + abc[i] + abc[j] + "]";
        }
        tryStepList.add(stepStr);
    }

    /**
     * Returns the live list, so a caller that adds to it changes what stepsListToStr writes.
     */
    public List<String> getStepList() {
        return stepList;
    }

    public void setStepList(List<String> stepList) {
        this.stepList = stepList;
    }

    public List<String> getTryStepList() {
        return tryStepList;
    }

    public void setTryStepList(List<String> tryStepList) {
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

    public void setBranchStatus( boolean branchStatus) {
        this.branchStatus = branchStatus;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public void setSignStatus( boolean signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isTryStatus() {
        return tryStatus;
    }

    public void setTryStatus( boolean tryStatus) {
        this.tryStatus = tryStatus;
    }

    public int getUpOrDownCount() {
        return upOrDownCount;
    }

    public void setUpOrDownCount(int upOrDownCount) {
        this.upOrDownCount = upOrDownCount;
    }
}
