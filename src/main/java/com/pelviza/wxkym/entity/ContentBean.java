/*
 * Carries one article block between screens, either as an Android Parcel or through Java
 * serialization, and to and from the server as JSON.
 */
package com.pelviza.wxkym.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One block of a picture-and-text article. contentType is "title", "content", "image" or "video";
 * content holds the text (HTML) or the uploaded file url. Sent and received as the JSON keys
 * contentType and content.
 */
public class ContentBean implements Parcelable, Serializable {

    private String contentType;
    private String content;

    public ContentBean() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, contentType first and
     * then content; changing one order without the other swaps the two strings.
     */
    protected ContentBean(Parcel in) {
        contentType = in.readString();
        content = in.readString();
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeString(content);
    }

    /**
     * Lets Android rebuild ContentBean objects, and arrays of them, from a Parcel.
     */
    public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel in) {
            return new ContentBean(in);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };
}
