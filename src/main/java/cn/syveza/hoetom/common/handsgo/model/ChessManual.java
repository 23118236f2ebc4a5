package cn.syveza.hoetom.common.handsgo.model;

/**
 * A game record to read: its SGF text and how it is named and stored.
 */
public class ChessManual {

    /** 棋谱类型 */
    private Integer type;

    /** SGF内容 */
    private String sgfContent;

    /** 对局名称 */
    private String matchName;

    /** 字符集 */
    private String charset;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSgfContent() {
        return sgfContent;
    }

    public void setSgfContent(String sgfContent) {
        this.sgfContent = sgfContent;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }
}
