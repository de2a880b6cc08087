/*
 * Room store of SubjectModel rows, read all at once, added one at a time and cleared as a whole.
 */
package com.fenbetra.graidup.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbetra.graidup.ui.selectSubject.SubjectModel

/**
 * The subjects last fetched, with their lessons, for use offline.
 */
@Dao
interface SubjectDao {
    @Query("SELECT * FROM subject")
    fun getAllSubject(): List<SubjectModel>

    /**
     * Replaces a stored subject with the same primary key instead of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubject(subject: SubjectModel)

    @Query("DELETE FROM subject")
    fun deleteAllSubject()
}
