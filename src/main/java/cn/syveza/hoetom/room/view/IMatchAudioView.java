/*
 * Declares no methods, so implementing it adds no obligations at all.
 */
package cn.syveza.hoetom.room.view;

public interface IMatchAudioView {




}
