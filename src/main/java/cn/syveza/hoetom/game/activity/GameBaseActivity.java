/*
 * Abstract base for game screens that listen for chat-room messages; it holds a protected
 * receive-service field that subclasses may assign.
 */
package cn.syveza.hoetom.game.activity;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.hx.ChatRoomMessageListener;
import cn.syveza.hoetom.common.hx.ChatRoomMessageReceiveService;

public abstract class GameBaseActivity extends BaseActivity implements ChatRoomMessageListener {
    protected ChatRoomMessageReceiveService chatRoomMessageReceiveService;

}
