/*
 * A node of a game-record tree, linked both ways through parent and children. Each node holds at
 * most one move, plus setup stones, markup, a comment and a string map for other properties. SGF
 * values are two-letter coordinates that toNumber turns into zero-based numbers. The add methods
 * merge entries so that each list keeps one entry per point. The remove and insertAfter methods
 * edit the tree and also reset the parent links of the children they move.
 */
package cn.syveza.stqgo.model;

import cn.hutool.core.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class KNode implements Serializable {
    // 父节点
    private KNode parent;

    // 子节点
    private List<KNode> children = new ArrayList<>();

    // 属性
    private Map<String, String> properties = new HashMap<>();

    // 标识当前要下子的颜色
    private Integer turn;

    // 要添加的要删除的标记等物件
    private List<DrawObject> markup = new ArrayList<>();

    // 添加棋子
    private List<DrawObject> setup = new ArrayList<>();

    // 本节点记录步骤
    private DrawObject move;

    // 为true表示当前点是一个move点
    private boolean isMoveNode = false;

    // 注释
    private String comment;

    // 由于同一个节点下有可能会存在多个子支，此处记录最后一次选择执根节点起的路线
    private int lastSelected = 0;

    public KNode() {
    }

    public KNode(KNode parent, Map<String, String> properties) {
        this.parent = parent;
        this.properties = properties;
    }

    /**
     * Copies by serializing and reading back the object graph. Parent and children are both
     * serialized, so the copy carries the whole connected tree, not only this node and its
     * descendants.
     */
    @Override
    public KNode clone() {
        return ObjectUtil.cloneByStream(this);
    }

    /**
     * Returns null instead of throwing when pos lies outside the children, so callers must check
     * the result.
     */
    public KNode getChild(int pos) {
        return (pos < 0 || pos >= children.size()) ? null : children.get(pos);
    }

    /**
     * Sets the child's parent link before appending it, and returns the child rather than this
     * node.
     */
    public KNode addChildren(KNode node) {
        node.parent = this;
        children.add(node);
        return node;
    }

    public void addProperties(String p, String v) {
        properties.put(p, v);
    }

    public void addMarkUp(String key, List<String> values) {
        if (values != null && values.size() > 0) {
            for (String v : values) {
                if (v != null && !"".equals(v)) {
                    // For LB, the first three characters (two coordinate letters and the
                    // separator) are skipped to get the label, so "cd:A" gives x 2, y 3 and text
                    // "A". Other keys use only the first two letters.
                    DrawObject d = "LB".equals(key) ? new DrawObject(toNumber(v, 0), toNumber(v, 1), key, v.substring(3)) : new DrawObject(toNumber(v, 0), toNumber(v, 1), key) ;
                    addMark(d);
                }
            }
        }
    }

    /**
     * Keeps one mark per point. A mark at an occupied x,y replaces the stored type, and the text
     * only for LB, instead of adding a second entry. The empty-list branch behaves the same as
     * appending.
     */
    public void addMark(DrawObject drawObject) {
        if (markup.size() == 0) {
            markup.add(drawObject);
        } else {
            for (DrawObject p : markup) {
                if (p.getX() == drawObject.getX() && p.getY() == drawObject.getY()) {
                    p.setType(drawObject.getType());
                    if ("LB".equals(drawObject.getType())) {
                        p.setText(drawObject.getText());
                    }
                    return;
                }
            }
            markup.add(drawObject);
        }
    }

    /**
     * Drops every mark at the given point, matching only x and y, and returns this node for
     * chaining.
     */
    public KNode removeMarkup(DrawObject drawObject) {
        if (markup.size() > 0) {
            Iterator<DrawObject> it = markup.iterator();
            while (it.hasNext()) {
                DrawObject d = it.next();
                if (d.getX() == drawObject.getX() && d.getY() == drawObject.getY()) {
                    it.remove();
                }
            }
        }
        return this;
    }

    public void addSetUp(String key, List<String> values) {
        if (values != null && values.size() > 0) {
            for (String v : values) {
                if (v != null && !"".equals(v)) {
                    DrawObject d = new DrawObject(toNumber(v, 0), toNumber(v, 1));
                    if ("AB".equals(key) || "AW".equals(key)) {
                        // AB stores colour 2 and AW stores -2. AE keeps whatever c the DrawObject
                        // constructor set.
                        d.setC("AB".equals(key) ? 2 : -2);
                    }
                    addSetUp(d);
                }
            }
        }
    }

    /**
     * Follows the same one-entry-per-point rule as addMark, but only the colour c is overwritten.
     */
    public void addSetUp(DrawObject drawObject) {
        if (setup.size() == 0) {
            setup.add(drawObject);
        } else {
            for (DrawObject p : setup) {
                if (p.getX() == drawObject.getX() && p.getY() == drawObject.getY()) {
                    p.setC(drawObject.getC());
                    return;
                }
            }
            setup.add(drawObject);
        }
    }

    public KNode removeSetup(DrawObject drawObject) {
        if (setup.size() > 0) {
            Iterator<DrawObject> it = setup.iterator();
            while (it.hasNext()) {
                DrawObject d = it.next();
                if (d.getX() == drawObject.getX() && d.getY() == drawObject.getY()) {
                    it.remove();
                }
            }
        }
        return this;
    }

    /**
     * Splices this node out of the tree. It leaves its parent's child list, and its own children
     * are appended to the end of that list, not at its old index. The parent is then returned, and
     * a node with no parent throws instead.
     */
    public KNode remove() {
        KNode parent = this.parent;
        if (parent == null) {
            // 不能删除根节点
            throw new RuntimeException("根节点不能被移除");
        }
        List<KNode> children = parent.getChildren();
        if (children != null && children.size() > 0) {
            // Matches by reference, and breaks right after removing so the for-each iterator never
            // advances over a changed list, which would throw ConcurrentModificationException.
            for (KNode c : children) {
                if (c == this) {
                    children.remove(c);
                    break;
                }
            }
            for (KNode t : this.children) {
                t.setParent(parent);
            }
            parent.getChildren().addAll(this.children);
            this.parent = null;
        }
        return parent;
    }

    /**
     * Places node between this node and all of its current children. With children B and C,
     * insertAfter(N) gives this→N→(N's own children, then B, C), and N is returned as the only
     * child.
     */
    public KNode insertAfter(KNode node) {
        for (KNode t : children) {
            t.setParent(node);
        }
        node.getChildren().addAll(children);
        // 原有子节点已移到新节点下
        children.clear();
        node.setParent(this);
        children.add(node);
        return node;
    }

    public void addTurn(List<String> values) {
        if (values != null && values.size() > 0) {
            String v = values.get(0);
            // Only "b" or "B" means black (1); any other first value, even an empty one, gives -1.
            // An empty list leaves turn unchanged.
            if ("b".equals(v) || "B".equals(v)) {
                this.turn = 1;
            } else {
                this.turn = -1;
            }
        }
    }

    /**
     * Reads only the first value. A null or empty value, or "tt" when size is 19 or less, becomes
     * a pass, so "tt" on a 21 board is the point 19,19. The colour is 1 for key "B" and -1
     * otherwise.
     */
    public void addMove(int size, String key, List<String> values) {
        if (values != null && values.size() > 0) {
            String v = values.get(0);

            DrawObject d;

            // 如果sgf标准的一些版本中的pass定义
            if (v == null || "".equals(v) || (size <= 19 && "tt".equals(v))) {
                d = new DrawObject(true);
            } else {
                d = new DrawObject(toNumber(v, 0), toNumber(v, 1));
            }
            d.setC("B".equals(key) ? 1 : -1);

            this.move = d;
            this.isMoveNode = true;
        }
    }

    public void addComment(List<String> values) {
        if (values != null && values.size() > 0) {
            // Values are joined without separators, so ["ab","cd"] becomes "abcd". An empty list
            // keeps the previous comment.
            StringBuffer buffer = new StringBuffer();
            for (String s : values) {
                buffer.append(s);
            }
            this.comment = buffer.toString();
        }
    }

    // 将一个字符转化为坐标数字
    public int toNumber(String v, int i) {
        // Subtracts the code of 'a', so 'a' is 0 and 's' is 18. There is no range check, and a
        // value shorter than i+1 characters throws StringIndexOutOfBoundsException.
        return v.charAt(i) - 97;
    }

    public KNode getParent() {
        return parent;
    }

    public void setParent(KNode parent) {
        this.parent = parent;
    }

    public List<KNode> getChildren() {
        return children;
    }

    public void setChildren(List<KNode> children) {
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

    public List<DrawObject> getMarkup() {
        return markup;
    }

    public void setMarkup(List<DrawObject> markup) {
        this.markup = markup;
    }

    public List<DrawObject> getSetup() {
        return setup;
    }

    public void setSetup(List<DrawObject> setup) {
        this.setup = setup;
    }

    public DrawObject getMove() {
        return move;
    }

    public void setMove(DrawObject move) {
        this.move = move;
    }

    public boolean isMoveNode() {
        return isMoveNode;
    }

    public void setMoveNode(boolean moveNode) {
        isMoveNode = moveNode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getLastSelected() {
        return lastSelected;
    }

    public void setLastSelected(int lastSelected) {
        this.lastSelected = lastSelected;
    }
}
