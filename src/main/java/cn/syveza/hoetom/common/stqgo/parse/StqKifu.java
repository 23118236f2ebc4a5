/*
 * Holds the result of one SGF parse: the root node of the game tree, a map of root-level
 * properties the parser leaves uninterpreted, a board size used when decoding pass moves, and
 * running counts of nodes and properties. StqSgfParser adds to the counts as it tokenises the
 * text.
 */
package cn.syveza.hoetom.common.stqgo.parse;

import cn.syveza.hoetom.common.stqgo.model.StqKNode;

import java.util.HashMap;
import java.util.Map;

public class StqKifu {
    /**
     * boardSize
     */
    private Integer size = 19;
    /**
     * Information
     */
    private Map<String, Object> info = new HashMap<>();
    /**
     * Root node
     */
    private StqKNode root;
    /**
     * KNode nodeCount
     */
    private Integer nodeCount = 0;
    /**
     * property nodeCount
     */
    private Integer propertyCount = 0;

    public void addPropertyCount(int i) {
        this.propertyCount += i;
    }

    public void addNodeCount(Integer i) {
        this.nodeCount += i;
    }

    public void addInfo(String key, Object value) {
        info.put(key, value);
    }

    public Integer getSize() {
        return size;
    }

    /**
     * A kifu built by parse keeps the default size of 19 throughout parsing, because parse never
     * calls this; that size decides whether "tt" is treated as a pass.
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    public Map<String, Object> getInfo() {
        return info;
    }

    public void setInfo(Map<String, Object> info) {
        this.info = info;
    }

    public Integer getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(Integer nodeCount) {
        this.nodeCount = nodeCount;
    }

    public Integer getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(Integer propertyCount) {
        this.propertyCount = propertyCount;
    }

    public StqKNode getRoot() {
        // Created lazily, so the parser's first ';' node and every later call share this same
        // instance.
        if (null == root)
            root = new StqKNode();

        return root;
    }
}
