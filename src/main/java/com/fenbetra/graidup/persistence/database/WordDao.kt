package com.fenbetra.graidup.persistence.database

import androidx.room.Dao

/**
 * The words table's access. Nothing reads or writes it yet.
 */
@Dao
interface WordDao
