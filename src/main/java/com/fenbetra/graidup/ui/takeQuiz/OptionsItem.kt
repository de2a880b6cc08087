/*
 * Holds one answer option that Gson reads from option_image, option_id and option_text, along with
 * the client-side isCorrect state (0 unset, 1 right, -1 wrong, as set by the adapter) and the
 * chosen selectedAnswerId. It extends BaseObservable so data binding can use it, and it can travel
 * in a Parcel.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.RequiresApi
import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @SerializedName("option_image")
    val image: String? = null,
    @SerializedName("option_id")
    val optionId: String? = null,
    @SerializedName("option_text")
    val text: String? = null,
    var isCorrect: Int = 0,
    var selectedAnswerId: String?=null
) : BaseObservable(),Parcelable{
    @RequiresApi(Build.VERSION_CODES.Q)
    constructor(parcel: Parcel) : this(
        image = parcel.readString(),
        optionId = parcel.readString(),
        text = parcel.readString(),
        isCorrect = parcel.readInt()
    ) {
    }

    /**
     * Writes image, optionId, text and isCorrect in the order the Parcel constructor reads them
     * back; selectedAnswerId is not written, so a rebuilt item has it null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(optionId)
        parcel.writeString(text)
        parcel.writeInt(isCorrect)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsItem> {
        @RequiresApi(Build.VERSION_CODES.Q)
        override fun createFromParcel(parcel: Parcel): OptionsItem {
            return OptionsItem(parcel)
        }

        override fun newArray(size: Int): Array<OptionsItem?> {
            return arrayOfNulls(size)
        }
    }
}
