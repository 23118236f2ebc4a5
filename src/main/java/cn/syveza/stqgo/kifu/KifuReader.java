/*
 * Replays a Kifu tree on a Game board and reports, after each navigation step, which stones to add
 * and remove as an AddAndRemove. The public next, last, previous, first and goTo calls move the
 * current node and store their result in change. Forward steps build that result from the node's
 * own effect in execNode, while backward and jump steps compare the board before and after with
 * posDiff. path records the current depth under "m" and, for each depth entered from a node with
 * several children, the chosen child index, so goTo can replay a line from the root.
 */
package cn.syveza.stqgo.kifu;

import cn.syveza.stqgo.game.Game;
import cn.syveza.stqgo.game.Position;
import cn.syveza.stqgo.model.AddAndRemove;
import cn.syveza.stqgo.model.DrawObject;
import cn.syveza.stqgo.model.KNode;
import cn.syveza.stqgo.model.PlayResult;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class KifuReader {
    private Kifu kifu;
    private KNode node;
    private boolean allowIllegal = false;
    private boolean rememberPath;
    private Game game;
    private JSONObject path = new JSONObject();
    /**
     * Stone changes produced by the most recent navigation call.
     */
    private AddAndRemove change;

    public KifuReader(Kifu kifu, boolean rememberPath, boolean allowIllegal) {
        this.kifu = kifu;
        this.node = this.kifu.getRoot();
        this.rememberPath = rememberPath;
        this.allowIllegal = allowIllegal;
        // Illegal-move mode switches the ko rule to "NONE" and passes allowIllegal as both
        // remaining flags.
        this.game = new Game(this.kifu.getSize(), this.allowIllegal ? "NONE" : "KO", this.allowIllegal, this.allowIllegal);

        Object ha = this.kifu.getInfoValueByKey( "HA");
        // A handicap above 1 gives white the first move; the value is parsed from its string form,
        // so a non-numeric HA throws NumberFormatException.
        if (ha != null && Integer.valueOf(String.valueOf(ha)) > 1) {
            game.setTurn(-1);
        }
        // The root runs with init true, so its setup is applied without pushing a new board
        // position.
        this.change = this.execNode(game, node, true);
        this.path.put("m", 0);
    }

    public KifuReader next(int moveIndex) {
        this.change = this.execNext(moveIndex);
        return this;
    }

    public KifuReader last() {
        this.change = new AddAndRemove();
        AddAndRemove c;
        // Each forward step's change is merged into the running total, so a stone placed and later
        // captured ends up only in remove.
        while ((c = this.execNext(null)) != null) {
            concatChanges(this.change, c);
        }
        return this;
    }

    public KifuReader previous() {
        // The board before the step is kept so that the reported change is its difference from the
        // board after the step.
        Position p = game.getPosition();
        this.execPrevious();
        this.change = this.posDiff(p, this.game.getPosition());
        return this;
    }

    public KifuReader first() {
        Position p = this.game.getPosition();
        this.execFirst();
        this.change = this.posDiff(p, this.game.getPosition());
        return this;
    }

    public KifuReader goTo(JSONObject path) {
        Position p = this.game.getPosition();
        this.execFirst();
        int moveNumber = path.getInteger("m");
        for (int m = 0; m < moveNumber; m++) {
            // Replays from the root using the stored child index for each depth. A missing index
            // is passed as null, which falls back to the remembered child when rememberPath is
            // set, and replay stops at the first depth with no child to enter.
            if (this.execNext(path.getInteger("" + (m+1))) == null){
                break;
            }
        }

        this.change = this.posDiff(p, this.game.getPosition());
        return this;

    }



    private AddAndRemove execNode(Game game, KNode node, boolean init) {
        // Records this node as its parent's selected child, which execNext later reads when
        // rememberPath is on.
        KNode pNode = node.getParent();
        if (pNode != null) {
            pNode.setLastSelected(pNode.getChildren().indexOf(node));
        }
        List<DrawObject> captured;
        List<DrawObject> add;
        List<DrawObject> remove;
        PlayResult step;
        Integer numCaptured;
        DrawObject move;
        if (node.isMoveNode()) {
            move = node.getMove();
            // A pass changes no stones, so an empty change is returned.
            if (move.isPass()) {
                game.pass(move.getC());
                return new AddAndRemove();
            } else {
                step = game.play(move.getX(), move.getY(), move.getC(), false);
                add = new ArrayList<>();
                captured = step.getCaptured();
                // A non-zero result code means the play was refused, and the reported change is
                // empty.
                if (step.getCode() != 0) {
                    return new AddAndRemove();
                }
                numCaptured = captured.size();
                if (numCaptured > 0) {
                    for (DrawObject object : captured) {
                        // If the played point is among the captured stones, the move removed
                        // itself, so only the captured stones are reported and nothing is added.
                        if (object!= null && object.getX() == move.getX() && object.getY() == move.getY()) {
                            return new AddAndRemove(add, captured);
                        }
                    }
                }
                add.add(new DrawObject(move.getX(), move.getY(), move.getC()));
                return new AddAndRemove(add, captured);
            }
        } else {
            if (!init) {
                // Setup nodes other than the root push a position, matching the popPosition in
                // execPrevious; the root skips this because its setup forms the starting position.
                game.pushPosition(null);
            }
            add = new ArrayList<>();
            remove = new ArrayList<>();
            List<DrawObject> setup = node.getSetup();
            if (setup!=null && setup.size() > 0) {
                for (DrawObject object : setup) {
                    if(object == null){
                        continue;
                    }
                    // Colours 2 and -2 place stones; any other value clears the point.
                    if (object.getC() == 2 || object.getC() == -2) {
                        game.setStone(object.getX(), object.getY(), object.getC());
                        add.add(object);
                    } else {
                        game.removeStone(object.getX(), object.getY());
                        remove.add(object);
                    }
                }
            }

            if (node.getTurn() != null) {
                game.setTurn(node.getTurn());
            }
            return new AddAndRemove(add, remove);
        }
    }

    public AddAndRemove execNext(Integer childIndex) {
        // Without an explicit index, the last selected child is used only when rememberPath is
        // set.
        if (childIndex == null && rememberPath) {
            childIndex = this.node.getLastSelected();
        }
        KNode node = this.node.getChild(childIndex);
        if (node == null) {
            return null;
        }
        AddAndRemove change = this.execNode(this.game, node, false);
        Integer move = this.path.getInteger("m");
        ++move;

        this.path.put("m", move);
        // The choice is stored only when the departing node has several children; for example,
        // stepping from depth 3 into child 1 of a two-child node yields path {"m":4,"4":1}.
        if (this.node.getChildren().size() > 1) {
            this.path.put("" + move, childIndex);
        }
        this.node = node;
        return change;
    }

    public void concatChanges(AddAndRemove a, AddAndRemove b) {
        // Merges b into a. Stones that a adds but b removes drop out of a's add list, and likewise
        // for remove, before b's lists are appended; for example, a adding (3,3) followed by b
        // capturing it leaves (3,3) only in remove.
        a.setAdd(setSubtract(a.getAdd(), b.getRemove()));
        a.getAdd().addAll(b.getAdd());
        a.setRemove(setSubtract(a.getRemove(), b.getAdd()));
        a.getRemove().addAll(b.getRemove());
    }

    public List<DrawObject> setSubtract(List<DrawObject> a, List<DrawObject> b) {
        List<DrawObject> res = new ArrayList<>();
        for (DrawObject value1 : a) {
            boolean diff = true;
            for (DrawObject value2 : b) {
                // Points match on x and y alone, ignoring colour; the cost is the product of the
                // two list sizes.
                if (value1.getX() == value2.getX() && value1.getY() == value2.getY()) {
                    diff = false;
                    break;
                }
            }
            if (diff) {
                res.add(value1);
            }
        }
        return res;
    }

    public boolean execPrevious() {
        // At the root nothing changes and false is returned.
        if (this.node.getParent() == null) {
            return false;
        }
        this.node = this.node.getParent();
        this.game.popPosition();
        // Turn is restored only from nodes that carry one.
        if (this.node.getTurn() != null) {
            this.game.setTurn(this.node.getTurn());
        }
        Integer depth = this.path.getInteger("m");
        // Drops the branch choice stored for the departed depth, then lowers the depth by one.
        this.path.remove("" + depth);
        this.path.put("m", depth - 1);
        return true;
    }

    public AddAndRemove posDiff(Position p1, Position p2) {
        List<DrawObject> add = new ArrayList<>();
        List<DrawObject> remove = new ArrayList<>();
        int size = p1.getSize();
        int x, y;
        for (int i = 0; i < size * size; ++i) {
            // A point that becomes empty is reported as removed; any other difference, including a
            // colour change, is added with the new colour.
            if (p1.getSchema()[i] != 0 && p2.getSchema()[i] == 0) {
                // Board index i is row-major with x as the row: for size 19, i=60 gives x=3, y=3.
                x = Double.valueOf(Math.floor(i / size)).intValue();
                y = i % size;
                remove.add(new DrawObject(x, y));

            } else if (p1.getSchema()[i] != p2.getSchema()[i]) {
                x = Double.valueOf(Math.floor(i / size)).intValue();
                y = i % size;
                add.add(new DrawObject(x, y, p2.getSchema()[i]));
            }
        }
        return new AddAndRemove(add, remove);
    }

    public void execFirst() {
        // Resets the board to its first position and the path to depth 0, reapplies the handicap
        // turn, and re-executes the root's setup.
        this.game.firstPosition();
        this.node = this.kifu.getRoot();
        this.path = new JSONObject();
        this.path.put("m",0);
        Object ha = this.kifu.getInfoValueByKey("HA");
        if (ha != null&& Integer.valueOf(String.valueOf(ha)) > 1) {
            this.game.setTurn(-1);
        }
        this.change = this.execNode(this.game, this.node, true);
    }
}
