/*
 * Holds one snapshot of a game's refresh data: game status, win and result fields, per-side status
 * fields, move and replay strings with their counts, a drop flag and a start time. Instances are
 * created only through the nested Builder, whose chained setters collect values and whose build()
 * copies all eighteen of them into a new object through the private constructor. After
 * construction the object stays mutable through plain getters and setters. No method checks or
 * links fields to one another, so callers must keep related values such as steps and stepCount
 * consistent themselves.
 */
package cn.syveza.common.bean;

public class RefreshFiled {

    private String      chessStatus;     // 棋局状态
    private String      winId;
    private String      winPont;
    private Integer     resultType;
    private String      stB;             // 黑方状态
    private String      stW;             // 白方状态
    private String      rsTB;
    private String      rsTW;
    private String      rsCountB;
    private String      rsCountW;
    /**
     * A primitive, unlike the boxed flags and numbers around it, so it reads false rather than
     * null when the builder never set it.
     */
    private boolean     chess;
    private String      steps;
    private Integer     stepCount;       // 步数
    private Integer     bw;
    /**
     * Kept apart from steps and stepCount; nothing in this class copies one pair into the other,
     * so a replay can hold a different move list and count from the live game.
     */
    private String      replaySteps;
    private Integer     replayStepCount;
    /**
     * Boxed Boolean, so it is null when the builder skipped it; unboxing it, as in if
     * (getTryDrop()), would then throw a NullPointerException.
     */
    private Boolean     tryDrop;
    private String      startTime;

    /**
     * Private, so the Builder is the only way to create an instance. Each builder field is copied
     * once here, and every copied value is a String, Integer, Boolean or boolean that cannot be
     * changed in place. Later calls on the same Builder therefore leave an object that was already
     * built unchanged.
     */
    private RefreshFiled(Builder builder) {
        chessStatus = builder.chessStatus;
        winId = builder.winId;
        winPont = builder.winPont;
        resultType = builder.resultType;
        stB = builder.stB;
        stW = builder.stW;
        rsTB = builder.rsTB;
        rsTW = builder.rsTW;
        rsCountB = builder.rsCountB;
        rsCountW = builder.rsCountW;
        chess = builder.chess;
        steps = builder.steps;
        stepCount = builder.stepCount;
        bw = builder.bw;
        replaySteps = builder.replaySteps;
        replayStepCount = builder.replayStepCount;
        tryDrop = builder.tryDrop;
        startTime = builder.startTime;
    }

    public String getChessStatus() {
        return chessStatus;
    }

    public void setChessStatus(String chessStatus) {
        this.chessStatus = chessStatus;
    }

    public String getWinId() {
        return winId;
    }

    public void setWinId(String winId) {
        this.winId = winId;
    }

    public String getWinPont() {
        return winPont;
    }

    public void setWinPont(String winPont) {
        this.winPont = winPont;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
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

    public String getRsTB() {
        return rsTB;
    }

    public void setRsTB(String rsTB) {
        this.rsTB = rsTB;
    }

    public String getRsTW() {
        return rsTW;
    }

    public void setRsTW(String rsTW) {
        this.rsTW = rsTW;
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

    public boolean isChess() {
        return chess;
    }

    public void setChess(boolean chess) {
        this.chess = chess;
    }

    public String getSteps() {
        return steps;
    }

    /**
     * Replaces only the move string and leaves stepCount as it was, so both setters are needed
     * when the move list changes.
     */
    public void setSteps(String steps) {
        this.steps = steps;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    public Integer getBw() {
        return bw;
    }

    public void setBw(Integer bw) {
        this.bw = bw;
    }

    public String getReplaySteps() {
        return replaySteps;
    }

    public void setReplaySteps(String replaySteps) {
        this.replaySteps = replaySteps;
    }

    public Integer getReplayStepCount() {
        return replayStepCount;
    }

    public void setReplayStepCount(Integer replayStepCount) {
        this.replayStepCount = replayStepCount;
    }

    public Boolean getTryDrop() {
        return tryDrop;
    }

    public void setTryDrop(Boolean tryDrop) {
        this.tryDrop = tryDrop;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Each chained method stores one value and returns this same Builder, so calls may come in any
     * order. If a method is called twice, only the last value is kept. Fields that are never set
     * stay null, except chess, which stays false.
     */
    public static class Builder {
        private String  chessStatus;
        private String  winId;
        private String  winPont;
        private Integer resultType;
        private String  stB;
        private String  stW;
        private String  rsTB;
        private String  rsTW;
        private String  rsCountB;
        private String  rsCountW;
        /**
         * Defaults to false, so build() on an empty Builder gives an object with every other field
         * null and this one false.
         */
        private boolean chess;
        private String  steps;
        private Integer stepCount;
        private Integer bw;
        private String  replaySteps;
        private Integer replayStepCount;
        private Boolean tryDrop;
        private String  startTime;

        public Builder chessStatus(String chessStatus) {
            this.chessStatus = chessStatus;
            return this;
        }

        public Builder winId(String winId) {
            this.winId = winId;
            return this;
        }

        public Builder winPont(String winPont) {
            this.winPont = winPont;
            return this;
        }

        public Builder resultType(Integer resultType) {
            this.resultType = resultType;
            return this;
        }

        public Builder stB(String stB) {
            this.stB = stB;
            return this;
        }

        public Builder stW(String stW) {
            this.stW = stW;
            return this;
        }

        public Builder rsTB(String rsTB) {
            this.rsTB = rsTB;
            return this;
        }

        public Builder rsTW(String rsTW) {
            this.rsTW = rsTW;
            return this;
        }

        public Builder rsCountB(String rsCountB) {
            this.rsCountB = rsCountB;
            return this;
        }

        public Builder rsCountW(String rsCountW) {
            this.rsCountW = rsCountW;
            return this;
        }

        public Builder chess(boolean chess) {
            this.chess = chess;
            return this;
        }

        public Builder steps(String steps) {
            this.steps = steps;
            return this;
        }

        public Builder stepCount(Integer stepCount) {
            this.stepCount = stepCount;
            return this;
        }

        public Builder bw(Integer bw) {
            this.bw = bw;
            return this;
        }

        public Builder replaySteps(String replaySteps) {
            this.replaySteps = replaySteps;
            return this;
        }

        public Builder replayStepCount(Integer replayStepCount) {
            this.replayStepCount = replayStepCount;
            return this;
        }

        public Builder startTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder tryDrop(Boolean tryDrop) {
            this.tryDrop = tryDrop;
            return this;
        }

        /**
         * Each call returns a fresh instance made from the Builder's current values. Calling it
         * twice gives two separate objects that start equal, but a setter on one does not affect
         * the other.
         */
        public RefreshFiled build() {
            return new RefreshFiled(this);
        }
    }

}
