/*
 * Comment record extended with the author's nickname, header, userHxName and userDan, plus
 * filePathLocal; Lombok supplies the accessors.
 */
package cn.syveza.hoetom.sport.vo;

import cn.syveza.hoetom.sport.model.ProfessionalSportComment;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProfessionalSportCommentVo extends ProfessionalSportComment {
	private String userNickName;
	private String userHeader;
	private String userHxName;
	private Integer userDan;

	private String filePathLocal;
}
