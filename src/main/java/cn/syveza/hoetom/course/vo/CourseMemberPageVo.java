/*
 * Page of course member view objects, with Lombok accessors and no extra fields.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.common.page.Page;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CourseMemberPageVo extends Page<CourseMemberVo> {
}
