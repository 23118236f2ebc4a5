/*
 * Serializable wrapper for one friend, known only by the friend's user id.
 */
package cn.syveza.hoetom.friend.model;

import java.io.Serializable;

/**
 * 好友
 */
public class HxFriend implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long friendId;//好友用户id

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }
}
