/*
 * Room store of UnitModel rows, read all at once, added one at a time and cleared as a whole.
 */
package com.fenbetra.graidup.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbetra.graidup.ui.selectUnit.UnitModel

/**
 * The units last fetched, in the "unit" table.
 */
@Dao
interface UnitDao {
    /**
     * Declared as a property, so Room implements the getter getAllUnit(); the type allows null.
     */
    @get:Query("SELECT * FROM unit")
    val allUnit: List<UnitModel>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUnit(unit: UnitModel)

    @Query("DELETE FROM unit")
    fun deleteAllUnit()
}
