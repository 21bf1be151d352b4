/*
 * Immutable label, width and height of a crop aspect ratio, which can be passed between Android
 * components inside a Parcel.
 */
package com.android.demoeditor.customView.rotatedAndCropLib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AspectRatio implements Parcelable {
    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
    public final float  width;
    public final float  height;
    public final String label;

    /**
     * Reads fields in the order writeToParcel writes them, label then width then height; changing
     * one order without the other mixes up the values.
     */
    public AspectRatio(Parcel in) {
        label  = in.readString();
        width  = in.readFloat();
        height = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
