/*
 * Holds a Go game record as a tree of KNode objects below a root node, together with the board
 * size, root-level info properties, and node and property counters, and writes it out as SGF text.
 * toSgf emits the header and info properties, then walks the tree depth-first through
 * sgfWriteNode. sgfWriteNode writes a node's move, setup, markup and properties, then either
 * continues a single child in the same sequence or opens a parenthesised variation for each child.
 * fromSgf hands parsing to SgfParser, and clone builds an independent copy through recursiveClone.
 */
package cn.syveza.stqgo.kifu;

import cn.syveza.stqgo.model.DrawObject;
import cn.syveza.stqgo.model.KNode;
import cn.syveza.stqgo.parse.SgfParser;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Kifu {
    /**
     * Board size, defaulting to 19; KifuReader passes it to Game.
     */
    private Integer size = 19;
    /**
     * Root-level game info keyed by SGF property identifier; toSgf writes every entry as
     * key[value] using the value's string form.
     */
    private Map<String, Object> info = new HashMap<>();
    /**
     * Counters start at zero and change only through the add and set methods; clone copies them as
     * they stand.
     */
    private Integer nodeCount;
    private Integer propertyCount;
    private KNode root;

    public Kifu() {
        this.nodeCount = 0;
        this.propertyCount = 0;
        this.root = new KNode();
    }

    @Override
    public Kifu clone(){
        Kifu kifu = new Kifu();
        kifu.size = size;
        // Info is copied through ObjectUtil.cloneByStream and the tree through recursiveClone, so
        // editing the copy's info map or nodes does not touch this record.
        kifu.info = ObjectUtil.cloneByStream(info);
        kifu.root = recursiveClone(this.root);
        kifu.nodeCount = this.nodeCount;
        kifu.propertyCount = this.propertyCount;
        return kifu;
    }

    public String toSgf(){
        // Output starts with the game-tree opener and the root node's semicolon. AP, FF, GM and CA
        // each get a default only when info lacks that key, so a stored value is written once, in
        // the loop below, instead.
        StringBuilder sb = new StringBuilder("(\n;");
        if(!this.info.containsKey("AP")){
            sb.append("AP[hotongo]");
        }
        if(!this.info.containsKey("FF")){
            sb.append("FF[4]");
        }
        if(!this.info.containsKey("GM")){
            sb.append("GM[1]");
        }

        if(!this.info.containsKey("CA")){
            sb.append("CA[UTF-8]");
        }

        if(this.info!=null && this.info.size() > 0){
            for (Map.Entry<String, Object> stringObjectEntry : this.info.entrySet()) {
                sb.append(stringObjectEntry.getKey());
                sb.append("[");
                sb.append(stringObjectEntry.getValue());
                sb.append("]");
            }
        }
        // The root node's own move, setup, markup and properties follow the info properties inside
        // the same SGF node, and the final parenthesis closes the whole tree.
        sgfWriteNode(this.root, sb);
        return sb.append(")").toString();
    }

    /**
     * Appends one node's properties and then recurses into its children; because each single child
     * is written by a nested call, recursion depth grows with the length of the longest line of
     * play.
     */
    private void sgfWriteNode(KNode node, StringBuilder sb){

        //move
        if(node.isMoveNode()){
            String xy = "";
            DrawObject move = node.getMove();
            // A pass leaves xy empty, so it is written as B[] or W[].
            if(!move.isPass()){
                xy = sgfCoordinates(move.getX(), move.getY());
            }
            // Colour 1 writes a black move; any other value writes white.
            if(move.getC() == 1){
                sb.append("B[");
                sb.append(xy);
                sb.append("]");
            }else{
                sb.append("W[");
                sb.append(xy);
                sb.append("]");
            }
        }

        //setup
        List<DrawObject> setup = node.getSetup();
        if(setup != null && setup.size() > 0){
            List<String> AB = new ArrayList<>();
            List<String> AW = new ArrayList<>();
            List<String> AE = new ArrayList<>();
            for (DrawObject object : setup) {
                if(object == null){
                    continue;
                }
                // Setup colour 2 becomes AB, -2 becomes AW, and anything else becomes AE, with
                // each group written as one property holding several values; for example, black
                // stones at (3,3) and (15,15) give AB[dd][pp].
                if(object.getC() == 2){
                    AB.add(sgfCoordinates(object.getX(), object.getY()));
                }else if(object.getC() == -2){
                    AW.add(sgfCoordinates(object.getX(), object.getY()));
                }else{
                    AE.add(sgfCoordinates(object.getX(), object.getY()));
                }
            }
            sgfWriteGroup("AB", AB, sb);
            sgfWriteGroup("AW", AW, sb);
            sgfWriteGroup("AE", AE, sb);
        }


        //标记
        List<DrawObject> markup = node.getMarkup();
        if(markup != null && markup.size() > 0){
            // Markup is grouped by its type string so that each type is written as one property;
            // HashMap iteration means the order of the groups in the output is not fixed.
            Map<String, List<String>> grouped = new HashMap<>();
            for (DrawObject object : markup) {
                if(object == null){
                    continue;
                }
                String type = object.getType();
                List<String> pre = grouped.get(type);
                if(pre == null){
                    pre = new ArrayList<>();
                }
                // Label markup carries its text after a colon, as in LB[dd:A]; other types write
                // only the point.
                if ("LB".equals(type)) {
                    pre.add(sgfCoordinates(object.getX(), object.getY()) + ":" + object.getText());
                } else {
                    pre.add(sgfCoordinates(object.getX(), object.getY()));
                }
                grouped.put(type, pre);
            }

            for (Map.Entry<String, List<String>> stringListEntry : grouped.entrySet()) {
                sgfWriteGroup(stringListEntry.getKey(), stringListEntry.getValue(), sb);
            }
        }

        //property
        Map<String, String> properties = node.getProperties();
        if(properties != null && properties.size() > 0){
            for (Map.Entry<String, String> stringStringEntry : properties.entrySet()) {
                String k = stringStringEntry.getKey();
                String v = stringStringEntry.getValue();
                // The turn entry is written as PL, with 1 mapping to B and any other number to W;
                // Integer.valueOf throws NumberFormatException on a non-numeric value. The comment
                // entry becomes C, and other keys are written under their own name.
                if ("turn".equals(k)) {
                    sb.append("PL[");
                    sb.append(Integer.valueOf(v) == 1 ? "B" : "W");
                    sb.append("]");
                } else if ("comment".equals(k)) {
                    sb.append("C[");
                    sb.append(v);
                    sb.append("]");
                } else {
                    sb.append(k);
                    sb.append("[");
                    sb.append(v);
                    sb.append("]");
                }
            }
        }

        List<KNode> children = node.getChildren();
        if(children != null && children.size() > 0){
            // One child continues the current sequence after a new semicolon. Two or more children
            // are each written as a separate parenthesised variation, so none of them stays in the
            // main sequence.
            if(children.size() == 1){
                sb.append("\n;");
                sgfWriteNode(children.get(0), sb);
            }else{
                for (KNode child : children) {
                    sgfWriteVariantion(child, sb);
                }
            }
        }
    }


    /**
     * Wraps one child subtree in parentheses; the child's descendants continue inside the same
     * parentheses.
     */
    private void sgfWriteVariantion(KNode node, StringBuilder sb){
        //变例
        sb.append("(\n;");
        sgfWriteNode(node, sb);
        sb.append("\n)");
    }

    private void sgfWriteGroup(String property, List<String> coordinates, StringBuilder sb){
        // Writes nothing for an empty list; otherwise the property name appears once, followed by
        // each non-empty value in brackets.
        if(coordinates != null && coordinates.size() > 0){
            sb.append(property);
            for (String coordinate : coordinates) {
                if(StrUtil.isEmpty(coordinate)){
                    continue;
                }
                sb.append("[");
                sb.append(coordinate);
                sb.append("]");
            }
        }
    }


    /**
     * Parsing is left entirely to SgfParser.parse, which returns the Kifu.
     */
    public static Kifu fromSgf(String s){
        return SgfParser.parse(s);
    }

    /**
     * Creates a fresh node for each source node with copies of its properties, turn, markup, setup,
     * move and comment, and attaches the copied children in their original order. Recursion depth
     * equals tree depth.
     */
    private KNode recursiveClone(KNode n){
        KNode newNode = new KNode();
        newNode.setProperties(new HashMap<>(n.getProperties()));
        newNode.setTurn(n.getTurn());
        newNode.setMarkup(ObjectUtil.cloneByStream(n.getMarkup()));
        newNode.setSetup(ObjectUtil.cloneByStream(n.getSetup()));
        newNode.setMove(ObjectUtil.cloneByStream(n.getMove()));
        newNode.setMoveNode(n.isMoveNode());
        newNode.setComment(n.getComment());
        // The remembered child index is copied too, so a reader built on the copy follows the same
        // remembered line.
        newNode.setLastSelected(n.getLastSelected());
        List<KNode> children = n.getChildren();
        if(children!= null && children.size() > 0){
            for (KNode child : children) {
                KNode clone = recursiveClone(child);
                newNode.addChildren(clone);
            }
        }

        return newNode;
    }

    public void addPropertyCount(int c){
        this.propertyCount += c;
    }

    public void addNodeCount(Integer i) {
        this.nodeCount += i;
    }

    public void addInfo(String k, Object v){
        this.info.put(k, v);
    }

    public boolean containInfoKey(String k){
        return this.info.containsKey(k);
    }

    public Object getInfoValueByKey(String k){
        // Returns null both for an absent key and for a key stored with a null value.
        if(containInfoKey(k)){
            return this.info.get(k);
        }
        return null;
    }

    public String sgfCoordinates(int x, int y) {
        // Maps zero-based coordinates to SGF letters by offsetting from 'a'; for example, x=3,
        // y=15 gives "dp", and values of 26 and above go past 'z'.
        return (char)(x+'a') + String.valueOf((char)(y+'a'));
    }

    public Integer getSize(){
        return size;
    }

    public void setSize(Integer size){
        this.size = size;
    }

    public Map<String, Object> getInfo(){
        return info;
    }

    public void setInfo(Map<String, Object> info){
        this.info = info;
    }

    public Integer getNodeCount(){
        return nodeCount;
    }

    public void setNodeCount(Integer nodeCount){
        this.nodeCount = nodeCount;
    }

    public Integer getPropertyCount(){
        return propertyCount;
    }

    public void setPropertyCount(Integer propertyCount){
        this.propertyCount = propertyCount;
    }

    public KNode getRoot(){
        // Recreates an empty root when root is null, so callers always receive a node.
        if(root == null){
            root = new KNode();
        }
        return root;
    }
}
