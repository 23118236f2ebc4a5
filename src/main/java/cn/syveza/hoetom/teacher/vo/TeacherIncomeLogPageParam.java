package cn.syveza.hoetom.teacher.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.teacher.model.TeacherIncomeLog;

/**
 * 老师收益记录分页参数
 */
public class TeacherIncomeLogPageParam extends Page<TeacherIncomeLog> {

}
