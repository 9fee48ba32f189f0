/*
 * Data holder for one class's member view. It holds the class id and name, the current user's
 * nicknames, role and task flags, and three member lists: teachers, students and applicants.
 * Getters and setters store and return values as given, without copying or checks.
 */
package com.landaren.fang.net.bean;

import java.util.List;

public class MemberManagerListModel {

    /**
     * Boxed types keep a field missing from JSON as null, so callers must check before unboxing.
     * With HttpApi.gson's serializeNulls, such nulls are written back out as JSON null.
     */
    private Long classId;
    private String className;
    private String nickname;      // 设置的昵称，为空使用默认
    /**
     * Both name fields are stored independently; picking which one to show is left to callers.
     */
    private String defaultNickName;  //默认展示的用户名字
    private Integer userRole;
    private Integer haveMemberTask;
    private Integer haveQuestionTask;
    /**
     * The lists are stored by reference, so a change made through a getter's list shows in this
     * object.
     */
    private List<MemberModel> teacherList;
    private List<MemberModel> studentList;
    private List<MemberModel> applicantList;

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDefaultNickName() {
        return defaultNickName;
    }

    public void setDefaultNickName(String defaultNickName) {
        this.defaultNickName = defaultNickName;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public Integer getHaveMemberTask() {
        return haveMemberTask;
    }

    public void setHaveMemberTask(Integer haveMemberTask) {
        this.haveMemberTask = haveMemberTask;
    }

    public Integer getHaveQuestionTask() {
        return haveQuestionTask;
    }

    public void setHaveQuestionTask(Integer haveQuestionTask) {
        this.haveQuestionTask = haveQuestionTask;
    }

    public List<MemberModel> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<MemberModel> teacherList) {
        this.teacherList = teacherList;
    }

    public List<MemberModel> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<MemberModel> studentList) {
        this.studentList = studentList;
    }

    public List<MemberModel> getApplicantList() {
        return applicantList;
    }

    public void setApplicantList(List<MemberModel> applicantList) {
        this.applicantList = applicantList;
    }
}
