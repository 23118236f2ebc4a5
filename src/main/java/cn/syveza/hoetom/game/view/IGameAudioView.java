/*
 * Voice call callbacks: accept success or failure with a status, Hyphenate call-state changes, a
 * success message, and the owner's end-call UI.
 */
package cn.syveza.hoetom.game.view;

import com.hyphenate.chat.EMCallStateChangeListener;

public interface IGameAudioView {
    void audioAcceptedFail(int status);
    void audioAcceptedSuccess(int status);
    void changeCallState(EMCallStateChangeListener.CallState callError);
    void receiveAudioSuccessMsg();
    void fillOwnerEndCallUI();
}
