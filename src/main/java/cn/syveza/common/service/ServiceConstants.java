package cn.syveza.common.service;

/**
 * service相关的常量
 * 
 */
public final class ServiceConstants {

	/**
	 * 从服务登录
	 */
	public static final String LOGIN_IN_ACTION = "com.hotongo.action.login.in";
	/**
	 * 从头部登出
	 */
	public static final String LOGIN_OUT_ACTION = "com.hotongo.action.login.out";
	/**
	 * 别处登录下线
	 */
	public static final String LOGIN_ANOTHER_DEVICE_ACTION = "com.hotongo.action.login.another";
	/**
	 * 别处删除下线
	 */
	public static final String LOGIN_DELETE_ACTION = "com.hotongo.action.login.delete";
	/**
	 * 服务結束运行
	 */
	public static final String SERVICE_DESTROY_ACTION = "com.hotongo.service.destroy";
	/**
	 * 服务收到新消息
	 */
	public static final String MESSAGE_NEW_ACTION = "com.hotongo.action.message.new";

	/**
	 * 服务收到新的通知消息
	 */
	public static final String SPEAKER_NEW_ACTION = "com.hotongo.action.speaker.new";

	/**
	 * ActionFrom
	 */
	public static final String ACTION_FROM_KEY = "ActionFrom";
	/**
	 * action_from_service
	 */
	public static final String ACTION_FROM_SERVICE = "action_from_service";

}
