/*
 * Drives the app's repositories and view models end to end against the web service that the tests
 * reach through Host. Each call is unwrapped by await into a pair: first is the response and
 * second is the message. The register and addChild helpers fill a view model's model before
 * calling it, so a test can chain a parent id into calls for children, subjects, units, lessons,
 * results and payments. Each test signs up with its own email, because a second sign-up with the
 * same email is refused. StandIn.stop makes the service unreachable until StandIn.start runs
 * again.
 */
package com.fenbetra.graidup

import com.fenbetra.graidup.Host.Companion.await
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.agent.AgentViewModel
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.phonetics.WordViewModel
import com.fenbetra.graidup.ui.register.RegisterViewModel
import com.fenbetra.graidup.ui.registerchild.RegisterChildRepo
import com.fenbetra.graidup.ui.registerchild.RegisterChildViewModel
import com.fenbetra.graidup.ui.selectSubject.SelectSubjectRepo
import com.fenbetra.graidup.ui.selectTopics.LessonsRepo
import com.fenbetra.graidup.ui.selectUnit.SelectUnitRepo
import com.fenbetra.graidup.ui.selectchild.SelectedChildRepo
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentRepo
import com.fenbetra.graidup.ui.updateChild.UpdateChildViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import webservice.StandIn

/** The app's repositories against the web-service stand-in. */
class WebServiceTest : AppTest() {

    /**
     * Registers a parent with a fixed name and mobile number and the given email. The image path
     * is appended to Host.webService().
     */
    private fun register(email: String) = await(RegisterViewModel(app).apply {
        model.name = "Efua Mensah"
        model.email = email
        model.mobile = "0241234567"
        model.image_url = Host.webService() + "assets/uploads/staticImages/k1.png"
    }.callRegisterApi())

    /**
     * Adds a named child in the given class to the parent. The response's result lists the
     * parent's children, and everyOtherCallReachesItsEndpoint reads the new child's id from that
     * list.
     */
    private fun addChild(parentId: String, name: String, classId: Int) = await(RegisterChildViewModel(app).apply {
        model.parent_id.value = parentId
        model.name = name
        model.classes_id.value = classId
        model.image_url = Host.webService() + "assets/uploads/staticImages/kchild.png"
    }.callRegisterChildApi())

    @Test
    fun aRegisteredParentLogsInWithItsChildren() {
        val parent = register("efua@example.com")
        assertEquals("Efua Mensah", parent.first.name)
        // parent.first.id is the id the service gave the new parent, and the !! fails the test if
        // the sign-up returned none.
        addChild(parent.first.id!!, "Kwame", 1)

        // Logging in by email returns status "true" with the same parent id and mobile, and a
        // children list that holds only the child added above.
        val login = await(LoginRepo.getInstance(app).callLoginApi2("efua@example.com", "android", "t"))
        assertEquals("true", login.first!!.status)
        assertEquals(parent.first.id, login.first!!.result!!.id)
        assertEquals("0241234567", login.first!!.result!!.mobile)
        assertEquals(listOf("Kwame"), login.first!!.result!!.childs!!.map { it.name })
    }

    @Test
    fun aServerErrorReachesSignUpSubjectsAndThePayments() = Host.serverError {
        // Under Host.serverError these calls give a null result instead of throwing: sign-up,
        // subjects, and both AgentViewModel calls.
        assertNull(await(RegisterViewModel(app).apply { model.email = "efua@example.com" }.callRegisterApi()).first)
        assertNull(await(SelectSubjectRepo.getInstance(app).callgetSubjectApi("1", "1", "1")).first.result)
        assertNull(await(AgentViewModel(app).callAgentApi()).first.result)
        assertNull(await(AgentViewModel(app).callSlydeApi()).first.result)
    }

    @Test
    fun aSecondSignUpWithTheSameEmailIsRefused() {
        register("ama@example.com")
        val again = await(RegisterViewModel(app).apply {
            model.name = "Ama"
            model.email = "ama@example.com"
        }.callRegisterApi())
        // A refused sign-up has a null first part and carries the service's text in second.
        assertNull(again.first)
        assertEquals("Email already exist", again.second)
    }

