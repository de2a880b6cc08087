/*
 * Holds one quiz question as Gson reads it from JSON through the SerializedName keys, plus four
 * app-side fields (currentIndex, totalIndex, questionNo, hasImage) that have no JSON key. It
 * implements Parcelable so a question can travel in a Parcel. writeToParcel writes the fields as a
 * fixed sequence, the Parcel constructor reads them back in that same sequence, and CREATOR
 * rebuilds instances from the stream.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TakeQuizModel(

	@field:SerializedName("subject_id")
	val subjectId: String? = null,

	@field:SerializedName("answer_text")
	val answerText: String? = null,

	@field:SerializedName("created_time")
	val createdTime: String? = null,

	@field:SerializedName("updated_time")
	val updatedTime: String? = null,

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("option_type")
	val optionType: String? = null,

	@field:SerializedName("answer_image")
	val answerImage: String? = null,

	@field:SerializedName("lesson_id")
	val lessonId: String? = null,

	@field:SerializedName("answer_id")
	val answerId: String? = null,

	@field:SerializedName("question_image")
	val questionImage: String? = null,

	@field:SerializedName("question_audio")
	val questionAudio: String? = null,

	@field:SerializedName("options")
	val options: ArrayList<OptionsItem?>? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("unit_id")
	val unitId: String? = null,

	@field:SerializedName("classess_id")
	val classessId: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	var currentIndex: String? = null,
	var totalIndex: String? = null,
	var questionNo: String? = null,
	var hasImage: Boolean
): Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding or moving a property
	 * means changing both in step, or every later value shifts into the wrong field. Options are
	 * read into a new list, so a restored model always has a non-null options list.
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
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		ArrayList<OptionsItem?>().apply { parcel.readTypedList(this, OptionsItem.CREATOR)},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readByte() != 0.toByte()
	)

	/**
	 * No file descriptors are written, so no special content flags are reported.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(subjectId)
		parcel.writeString(answerText)
		parcel.writeString(createdTime)
		parcel.writeString(updatedTime)
		parcel.writeString(question)
		parcel.writeString(optionType)
		parcel.writeString(answerImage)
		parcel.writeString(lessonId)
		parcel.writeString(answerId)
		parcel.writeString(questionImage)
		parcel.writeString(questionAudio)
		parcel.writeTypedList(options)
		parcel.writeString(id)
		parcel.writeString(unitId)
		parcel.writeString(classessId)
		parcel.writeString(status)
		parcel.writeString(currentIndex)
		parcel.writeString(totalIndex)
		parcel.writeString(questionNo)
		// hasImage goes out as a byte of 1 or 0, and the constructor treats any non-zero byte as
		// true.
		parcel.writeByte((if (hasImage) 1 else 0).toByte())
	}

	/**
	 * Android looks up the static CREATOR field to rebuild parcels, and naming the companion
	 * CREATOR exposes it under that name.
	 */
	companion object CREATOR : Parcelable.Creator<TakeQuizModel> {
		override fun createFromParcel(parcel: Parcel): TakeQuizModel {
			return TakeQuizModel(parcel)
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<TakeQuizModel?> {
			return arrayOfNulls(size)
		}
	}
}
