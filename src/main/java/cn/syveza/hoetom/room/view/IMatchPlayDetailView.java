/*
 * Declares one method that receives a MatchPlayVo play detail.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.MatchPlayVo;

public interface IMatchPlayDetailView {

    void successPlayDetail(MatchPlayVo detail);

}
