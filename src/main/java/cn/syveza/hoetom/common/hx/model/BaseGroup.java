package cn.syveza.hoetom.common.hx.model;

/**
 * A message sent to a group. The group receivers read groupId from the message's data JSON and
 * drop messages without it.
 */
public class BaseGroup extends BaseChat {

	/**
	 * Protected so that subclass constructors can assign the group ID directly.
	 */
	protected String groupId;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
