package cn.syveza.common.constant;

/**
 * Class：比赛中当前用户的角色 -- the teacher who runs the match, a player enrolled in it, or a
 * guest who watches. Passed from the match lesson screen to the match play screen in a Bundle.
 */
public enum RoleEnum {
    //老师
    TEACHER,
    //学生（对弈者）
    STUDENT,
    //游客（观战）
    GUEST
}
