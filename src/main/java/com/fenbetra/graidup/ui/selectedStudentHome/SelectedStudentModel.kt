/*
 * Describes one result row that serves as both a Room row in the table named student and the JSON
 * shape Gson reads from the network, so a fetched object can be saved unchanged.
 */
package com.fenbetra.graidup.ui.selectedStudentHome

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String with an empty default, so Kotlin also generates a no-argument
 * constructor. Room and Gson can use it to build an instance and then fill fields by name, and any
 * key missing from the JSON keeps its empty default.
 */
@Entity(tableName = "student")
data class SelectedStudentModel(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: String = "",
    @ColumnInfo(name = "subjectId")
    @SerializedName("subject_id")
    var subjectId: String = "",
    @ColumnInfo(name = "updatedTime")
    @SerializedName("updated_time")
    var updatedTime: String = "",
    @ColumnInfo(name = "createTime")
    @SerializedName("create_time")
    var createTime: String = "",
    @ColumnInfo(name = "imageUrl")
    @SerializedName("image_url")
    var imageUrl: String = "",
    @ColumnInfo(name = "correctAnswer")
    @SerializedName("correct_answer")
    var correctAnswer: String = "",
    @ColumnInfo(name = "lessonId")
    @SerializedName("lesson_id")
    var lessonId: String = "",
    @ColumnInfo(name = "childId")
    @SerializedName("child_id")
    var childId: String = "",
    @ColumnInfo(name = "parentId")
    @SerializedName("parent_id")
    var parentId: String = "",
    @ColumnInfo(name = "percentage")
    @SerializedName("percentage")
    var percentage: String = "",
    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String = "",
    @ColumnInfo(name = "totalQuestion")
    @SerializedName("total_question")
    var totalQuestion: String = "",
    @ColumnInfo(name = "unitId")
    @SerializedName("unit_id")
    var unitId: String = "",
    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: String = "",
)
