package cn.syveza.common.bean;

import java.io.Serializable;

/**
 * A guest watching a game, known by the user id that SmallGameEntry compares when guests are
 * added and removed.
 */
public class GuestInfo implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
