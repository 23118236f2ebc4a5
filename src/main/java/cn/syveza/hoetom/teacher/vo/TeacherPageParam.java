package cn.syveza.hoetom.teacher.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.teacher.model.Teacher;

/**
 * 老师分页参数
 */
public class TeacherPageParam extends Page<Teacher> {

}
