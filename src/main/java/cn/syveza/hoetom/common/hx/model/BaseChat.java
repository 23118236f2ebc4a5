package cn.syveza.hoetom.common.hx.model;

/**
 * 消息抬头: every message model carries its messageType, which the receivers dispatch on, and a
 * readable messageBody, which the senders use as the text of the message.
 */
public class BaseChat {

	protected Integer messageType;

	protected String messageBody;

	public Integer getMessageType() {
		return messageType;
	}

	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}
}
