/*
 * Holds two lists of draw objects, one for points added and one for points removed. The
 * no-argument constructor starts both lists empty, while the two-argument one keeps the given
 * lists themselves, which may be null.
 */
package cn.syveza.stqgo.model;

import java.util.ArrayList;
import java.util.List;

public class AddAndRemove {

    // 添加的子点
    private List<DrawObject> add = null;

    // 移除的子点
    private List<DrawObject> remove = null;

    public AddAndRemove() {
        this.add = new ArrayList<>();
        this.remove = new ArrayList<>();
    }

    public AddAndRemove(List<DrawObject> add, List<DrawObject> remove) {
        this.add = add;
        this.remove = remove;
    }

    public List<DrawObject> getAdd() {
        return add;
    }

    public void setAdd(List<DrawObject> add) {
        this.add = add;
    }

    public List<DrawObject> getRemove() {
        return remove;
    }

    public void setRemove(List<DrawObject> remove) {
        this.remove = remove;
    }
}
