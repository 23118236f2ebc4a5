/*
 * Extends BaseChat with a chat ID that subclasses assign directly through the protected field.
 */
package cn.syveza.hoetom.common.hx.model;

public class BaseChatRoom extends BaseChat {

	protected String chatId;

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}
}
