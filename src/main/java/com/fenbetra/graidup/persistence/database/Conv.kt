/*
 * Converts lists of UnitModel and LessonsModel to and from JSON strings with Gson so Room can
 * store each list in one column. AppDatabase registers this class, and Room picks the method that
 * matches each column's Kotlin type.
 */
package com.fenbetra.graidup.persistence.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenbetra.graidup.ui.selectTopics.LessonsModel
import com.fenbetra.graidup.ui.selectUnit.UnitModel

class Conv {
    @TypeConverter
    fun unitsToJson(list: ArrayList<UnitModel>?): String? {
        // Gson writes a null list as the text null.
        return Gson().toJson(list)
    }
    @TypeConverter
    fun lessonsToJson(list: ArrayList<LessonsModel>?): String? {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun jsonToUnits(value: String): ArrayList<UnitModel> {
        val listType = object : TypeToken<Collection<UnitModel>>() {}.type
        return Gson().fromJson(value, listType)
    }
    @TypeConverter
    fun jsonToLessons(value: String): ArrayList<LessonsModel> {
        val listType = object : TypeToken<Collection<LessonsModel>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
