/*
 * Declares the callbacks through which accepted group messages reach their consumer, one method
 * for each message type from 100 to 109. YyktGroupMessageReceive uses the Context it is given only
 * if that Context implements this interface. For each message that passes its checks, it calls at
 * most one of these methods, passing a model rebuilt from the message's JSON data.
 */
package cn.syveza.hoetom.common.hx.yykt;

import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt100;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt101;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt103;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt104;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt105;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt106;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt107;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt108;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt109;

public interface YyktGroupMessageListener {

    void receiveMsgTypeYykt100(MsgTypeYykt100 msg);

    void receiveMsgTypeYykt101(MsgTypeYykt101 msg);

    void receiveMsgTypeYykt102(MsgTypeYykt102 msg);

    void receiveMsgTypeYykt103(MsgTypeYykt103 msg);

    void receiveMsgTypeYykt104(MsgTypeYykt104 msg);

    void receiveMsgTypeYykt105(MsgTypeYykt105 msg);

    void receiveMsgTypeYykt106(MsgTypeYykt106 msg);

    void receiveMsgTypeYykt107(MsgTypeYykt107 msg);

    void receiveMsgTypeYykt108(MsgTypeYykt108 msg);

    void receiveMsgTypeYykt109(MsgTypeYykt109 msg);

}
