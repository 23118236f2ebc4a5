/*
 * Call states as enum constants; any code that stores ordinal() depends on this declaration order
 * staying fixed.
 */
package cn.syveza.common.constant;

public enum CallingStateEnum {
	CALL,// 0 表示呼叫
	CALLING, // 1
	CANCED, // 2
	NORMAL,
	REFUESD,
	BEREFUESD,// 已拒绝
	UNANSWERED,// 未接听
	OFFLINE,
	NORESPONSE,
	BUSY,
	VERSION_NOT_SAME; //版本不一致
}
