/*
 * Tests the Room tables behind the login, subject, unit and result repositories, and the
 * preference store. Each test writes through a repository's getInstance(app), reads back through
 * the same repository and then empties the table. So each check depends only on what that test
 * wrote, as long as the tables start empty. The last test checks two preference reads: getLong
 * returns the number as text, and a list never saved reads back as empty.
 */
package com.fenbetra.graidup

import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.selectSubject.SelectSubjectRepo
import com.fenbetra.graidup.ui.selectSubject.SubjectModel
import com.fenbetra.graidup.ui.selectTopics.LessonsModel
import com.fenbetra.graidup.ui.selectUnit.SelectUnitRepo
import com.fenbetra.graidup.ui.selectUnit.UnitModel
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentModel
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentRepo
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Room database through the app's DAOs, as the repositories use them, and the preferences. */
class DatabaseTest : AppTest() {
    /**
     * Only id and name are set; every other field keeps the ChildsItem constructor's default.
     */
    private fun child(id: String, name: String) = ChildsItem().apply { this.id = id; this.name = name }

    @Test
    fun childrenAreInsertedReplacedUpdatedAndDeleted() {
        val repo = LoginRepo.getInstance(app)
        repo.insertAllChild(arrayListOf(child("1", "Ama"), child("2", "Kofi")))
        // The second insert reuses id "2", so it replaces Kofi's row instead of adding a third
        // one; the next assertion still expects two rows, with Ama first.
        repo.insertAllChild(arrayListOf(child("2", "Kofi B.")))
        assertEquals(listOf("Ama", "Kofi B."), repo.getAllChilds().map { it.name })

        // The update matches on id "1" and changes only that row's name; Kofi B. stays as the
        // earlier replace left it.
        repo.updateAllChild(arrayListOf(child("1", "Ama A.")))
        assertEquals(listOf("Ama A.", "Kofi B."), repo.getAllChilds().map { it.name })

        // Clears every child row, so the next read has size 0.
        repo.deleteAllChild()
        assertEquals(0, repo.getAllChilds().size)
    }

    @Test
    fun subjectsKeepTheirLessons() {
        val repo = SelectSubjectRepo.getInstance(app)
        val lesson = LessonsModel(id = "7", name = "Counting")
        // The subject carries a nested list of one lesson; storing the subject must keep that list
        // with the row.
        repo.insertAllSubject(arrayListOf(SubjectModel(id = "3", name = "Maths", lessonData = arrayListOf(lesson))))
        val stored = repo.getAllSubjects()
        assertEquals("Maths", stored.single().name)
        // lessonData comes back with its single lesson "Counting", so the nested list survives the
        // round trip through the table.
        assertEquals("Counting", stored.single().lessonData!!.single().name)

        repo.deleteAllSubject()
        assertEquals(0, repo.getAllSubjects().size)
    }

    @Test
    fun unitsAndResultsAreStoredAndDeleted() {
        val units = SelectUnitRepo.getInstance(app)
        // An empty lessonData list is enough to store a unit.
        units.insertAllUnit(arrayListOf(UnitModel(id = "1", name = "Unit 1", lessonData = arrayListOf())))
        assertEquals("Unit 1", units.getAllUnit().single().name)
        units.deleteAllUnit()
        assertEquals(0, units.getAllUnit().size)

        val results = SelectedStudentRepo.getInstance(app)
        // percentage is held as text, "80", and is compared as text.
        results.insertAllResults(arrayListOf(SelectedStudentModel(id = "5", percentage = "80")))
        assertEquals("80", results.getAllResults().single().percentage)
        results.deleteAllResults()
        assertEquals(0, results.getAllResults().size)
    }

    @Test
    fun preferencesReadBackALongAndAnUnsavedListAsEmpty() {
        prefs.putLong("balance", 5L)
        // A long put as 5L is read back by getLong as the string "5".
        assertEquals("5", prefs.getLong("balance"))
        // The TypeToken passes the full generic type ArrayList<LessonsModel> to Gson; a key never
        // saved reads as an empty list, with size 0.
        assertEquals(0, prefs.getList("lessons", object : TypeToken<ArrayList<LessonsModel>>() {}.type).size)
    }
}
