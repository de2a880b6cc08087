package com.fenbetra.graidup.interfaces

/**
 * A tap on the list row at position.
 */
interface OnClickListener {
    fun onClick(position: Int)
}
