/*
 * Callbacks TeacherAuthPresenterImpl calls for saved and for fetched teacher records.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.model.SysTeacherAuth;

public interface ITeacherAuthView {

    void saveTeacherAuthSuccess();

    void findAuthSuccess(SysTeacherAuth sysTeacherAuth);
}
