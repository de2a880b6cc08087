/*
 * Describes one subject both as a Gson-parsed API object and as a row in the Room table "subject",
 * keyed by id. SerializedName maps the JSON keys, and ColumnInfo fixes the column names. Every
 * field has a default, so Kotlin also generates a no-argument constructor.
 */
package com.fenbetra.graidup.ui.selectSubject

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.fenbetra.graidup.ui.selectTopics.LessonsModel

@Entity(
    tableName = "subject"
)
data class SubjectModel(
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    var id: String = "",
    @ColumnInfo(name = "createdTime")
    @SerializedName("created_time")
    var createdTime: String = "",
    @ColumnInfo(name = "updatedTime")
    @SerializedName("updated_time")
    var updatedTime: String = "",
    @ColumnInfo(name = "imageUrl")
    @SerializedName("image_url")
    var imageUrl: String = "",
    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String = "",
    @ColumnInfo(name = "lessonData")
    @SerializedName("lessonData")
    var lessonData: ArrayList<LessonsModel>? = null,
    @ColumnInfo(name = "classessId")
    @SerializedName("classess_id")
    var classessId: String = "",
    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: String = ""
)
