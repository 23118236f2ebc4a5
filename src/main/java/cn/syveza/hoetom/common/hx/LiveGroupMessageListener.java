/*
 * Callback contract for received live-stream group messages, with one method for each message type
 * from 41 to 49. Each method takes the model built from that message's JSON data.
 * LiveGroupMessageReceiveService calls one of them for each message it accepts.
 */
package cn.syveza.hoetom.common.hx;

import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyOne;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyThree;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyTwo;

public interface LiveGroupMessageListener {

    void msgFortyOne(MsgTypeFortyOne msg);

    void msgFortyTwo(MsgTypeFortyTwo msg);

    void msgFortyThree(MsgTypeFortyThree msg);

    void msgFortyFour(MsgTypeFortyFour msg);

    void msgFortyFive(MsgTypeFortyFive msg);

    void msgFortySix(MsgTypeFortySix msg);

    void msgFortySeven(MsgTypeFortySeven msg);

    void msgFortyEight(MsgTypeFortyEight msg);

    void msgFortyNine(MsgTypeFortyNine msg);
}
