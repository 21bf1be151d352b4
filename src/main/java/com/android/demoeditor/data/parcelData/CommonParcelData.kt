package com.android.demoeditor.data.parcelData

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model.DisplayMode
import app.model.ImageSource

/**
 * The image handed to an editor screen: a uri, or (source BITMAP) nothing but the note that the
 * bitmap waits in photo.media.ImageHolder. display says whether it is a whole collage or one piece.
 */
data class CommonParcelData(
    val uri: Uri?,
    val source: ImageSource,
    val display: DisplayMode = DisplayMode.SINGLE
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(source.name)
        parcel.writeString(display.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonParcelData> {
            override fun createFromParcel(parcel: Parcel): CommonParcelData = CommonParcelData(
                parcel.readParcelable(Uri::class.java.classLoader),
                ImageSource.valueOf(parcel.readString()!!),
                DisplayMode.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<CommonParcelData?> = arrayOfNulls(size)
        }
    }
}
