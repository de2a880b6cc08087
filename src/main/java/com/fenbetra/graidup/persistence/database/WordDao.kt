package com.fenbetra.graidup.persistence.database

import androidx.room.Dao

/**
 * The words table's DAO, which AppDatabase declares.
 */
@Dao
interface WordDao
