/*
 * Holds a game of Go as a stack of board Positions, whose last entry is the live board, and tracks
 * the side to move. play checks a move on a clone of that board: it tests bounds and occupancy,
 * removes adjacent enemy chains that have no liberties, applies the suicide rule and checks for
 * repetition. It pushes the clone only when every check passes and isTest is false. pass,
 * popPosition and firstPosition move through the stack and keep turn in step. addStone,
 * removeStone and setStone edit the live board in place, with no capture check and no new entry.
 * Stones are ints, 0 is empty, and a colour's opponent is its negation.
 */
package cn.syveza.stqgo.game;

import cn.syveza.stqgo.model.DrawObject;
import cn.syveza.stqgo.model.PlayResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Game {
	
	private int size = 19;//游戏棋盘的大小
	/**
	 * getPosition reads the last entry, so the list must never be empty; the constructor and
	 * firstPosition seed it with an empty board.
	 */
	private LinkedList<Position> stacks;//布局的堆栈
	/**
	 * "KO" compares with the board two entries back, "ALL" with every stored board below the top,
	 * and null skips the check. Any other string allows every move.
	 */
	private String repeating = "KO";//禁止劫两种情况
	private boolean  allowRewrite = false;//是否允许重写，默认为false
	private boolean  allowSuicide = false;//是否允许自杀，默认为false
	/**
	 * 1 means black, -1 means white; play, pass, popPosition and firstPosition update it.
	 */
	private int turn = 1;//该谁走，默认为黑色
	
	/**
	 * 初始化，并且设置棋盘的大小，
	 * 这里最好是由您各自的业务实现设置
	 * */
	public Game(int boardSize, String repeating, boolean  allowRewrite, boolean  allowSuicide){
		this.size = boardSize;
		this.repeating = repeating;
		this.allowRewrite = allowRewrite;
		this.allowSuicide = allowSuicide;
		//初始化布局栈
		stacks = new LinkedList<Position>();
		// Seeds the stack with an empty board, so getPosition has an entry from the start.
		stacks.add(new Position(this.size));
	}
	
	/**
	 * 获取当前的布局
	 */
	public Position getPosition() {
		// LinkedList.get(-1) throws, so this depends on the stack holding at least one entry.
		return stacks.get(stacks.size() - 1);
	}
	
	/**
	 * 下一步，自己主要关注其返回的值code
	 * */
	public PlayResult play(int x, int y, int player, boolean isTest) {
		// Checks run in order and the first failure returns: 1 off board, 2 occupied, 3 suicide
		// refused, 4 repeated board. Test mode returns -1, and a real move returns 0 with the
		// removed stones.
		Position position = getPosition();
		//1.如果不在棋盘上，下棋失败，返回失败，code为1
		if (!isOnBoard(x, y)) {
        	return new PlayResult(1);
        }
        //2.下棋的位置已经有棋子，且不允许重写，下棋失败，返回失败，code为2
        if (!allowRewrite && getPosition().get(x, y) != 0) {
        	return new PlayResult(2);
        }
        //2.1则产生一个新的局面,得到克隆布局
        Position newPosition = getPosition().clone();
        newPosition.set(x, y, player);
        //2.2当前局面是否有吃子
        List<DrawObject> removed = new ArrayList<DrawObject>();
        // Each neighbour of the new stone is checked for an enemy chain with no empty point next
        // to it. doCapture clears stones as it goes, so a chain touching the new stone on two
        // sides is removed only once. Example: white at (0,0) and black at (0,1); black plays
        // (1,0), the white corner stone has no empty neighbour, and removed holds (0,0).
        removed.addAll(checkCapturing(newPosition, x - 1, y, -player));
        removed.addAll(checkCapturing(newPosition, x + 1, y, -player));
        removed.addAll(checkCapturing(newPosition, x, y - 1, -player));
        removed.addAll(checkCapturing(newPosition, x, y + 1, -player));
        //3.本次下棋是否吃掉了对方棋子
        int playerCaturing;
        if (removed.size() > 0) {//吃了对方的棋子
            playerCaturing = player;
        } else {//没有吃对方的棋子，检查下棋的位置是否有气
            Position history = new Position(size);
            // checkLiberties returns true when the chain has no empty neighbour, so true means the
            // new stone's own chain is dead.
            if (checkLiberties(newPosition, history, x, y, player)) {//下棋的位置没有气
                if (!allowSuicide) {//这里如果您的规则允许自杀，执行提掉吃的子，如果不允许，下棋失败
                    return new PlayResult(3);
                } else {//否则，提掉自己的子
                    playerCaturing = -player;
                    // With suicide allowed, the player's own chain goes into removed and is
                    // credited to the opponent.
                    doCapture(newPosition, removed, x, y, player);
                }
            } else {
                playerCaturing = player;
            }
        }
        //4.0 指定了重复判定规则时，检查是否出现重复局面
        if (repeating != null && !checkHistory(newPosition, x, y)) {
        	return new PlayResult(4);
        }
        //5. 是否最后更新盤面
        if (isTest) {//测试，不更新棋盤
        	// isValid looks for -1; the stack and turn stay unchanged.
        	return new PlayResult(-1);
        }
        //5.1 更新棋盤
        newPosition.setC(player);//更新颜色
        newPosition.setCapCount(getPosition().getCapCount().getBlack(), getPosition().getCapCount().getWhite());//复制统计手数
		// Only a capturer value of exactly 1 adds to black; any other value, including 2, adds to
		// white. An empty removed list adds 0.
		if (playerCaturing == 1) {//更新统计手数数
			newPosition.setBlackCapCount(removed.size());
		} else {
			newPosition.setWhiteCapCount(removed.size());
		}
        pushPosition(newPosition);
        // The next mover is the negation of the player passed in, not of the previous turn value.
        turn = -player;//换对手，下一步
        return new PlayResult(0, removed);
	}

	/**
	 * 当某一方放弃下棋且不要求数目时进行的一种处理，并不阻止对手继续下子（正常为两边都放弃下棋时才会结束）。
	 * 
	 * */
	public void pass(int player) {
		// Pushes a copy of the live board, so a pass is its own stack entry and popPosition can
		// undo it.
		this.pushPosition(null);
		// For player 1 the new entry is stamped black and white moves next. For any other value
		// the argument is ignored: the current turn is stamped and then flipped.
		if (player == 1) {
			this.getPosition().setC(player);
			this.turn = -player;
    	} else {
    		this.getPosition().setC(turn);
    		this.turn = -turn;
    	}
	}
	
	/**
	 * 这个子放到这個位置能不能下 
	 * */
    public boolean isValid(int x, int y, int player) {
        // Test mode runs every check on a clone, so the game state is unchanged. Only -1 means all
        // checks passed.
        return this.play(x, y, player, true).getCode() == -1;
    }
	
	/**
	 * 判断所给定的坐标是否在棋盘上
	 */
    public boolean isOnBoard(int x, int y) {
        if (x < 0 || y < 0 || x >= size || y >= size) {
            return false;
        }
        return true;
    }
    
    /**
	 * 在当前的局面下，放基子
	 * */
	public boolean addStone(int x, int y, int player) {
		// Edits the live board in place: no new stack entry, no liberty or capture check, and the
		// counts stay as they are. An occupied or off-board point returns false.
		Position pos = getPosition();
		if (this.isOnBoard(x, y) && pos.get(x, y) == 0) {
			pos.set(x, y, player);
			return true;
		}
		return false;
	}
    
    /**
	 * 删除一个棋子
	 * 
	 */
	public boolean removeStone(int x, int y) {
		Position pos = getPosition();
		// Clears the point in place on the live board; an empty or off-board point returns false.
		if (this.isOnBoard(x, y) && pos.get(x, y) != 0) {
			pos.set(x, y, 0);
			return true;
		}
		return false;
	}
	
	/**
	 * 强行设置棋盘上的子为指定的子
	 * */
	public boolean setStone(int x, int y, int player) {
		// Overwrites whatever occupies the point, in place, with no capture check.
		if (this.isOnBoard(x, y)) {
			getPosition().set(x, y, player);
            return true;
        }
        return false;
	}
	
	/**
	 * 获取棋盘上指定的点的子
	 * */
	public int getStone(int x, int y) {
		if (this.isOnBoard(x, y)) {
            return this.getPosition().get(x, y);
        }
        // Off-board points read as 0 here, unlike Position.get, which returns -1000.
        return 0;
	}
	
	/**
	 * 入栈
	 * */
	public void pushPosition(Position newPosition) {
		// A null argument pushes a copy of the live board, as pass does.
		if (newPosition == null) {
			newPosition = this.getPosition().clone();
		}
		stacks.add(newPosition);
	}
	
	/**
	 * 出栈
	 * */
	public Position popPosition() {
		// The popped entry's colour is the side that made that move, so undoing a black move gives
		// the turn back to black. An entry with colour 0 only flips turn.
		Position oldPosition = this.getPosition();
		Position position = null;
		if (stacks.size() > 0) {
			position = stacks.removeLast();
			// Popping the last entry hands the move to black.
			if (stacks.size() == 0) {
				this.turn = 1;
			} else {
				if (oldPosition.getC() != 0) {
					this.turn = oldPosition.getC();
				} else {
					this.turn = -this.turn;
				}
			}
		}
		return position;
	}
	
	/**
	 * 重置为最初的局面
	 * */
	public void firstPosition() {
		// Replaces the stack with one empty board and gives black the move. size, repeating and
		// the rewrite and suicide flags are kept.
		stacks = new LinkedList<Position>();
		stacks.add(new Position(this.size));
		this.turn = 1;
    }
	
	/**
	 * 统计某一方吃死的子
	 * */
	public int getCaptureCount(int player) {
		Position pos = getPosition();
		// 1 and 2 read black's count; every other value, including 0, reads white's.
		if (player == 1 || player == 2) {
			return pos.getCapCount().getBlack();
		} else {
			return pos.getCapCount().getWhite();
		}
	}
	
	/**
	 * 验证当前局面是否正确
	 * */
	public List<DrawObject> validatePosition() {
		Position pos = getPosition();
        List<DrawObject> removed = new ArrayList<DrawObject>();
        // Captures are made on the copy schema, while occupants are read from pos, which stays
        // unchanged until the end. A stone already removed from schema therefore still acts as the
        // capturer of its neighbours.
        Position schema = pos.clone();
        //当前局面吃了多少手数目
		int whiteCaptured = 0;
		int blackCaptured = 0;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                int player = pos.get(x, y);
                if (player == 0) {
					continue;
                }
                // captured holds the list length before this point's four checks. The growth is
                // credited to black when the point holds 1 and to white otherwise.
                int captured = removed.size();
                removed.addAll(checkCapturing(schema, x - 1, y, -player));
                removed.addAll(checkCapturing(schema, x + 1, y, -player));
                removed.addAll(checkCapturing(schema, x, y - 1, -player));
                removed.addAll(checkCapturing(schema, x, y + 1, -player));
                if (player == 1) {
                	blackCaptured += removed.size() - captured;
				} else {
					whiteCaptured += removed.size() - captured;
				}
            }
        }
        // These add to the existing counts rather than replacing them.
        pos.setBlackCapCount(blackCaptured);
        pos.setWhiteCapCount(whiteCaptured);
        // pos takes schema's array itself, so the live board now shows the stones left after
        // removal.
        pos.setSchema(schema.getSchema());//校正棋盘
        return removed;
	}
	
	/**
	 * 将所有与(x, y)上子颜色相同的子都提掉
	 * 
	 */
    private void doCapture(Position position, List<DrawObject> removed, int x, int y, int player) {
        // Flood-fills through 4-neighbours that hold exactly player, zeroing each one and
        // recording it. Zeroing before recursing stops revisits, and any other value ends that
        // branch.
        if (x >= 0 && x < position.getSize() && y >= 0 && y < position.getSize()) {
            if (position.get(x, y) == player) {
                position.set(x, y ,0);
                removed.add(new DrawObject(x, y));
                doCapture(position, removed, x, y - 1, player);
                doCapture(position, removed, x, y + 1, player);
                doCapture(position, removed, x - 1, y, player);
                doCapture(position, removed, x + 1, y, player);
            }
        }
    }
    
    /**
     * 检查（x,y）是否有气
     * 
     */
    private boolean checkLiberties(Position position, Position history, int x, int y, int player) {
        // Returns true when no empty point touches the chain, so true means dead. The edge, a
        // -player stone or a point already marked 1 in history counts as no liberty. The first
        // empty point found makes the && chain stop with false. Any other non-zero value is walked
        // as part of the chain.
        if (x < 0 || x >= position.getSize() || y < 0 || y >= position.getSize()) {//越界
            return true;
        }
        if (position.get(x, y) == 0) {//空点
            return false;
        }
        if (history.get(x, y) == 1 || position.get(x, y) == -player) {//与查找不同颜色的子直接返回
            return true;
        }
        history.set(x, y, 1);//记录查找的点；
        return checkLiberties(position, history, x, y - 1, player)
                && checkLiberties(position, history, x, y + 1, player)
                && checkLiberties(position, history, x - 1, y, player)
                && checkLiberties(position, history, x + 1, y, player);
    }
    
    /**
     * 检查（x,y）处颜色为player的子的气，若没气则吃掉该子
     * 
     */
    private List<DrawObject> checkCapturing(Position position, int x, int y, int player) {
        List<DrawObject> removed = new ArrayList<DrawObject>();
        if (x >= 0 && x < position.getSize() && y >= 0 && y < position.getSize()) {
            if ((position.get(x, y) == player)) {
                // A fresh history board for each call keeps points visited by other checks from
                // hiding stones of this chain.
                if (checkLiberties(position, new Position(position.getSize()), x, y, player)) {
                    doCapture(position, removed, x, y, player);
                }
            }
        }
        return removed;
    }
    
    /**
	 * 这里检查禁入点，您可以根据自己游戏规则来定制这里的规则，也可以进行拓展
	 * */
	private boolean checkHistory(Position current, int x, int y) {
		int startIndex;//开始检索的回合位置
		// KO needs at least two entries; with only one, the move is allowed, as in any unknown
		// mode.
		if("KO".equals(repeating) && stacks.size() - 2 >= 0) {//KO模式只与两手之前的局面比较
			startIndex = stacks.size() - 2;
		} else if("ALL".equals(repeating)) {
			startIndex = 0;//从第0个回合开始搜索
		} else {
			return true;
		}
		// The top entry is the board before this move, so the search starts below it. With three
		// entries in KO mode only index 1 is compared, which is the board two entries back, so
		// retaking a ko at once is refused.
		for(int i=stacks.size() - 2;i>=startIndex;i--) {//回合
			// A board with a different value at the played point can't match, so the full array
			// scan is skipped for it.
			if(stacks.get(i).get(x, y) == current.get(x, y)) {//判断当前走的位置和比较的点是否相同
				boolean isSame = true;
				for(int j=0;j<size*size;j++) {//比较盤面的地图schema上的子是否相同
					if(stacks.get(i).getSchema()[j] != current.getSchema()[j]) {
						isSame = false;
						break;
					}
				}
				if(!isSame) {//盘面不同则继续比较更早的回合
					continue;
				}
				// An identical earlier board was found, which makes play return code 4.
				return false;
			}
		}
		return true;
	}
	
	public int getSize() {return size;}
	public void setSize(int size) {this.size = size;}
	public String getRepeating() {return repeating;}
	public void setRepeating(String repeating) {this.repeating = repeating;}
	public boolean isAllowRewrite() {return allowRewrite;}
	public void setAllowRewrite(boolean allowRewrite) {this.allowRewrite = allowRewrite;}
	public boolean isAllowSuicide() {return allowSuicide;}
	public void setAllowSuicide(boolean allowSuicide) {this.allowSuicide = allowSuicide;}

	public LinkedList<Position> getStacks() {return stacks;}
	public void setStacks(LinkedList<Position> stacks) {this.stacks = stacks;}
	public int getTurn() {return turn;}
	public void setTurn(int turn) {this.turn = turn;}
}
