/*
 * Defines a child record that serves both as a Room row in the "child" table and as a Gson object
 * parsed from server JSON. Each field's SerializedName matches its column name, so an instance
 * parsed from a response can be stored without being mapped. The class extends BaseObservable for
 * data binding, but none of these properties sends a change notification.
 */
package com.fenbetra.graidup.ui.login

import androidx.annotation.NonNull
import androidx.databinding.BaseObservable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "child")
class ChildsItem : BaseObservable() {
    /**
     * id is the primary key. Because the class has a no-arg constructor, Gson starts from these ""
     * defaults, so a key missing from the JSON leaves "" rather than null in a column marked
     * NonNull.
     */
    @field:SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    var id: String = ""

    @field:SerializedName("created_time")
    @ColumnInfo(name = "created_time")
    var created_time: String = ""

    @field:SerializedName("updated_time")
    @ColumnInfo(name = "updated_time")
    var updatedTime: String = ""

    @field:SerializedName("parent_id")
    @ColumnInfo(name = "parent_id")
    @NonNull
    var parent_id: String = ""

    @field:SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    @NonNull
    var image_url: String = ""

    @field:SerializedName("name")
    @ColumnInfo(name = "name")
    @NonNull
    var name: String = ""

    @field:SerializedName("classess_id")
    @ColumnInfo(name = "classess_id")
    var classess_id: String = ""

    @field:SerializedName("class_name")
    @ColumnInfo(name = "class_name")
    @NonNull
    var class_name: String = ""

    @field:SerializedName("status")
    @ColumnInfo(name = "status")
    var status: String = ""

    /**
     * This field has no SerializedName or ColumnInfo; its accessors are isDelete() and setDelete().
     */
    var isDelete: Boolean = false
}
