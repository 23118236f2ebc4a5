/*
 * Course member record extended with the student's display details and two per-member flags.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.course.model.CourseMember;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CourseMemberVo extends CourseMember {
    private String studentNickName;
    private String studentHeader;
    private String studentHxName;
    private Integer studentDan;
    /**
     * Both flags start false on every new instance until a setter changes them.
     */
    private boolean raiseHands=false;
    private boolean speakStatus=false;
}
