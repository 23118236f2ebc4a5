/*
 * Serializable pair of a chat group's id and display name; the id is a String, not a numeric key
 * like the app's other ids.
 */
package cn.syveza.hoetom.friend.model;

import java.io.Serializable;

/**
 * 环信群组
 */
public class HxGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupId;//群组id
    private String name;//群组名称

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
