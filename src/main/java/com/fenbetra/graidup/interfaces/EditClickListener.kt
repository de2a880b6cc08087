package com.fenbetra.graidup.interfaces

/**
 * A tap on a row's edit icon.
 */
interface EditClickListener {
    fun onClicked(pos: Int)
}