    @Test
    fun everyOtherCallReachesItsEndpoint() {
        val parentId = register("kofi@example.com").first.id!!
        val classes = await(RegisterChildRepo.getInstance(app).callgetClassesApi()).first
        // The first class's id is used for every child below. It is a String, which is why toInt()
        // appears where it goes into a child model.
        val classId = classes.first().id
        assertTrue(classes.size >= 2)

        val added = addChild(parentId, "Esi", classId.toInt())
        // The first child is the parent's only child at this point, so single() picks its id. The
        // second child is added so that the delete below leaves exactly one.
        val childId = added.first.result!!.childs!!.single().id
        addChild(parentId, "Yaw", classId.toInt())

        val children = SelectedChildRepo.getInstance()
        // callChildLoginApi2 succeeds with the right parent id and answers "false" for the wrong
        // one, "999". The password-taking callChildLoginApi refuses "secret".
        assertEquals("true", await(children.callChildLoginApi2(childId, parentId)).first.status)
        assertEquals("false", await(children.callChildLoginApi2(childId, "999")).first.status)
        assertEquals("false", await(children.callChildLoginApi("secret", childId, parentId)).first.status)
        assertEquals(12, await(children.callLessonCountApi()).first.result!!.size)

        // Every subject returned for the class carries that class id. The first subject's
        // lessonData must match the lessons endpoint: its single unit returns the same lesson ids
        // in the same order.
        val subjects = await(SelectSubjectRepo.getInstance(app).callgetSubjectApi(childId, classId, parentId)).first.result!!
        assertTrue(subjects.isNotEmpty() && subjects.all { it.classessId == classId })
        val subject = subjects.first()
        val lesson = subject.lessonData!!.first()
        assertTrue(lesson.quizQuestions!!.isNotEmpty())
        val units = await(SelectUnitRepo.getInstance(app).callgetUnitsApi(childId, classId, parentId, subject.id)).first.result!!
        assertEquals(subject.id, units.single().subjectId)
        val lessons = await(LessonsRepo.getInstance(app).callgetLessonsApi(childId, classId, parentId, subject.id, units.single().id)).first.result!!
        assertEquals(subject.lessonData!!.map { it.id }, lessons.map { it.id })
        // A newly added child has an empty result list.
        assertEquals(0, await(SelectedStudentRepo.getInstance(app).getResultApi(parentId, childId)).first!!.result!!.size)

        val update = await(UpdateChildViewModel(app).apply {
            model.parent_id.value = parentId
            model.child_id.value = childId
            model.name = "Esi A."
            model.classes_id.value = classId.toInt()
        }.callUpdateChildApi()).first!!
        // The update's response lists the parent's children with the new name among them.
        assertTrue(update.result!!.childs!!.any { it.name == "Esi A." })
        // words is awaited as it stands, with no call made, and must hold at least one word.
        assertTrue(await(WordViewModel(app).words)!!.first.result!!.isNotEmpty())

        // Deleting the first child answers code 200 and leaves only the second child in the list.
        val deleted = await(children.deleteChildRepo(parentId, childId)).first
        assertEquals(200, deleted.code)
        assertEquals(listOf("Yaw"), deleted.result!!.childs!!.map { it.name })

        // callLoginApi, which takes an extra second argument, answers "false" for "x".
        assertEquals("false", await(LoginRepo.getInstance(app).callLoginApi("kofi@example.com", "x", "android", "t")).first!!.status)
        prefs.putString(PreferenceConstants.PARENT_ID, parentId)
        val agent = AgentViewModel(app).apply {
            model.userID = parentId
            model.refNo = "1234"
        }
        // The card check with reference "1234" has a null result and the refusal text in second.
        // callSlydeApi returns the userID that was set on the model.
        val card = await(agent.callAgentApi())
        assertNull(card.first.result)
        assertEquals("Card could not be verified", card.second)
        assertEquals(parentId, await(agent.callSlydeApi()).first.result!!.userID)
    }

    @Test
    fun aCallWithTheServiceStoppedPostsTheFailure() {
        // stop is undone in finally, so later tests find the service running even when an
        // assertion here fails.
        StandIn.stop()
        try {
            val classes = await(RegisterChildRepo.getInstance(app).callgetClassesApi())
            // An unreachable service gives an empty class list and the connection error in second.
            // That text is also the assertion's failure message.
            assertEquals(0, classes.first.size)
            assertTrue(classes.second, classes.second.contains("Failed to connect"))
        } finally {
            StandIn.start()
        }
    }
}
