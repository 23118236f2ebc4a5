/*
 * Declares the callbacks through which decoded group match messages reach their consumer, one
 * method for each message type code from 203 to 216. Each method takes the model built from that
 * message's JSON data string. The receive service calls at most one of them per accepted message,
 * chosen by the integer type code.
 */
package cn.syveza.hoetom.common.hx.match;

import cn.syveza.hoetom.common.hx.match.model.MsgType203;
import cn.syveza.hoetom.common.hx.match.model.MsgType204;
import cn.syveza.hoetom.common.hx.match.model.MsgType205;
import cn.syveza.hoetom.common.hx.match.model.MsgType206;
import cn.syveza.hoetom.common.hx.match.model.MsgType207;
import cn.syveza.hoetom.common.hx.match.model.MsgType208;
import cn.syveza.hoetom.common.hx.match.model.MsgType209;
import cn.syveza.hoetom.common.hx.match.model.MsgType210;
import cn.syveza.hoetom.common.hx.match.model.MsgType211;
import cn.syveza.hoetom.common.hx.match.model.MsgType212;
import cn.syveza.hoetom.common.hx.match.model.MsgType213;
import cn.syveza.hoetom.common.hx.match.model.MsgType214;
import cn.syveza.hoetom.common.hx.match.model.MsgType215;
import cn.syveza.hoetom.common.hx.match.model.MsgType216;

/**
 * The receive service picks up an implementation only by checking whether the Context it is given
 * is an instance of this interface.
 */
public interface MatchMessageListener {

    void msgType203(MsgType203 message);

    void msgType204(MsgType204 message);

    void msgType205(MsgType205 message);

    void msgType206(MsgType206 message);

    void msgType207(MsgType207 message);

    void msgType208(MsgType208 message);
    
    void msgType209(MsgType209 message);
    
    void msgType210(MsgType210 message);
    
    void msgType211(MsgType211 message);
    
    void msgType212(MsgType212 message);
    
    void msgType213(MsgType213 message);
    
    void msgType214(MsgType214 message);
    
    void msgType215(MsgType215 message);
    
    void msgType216(MsgType216 message);
}
