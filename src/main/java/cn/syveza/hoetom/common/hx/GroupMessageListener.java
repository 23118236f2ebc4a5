/*
 * Callback contract for typed group-chat messages. GroupMessageReceiveService calls one of these
 * methods for each accepted message, chosen by the messageType attribute (3 to 10, 101, 103), and
 * passes a model built from the message's data string. It receives messages only when it is
 * implemented by the Android Context given to that service.
 */
package cn.syveza.hoetom.common.hx;

import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeThree;

public interface GroupMessageListener {

    void msgThree(MsgTypeThree msgTypeThree);

    void msgFour(MsgTypeFour msgTypeFour);

    void msgFive(MsgTypeFive msgTypeFive);

    void msgSix(MsgTypeSix msgTypeSix);

    void msgSeven(MsgTypeSeven msgTypeSeven);

    void msgEight(MsgTypeEight msgTypeEight);

    void msgNine(MsgTypeNine msgTypeNine);

    void msgTen(MsgTypeTen msgTypeTen);

    void msg101(MsgType101 msgType101);

    void msg103(MsgType103 msgType103);
}
