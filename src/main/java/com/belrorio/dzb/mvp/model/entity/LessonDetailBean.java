/*
 * Holds one lesson's details and can be passed between Android components as a Parcelable, for
 * example inside an Intent extra. writeToParcel writes the nine fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always be edited together. Every String getter returns "" instead of null, so view
 * code can use any text field without a null check.
 */
package com.belrorio.dzb.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 课程详情
 */


public class LessonDetailBean implements Parcelable {

    /**
     * videoUrl : string
     * lessonId : 0
     * updateTime : string
     * title : string
     * type : 0
     * article : string
     * classHours : string
     * icon : string
     * learnType : 1
     */

    private String videoUrl;
    private int lessonId;
    private String updateTime;
    private String title;
    private int type;
    private String article;
    private String classHours;
    private String icon;
    private int learnType;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: string, int, string,
     * string, int, then three strings and a final int. Inserting or swapping one read shifts every
     * later value into the wrong field. This is the only declared constructor.
     */
    protected LessonDetailBean(Parcel in) {
        videoUrl = in.readString();
        lessonId = in.readInt();
        updateTime = in.readString();
        title = in.readString();
        type = in.readInt();
        article = in.readString();
        classHours = in.readString();
        icon = in.readString();
        learnType = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by name to rebuild
     * instances. createFromParcel delegates to the Parcel constructor, and newArray only allocates
     * an array filled with nulls.
     */
    public static final Creator<LessonDetailBean> CREATOR = new Creator<LessonDetailBean>() {
        @Override
        public LessonDetailBean createFromParcel(Parcel in) {
            return new LessonDetailBean(in);
        }

        @Override
        public LessonDetailBean[] newArray(int size) {
            return new LessonDetailBean[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance rather than a new one.
     */
    public static Creator<LessonDetailBean> getCREATOR() {
        return CREATOR;
    }

    public String getArticle() {
        // Returns "" when article was never set or was set to null, so callers can call string
        // methods on the result directly. Every other String getter in this class follows the same
        // rule.
        return (article==null)?"":article;
    }

    public String getClassHours() {
        return (classHours==null)?"":classHours;
    }

    public String getIcon() {
        return (icon==null)?"":icon;
    }

    public int getLearnType() {
        return learnType;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return (title==null)?"":title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return (updateTime==null)?"":updateTime;
    }

    public String getVideoUrl() {
        return (videoUrl==null)?"":videoUrl;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setClassHours(String classHours) {
        this.classHours = classHours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeInt(lessonId);
        dest.writeString(updateTime);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(article);
        dest.writeString(classHours);
        dest.writeString(icon);
        dest.writeInt(learnType);
    }
}
