/*
 * Defines the Room database over five entity tables and hands out one lazily built instance per
 * process. The DAO accessors give callers their queries, and list-valued columns go through Conv
 * as JSON text.
 */
package com.fenbetra.graidup.persistence.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.phonetics.WordEntity
import com.fenbetra.graidup.ui.selectSubject.SubjectModel
import com.fenbetra.graidup.ui.selectUnit.UnitModel
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel

@Database(entities = [ChildsItem::class,SelectedStudentModel::class,WordEntity::class,SubjectModel::class,UnitModel::class], version = 34, exportSchema = false)
@TypeConverters(Conv::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun childDao(): ChildDao
    abstract fun subjectDao(): SubjectDao
    abstract fun unitDao(): UnitDao
    abstract fun studentDao(): StudentDao
    abstract fun wordDao(): WordDao



    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) {
                        // The application context keeps the shared instance from holding an
                        // activity. No migrations are added here, so any schema version change
                        // drops and recreates the tables. DAO calls are also allowed on the main
                        // thread.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "gdb")
                            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
                    }

                }



            }
            return INSTANCE!!
        }

    }
}
