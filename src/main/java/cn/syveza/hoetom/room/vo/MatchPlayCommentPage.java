/*
 * Fixes Page to MatchPlayComment elements; the class body is empty.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.room.model.MatchPlayComment;

public class MatchPlayCommentPage extends Page<MatchPlayComment> {

}
