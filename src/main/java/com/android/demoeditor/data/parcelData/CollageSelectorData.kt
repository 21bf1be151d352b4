/*
 * Carries the collage's uris through a Parcel: writeToParcel writes them as one typed list, and
 * CREATOR reads them back in order into a new mutable list.
 */
package com.android.demoeditor.data.parcelData

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** The pictures picked for a collage; the collage screen edits the list in place. */
data class CollageSelectorData(val uriList: MutableList<Uri>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(uriList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollageSelectorData> {
            // The !! holds for parcels written above, since uriList is never null.
            override fun createFromParcel(parcel: Parcel): CollageSelectorData =
                CollageSelectorData(parcel.createTypedArrayList(Uri.CREATOR)!!.toMutableList())

            override fun newArray(size: Int): Array<CollageSelectorData?> = arrayOfNulls(size)
        }
    }
}
