/*
 * Wraps a Bitmap so it can be passed as a Parcelable argument. writeToParcel writes the bitmap as
 * a nested parcelable, and CREATOR reads it back with this class's loader, throwing if the parcel
 * holds null.
 */
package com.android.demoeditor.customClass

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ImageFileForArg(val bitMapImage: Bitmap) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ImageFileForArg> {
        override fun createFromParcel(parcel: Parcel): ImageFileForArg {
            return ImageFileForArg(parcel.readParcelable(ImageFileForArg::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ImageFileForArg?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bitMapImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
