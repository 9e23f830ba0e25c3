/*
 * Carries one learning plan entry that links a course and one of its lessons to a partner, with an
 * icon, title, lesson date and timestamps. Getters return the fields unchanged, so the strings and
 * updateTime may be null and the ints read 0 when unset.
 */
package com.belrorio.dzb.mvp.model.entity;

public class LearnPlanBean {
    /**
     * id 	主键id
     * courseId 	课程ID
     * lessonId 	课程课时ID
     * icon 	图标
     * title 	标题
     * partnerId 	创客ID
     * isShow 	是否显示
     * lessonTime 	课程日期
     * courseName 	课程名字
     * createTime 	创建时间
     * updateTime
     */
    private int id;
    private int courseId;
    private int lessonId;
    private String icon;
    private String title;
    private int partnerId;
    /**
     * An int flag rather than a boolean; the class stores any value and does not interpret it.
     */
    private int isShow;
    /**
     * lessonTime and createTime are Strings, and no date parsing or format check happens here.
     */
    private String lessonTime;
    private String courseName;
    private String createTime;
    /**
     * Typed Object, unlike createTime, so it accepts any assigned value, null included, and
     * getUpdateTime returns it without conversion.
     */
    private Object updateTime;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
