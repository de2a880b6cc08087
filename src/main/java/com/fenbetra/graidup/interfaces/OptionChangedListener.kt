package com.fenbetra.graidup.interfaces

import com.fenbetra.graidup.ui.takeQuiz.OptionsItem

/**
 * The quiz option the child has chosen.
 */
interface OptionChangedListener {
    fun onOptionChanged(optionsItem: OptionsItem)
}
