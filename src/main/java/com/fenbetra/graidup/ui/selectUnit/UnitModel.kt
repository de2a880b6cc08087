/*
 * Describes one unit both as a Gson object read from the API and as a Room row in the unit table.
 * Each field carries its JSON key and its column name, so the same instance can be parsed from a
 * response and saved without conversion.
 */
package com.fenbetra.graidup.ui.selectUnit

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.fenbetra.graidup.ui.selectTopics.LessonsModel

/**
 * id is the primary key and may not be null. Because every parameter has a default, Kotlin also
 * generates a no-argument constructor, so a JSON object missing a key leaves that field at its
 * empty-string default, or lessonData at null.
 */
@Entity(tableName = "unit")
data class UnitModel(@SerializedName("id") @PrimaryKey @NonNull var id: String = "",
                          @SerializedName("subject_id") @ColumnInfo(name = "subjectId") var subjectId: String = "",
                      @SerializedName("created_time") @ColumnInfo(name = "createdTime") var createdTime: String = "",
                      @SerializedName("updated_time") @ColumnInfo(name = "updatedTime") var updatedTime: String = "",
                          @SerializedName("lessonData") @ColumnInfo(name = "lessonData") var lessonData: ArrayList<LessonsModel>? = null,
                          @SerializedName("image_url") @ColumnInfo(name = "imageUrl") var imageUrl: String = "",
                          @SerializedName("name") @ColumnInfo(name = "name") var name: String = "",
                      @SerializedName("classess_id") @ColumnInfo(name = "classessId") var classessId: String = "",
                      @SerializedName("status") @ColumnInfo(name = "status") var status: String = "",
                      @SerializedName("index") @ColumnInfo(name = "index") var index: String = "")
