package com.fenbetra.graidup.ui.phonetics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One word of the words list. word comes from the service; currentIndex and totalIndex are the
 * screen's "n of m" and are set locally.
 */
data class WordModel(
    @SerializedName("word")
    var word: String? = null,
    var currentIndex: String? = null,
    var totalIndex: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(currentIndex)
        parcel.writeString(totalIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordModel> {
        override fun createFromParcel(parcel: Parcel): WordModel {
            return WordModel(parcel)
        }

        override fun newArray(size: Int): Array<WordModel?> {
            return arrayOfNulls(size)
        }
    }
}
