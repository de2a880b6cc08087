/*
 * Checks that each data-binding layout inflates, in each resource configuration it has, and that
 * each inflation gives the binding class made for that variant. For each configuration, the test
 * sets Robolectric's qualifiers and builds a fresh themed inflater. It then inflates only the
 * layouts listed as having that variant. Data binding names a variant's class as the layout name
 * in PascalCase, then "Binding", then a suffix for the configuration. The test rebuilds that name
 * and compares it with the class DataBindingUtil returned.
 */
package com.fenbetra.graidup

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Each data-binding layout inflates through its binding class in each of its configurations. */
class LayoutsTest : AppTest() {
    /**
     * Maps each resource-qualifier folder to the suffix data binding gives that variant's class;
     * "" stands for the default layout folder.
     */
    private val configurations = mapOf(
        "" to "Impl", "land" to "LandImpl", "large-land" to "LargeLandImpl", "small-land" to "SmallLandImpl"
    )
    /**
     * Lists the qualifier folders each layout exists in. A layout is inflated only in those
     * configurations; list_item_option_text, for example, has no default variant, so it is skipped
     * under normal-port.
     */
    private val layouts = mapOf(
        "activity_agent" to listOf("", "land", "large-land"),
        "activity_quizz" to listOf("", "land"),
        "activity_register" to listOf("", "land"),
        "activity_register_child" to listOf("", "land"),
        "activity_select_subject" to listOf("", "land"),
        "activity_select_topics" to listOf("", "land"),
        "activity_selected_child_home" to listOf("", "land", "small-land"),
        "activity_slydepay" to listOf("", "land"),
        "activity_update_child" to listOf("", "land"),
        "activity_word" to listOf("", "land"),
        "dialog_child_login" to listOf("", "land"),
        "fragment_quiz" to listOf("", "land"),
        "fragment_select_child" to listOf("", "land", "large-land"),
        "fragment_word" to listOf("", "land", "large-land"),
        "list_child_item" to listOf("", "land", "large-land"),
        "list_item_class" to listOf(""),
        "list_item_classes" to listOf(""),
        "list_item_lessons" to listOf("", "land", "large-land"),
        "list_item_option_image" to listOf("", "land", "small-land"),
        "list_item_option_text" to listOf("land", "small-land"),
        "list_item_result" to listOf("large-land"),
        "list_item_subject" to listOf("", "land", "large-land")
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingInEachConfiguration() {
        for ((configuration, suffix) in configurations) {
            // The default configuration is set as "normal-port" so that no land variant left over
            // from the previous qualifiers can match.
            RuntimeEnvironment.setQualifiers(if (configuration == "") "normal-port" else configuration)
            // Built again after the qualifiers change, so inflation resolves resources for the new
            // configuration, with AppTheme applied.
            val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
            for ((layout, variants) in layouts) {
                if (configuration !in variants) continue
                // Looks the layout up by name; a name with no resource gives 0, and inflating that
                // fails the test.
                val id = app.resources.getIdentifier(layout, "layout", app.packageName)
                val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, null, false)
                // Example: "list_item_lessons" becomes "ListItemLessons"; in "land" the expected
                // class is ListItemLessonsBindingLandImpl.
                val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
                // list_item_result has one variant, whose class is the plain Impl.
                val expected = name + "Binding" + if (layout == "list_item_result") "Impl" else suffix
                // The message names the layout and the configuration, so a failure shows which
                // variant gave the wrong class.
                assertEquals("$layout in '$configuration'", expected, binding.javaClass.simpleName)
            }
        }
    }
}
