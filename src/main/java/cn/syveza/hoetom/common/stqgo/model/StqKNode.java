/*
 * Node of a parsed SGF game tree. StqSgfParser creates one for each ';' token and feeds its
 * properties through the add methods, which turn two-letter coordinates into zero-based numbers
 * and store them as KNode objects: a single move, lists of setup stones and markup, an optional
 * side to move and a comment. Properties the parser doesn't interpret go into a plain string map.
 * Parent and child links are separate plain fields, and adding a child does not set that child's
 * parent.
 */
package cn.syveza.hoetom.common.stqgo.model;

import cn.syveza.hoetom.common.stqgo.StqGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SGF节点
 */
public class StqKNode {
    /**
     * SGF父节点
     */
	private StqKNode parent;
    /**
     * SGF子节点
     */
    private List<StqKNode> children = new ArrayList<>();
    /**
     * 节点属性
     */
    private Map<String, String> properties = new HashMap<>();
    /**
     * 落子方
     */
    private Integer turn;
    /**
     * 落子
     */
    private KNode move;
    /**
     * SGF游戏评论
     */
    private String comment;
    /**
     * SGF图形
     */
    private List<KNode> markup = new ArrayList<>();
    /**
     * 初始布局
     */
    private List<KNode> setup = new ArrayList<>();

    /**
     * 获取指定子节点，越界时返回null
     */
    public StqKNode getChild(int index) {
        if (index < 0 || index >= this.children.size()) return null;
        return children.get(index);
    }

    /**
     * 添加子节点
     */
    public StqKNode addChildren(StqKNode node) {
        // Only appends to the list; the child's parent field is left as it was, so code that
        // relies on getParent must call setParent itself.
        this.children.add(node);
        return node;
    }

    /**
     * A repeated key overwrites the earlier value, and the value may be null because the parser
     * passes null for multi-valued unknown properties.
     */
    public void addProperties(String key, String value) {
        this.properties.put(key,value);
    }

    /**
     * add markup to current node
     */
    public void addMarkUp(String prop, List<String> value) {
        if (null == value || value.size() <= 0) return;
        for (String p : value) {
            if (null == p || "".equals(p)) continue;
            // The first two letters of the value become the first two constructor numbers through
            // toNumber; for example "ei:A" gives 4 and 8, with prop kept as the markup type.
            KNode knode = new KNode(toNumber(p, 0), toNumber(p, 1), prop);
            // Label values have the form "xy:text", so skipping three characters leaves the text;
            // "ei:A" yields "A".
            if ("LB".equals(prop)) knode.setText(p.substring(3));
            markup.add(knode);
        }
    }

    /**
     * add set up node to current node
     */
    public void addSetUp(String prop, List<String> value) {
        if (null == value || value.size() <= 0) return;
        for (String p : value) {
            if (null == p || "".equals(p)) continue;
            KNode knode = new KNode(toNumber(p, 0), toNumber(p, 1));
            // AB stones get black and AW stones get white; an AE point gets no colour set here.
            if ("AB".equals(prop) || "AW".equals(prop)) knode.setC("AB".equals(prop) ? StqGo.B : StqGo.W);
            setup.add(knode);
        }
    }

    /**
     * add property turn to current node
     */
    public void addTurn(List<String> value) {
        if (null == value || value.size() <= 0) return;
        String color = value.get(0);
        // Any first value other than "b" or "B" counts as white, including an empty string.
        turn = ("b".equals(color) || "B".equals(color)) ? StqGo.B : StqGo.W;
    }

    /**
     * 设置落子
     */
    public void addMove(int size, String prop, List<String> value) {
        if (null == value || value.size() <= 0) return;
        String val = value.get(0);
        KNode knode = null;
        // On boards larger than 19, "tt" is not a pass but is decoded as an ordinary point at 19
        // and 19, since 't' minus 'a' is 19.
        if (null == val || "".equals(val) ||
            (size <= 19 && "tt".equals(val))) { // pass move: empty value, or "tt" on boards up to 19
            knode = new KNode();
            knode.setPass(true);
        } else knode = new KNode(toNumber(val, 0), toNumber(val, 1));
        // Any prop other than "B" gives white; addProperties only calls this with "B" or "W".
        knode.setC("B".equals(prop) ? StqGo.B : StqGo.W);
        // Replaces any earlier move, so when a node has both B and W, the later property wins.
        move = knode;
    }


    /**
     * set comment to current node
     */
    public void addComment(List<String> value) {
        if (null == value || value.size() <= 0) return;
        // Values are joined with no separator; C[ab][cd] gives the comment "abcd".
        StringBuffer sb = new StringBuffer();
        for (String v:value){
            sb.append(v);
        }
        comment = sb.toString();
    }

    public int toNumber(String coordinate, int index) {
        // Subtracts the code of 'a' (97), so 'a' gives 0 and 's' gives 18; upper-case letters give
        // negative numbers, and an index past the end of the string throws
        // StringIndexOutOfBoundsException.
        return coordinate.charAt(index)-97;
    }

    public StqKNode getParent() {
        return parent;
    }

    public void setParent(StqKNode parent) {
        this.parent = parent;
    }

    /**
     * Returns the live list, so changes made through it alter the tree directly.
     */
    public List<StqKNode> getChildren() {
        return children;
    }

    public void setChildren(List<StqKNode> children) {
        this.children = children;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public Integer getTurn() {
        return turn;
    }

    public void setTurn(Integer turn) {
        this.turn = turn;
    }

    public KNode getMove() {
        return move;
    }

    public void setMove(KNode move) {
        this.move = move;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<KNode> getMarkup() {
        return markup;
    }

    public void setMarkup(List<KNode> markup) {
        this.markup = markup;
    }

    public List<KNode> getSetup() {
        return setup;
    }

    public void setSetup(List<KNode> setup) {
        this.setup = setup;
    }
}
