/*
 * Single callback signalled when an into-or-leave request succeeds.
 */
package cn.syveza.hoetom.course.view;

public interface ICourseMemberIntoLeaveView {
    void successIntoOrLeave();
}
