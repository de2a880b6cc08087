/*
 * Describes one lesson as the JSON API returns it, with Gson mapping snake_case keys to
 * properties, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the fifteen values in the same order, with the quiz
 * list ninth.
 */
package com.fenbetra.graidup.ui.selectTopics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel

/**
 * Every property is nullable with a null default, so a missing JSON key leaves it null;
 * lessonNumber has no SerializedName and is the only var, so callers may assign it after
 * construction.
 */
data class LessonsModel(
    @SerializedName("subject_id")
    val subjectId: String? = null,
    @SerializedName("paragraph")
    val paragraph: String? = null,
    @SerializedName("created_time")
    val createdTime: String? = null,
    @SerializedName("updated_time")
    val updatedTime: String? = null,
    @SerializedName("images")
    val images: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("quizQuestions")
    val quizQuestions: ArrayList<TakeQuizModel>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("unit_id")
    val unitId: String? = null,
    @SerializedName("classess_id")
    val classessId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    var lessonNumber:String? = null): Parcelable {

    /**
     * Rebuilds a lesson by reading values by position; adding or reordering a property means
     * changing this and writeToParcel together, or every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<TakeQuizModel>().apply {
            // The list passed in is always a new ArrayList, so after unparcelling quizQuestions is
            // never null, even if it was null when written.
            parcel.readTypedList(this, TakeQuizModel.CREATOR)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {}

    /**
     * Writes in exactly the order the Parcel constructor reads; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(paragraph)
        parcel.writeString(createdTime)
        parcel.writeString(updatedTime)
        parcel.writeString(images)
        parcel.writeString(heading)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        // Each TakeQuizModel is written through its own writeToParcel, matching readTypedList with
        // TakeQuizModel.CREATOR on the way back.
        parcel.writeTypedList(quizQuestions)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(unitId)
        parcel.writeString(classessId)
        parcel.writeString(status)
        parcel.writeString(lessonNumber)
    }

    /**
     * Zero means the lesson holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<LessonsModel> {
        override fun createFromParcel(parcel: Parcel): LessonsModel {
            return LessonsModel(parcel)
        }

        /**
         * Arrays start filled with null, matching the nullable element type.
         */
        override fun newArray(size: Int): Array<LessonsModel?> {
            return arrayOfNulls(size)
        }
    }
}
