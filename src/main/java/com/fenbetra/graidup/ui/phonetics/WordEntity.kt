package com.fenbetra.graidup.ui.phonetics

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word of the phonetics lessons as stored on the device, in the "word" table.
 */
@Entity(tableName = "word")
data class WordEntity(
    @PrimaryKey
    var word: String = ""
)
