package cn.syveza.hoetom.course.enumeration;

/**
 * The current user's role in a course, room, live or game: the teacher who runs it, an enrolled
 * student, or a guest (anyone else, who may only watch). Screens pass it on in a Bundle.
 */
public enum RoleEnum {
    //老师
    TEACHER,
    //学生
    STUDENT,
    //游客
    GUEST
}
