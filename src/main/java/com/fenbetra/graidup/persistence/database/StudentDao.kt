/*
 * Room store of SelectedStudentModel rows, read all at once, added one at a time and cleared as a
 * whole.
 */
package com.fenbetra.graidup.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel

/**
 * The child's quiz results last fetched, in the "student" table.
 */
@Dao
interface StudentDao {
    @Query("SELECT * FROM student")
    fun getAllStudents(): List<SelectedStudentModel>

    /**
     * A row whose primary key is already stored is replaced rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStudent(student: SelectedStudentModel)

    @Query("DELETE FROM student")
    fun deleteAllStudents()
}
