package com.fenbetra.graidup.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenbetra.graidup.ui.login.ChildsItem

/**
 * The parent's children kept on the device, in the "child" table.
 */
@Dao
interface ChildDao {
    @Query("SELECT * FROM child")
    fun getAllChilds(): List<ChildsItem>

    // A child already stored under the same id is replaced.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChild(item: ChildsItem)

    @Update
    fun updateChild(item: ChildsItem)

    @Query("DELETE FROM child")
    fun deleteAllChild()
}
