package com.fenbetra.graidup.interfaces

/**
 * A long press on the list row at pos.
 */
interface OnLongClickListener {
    fun onLongClick(pos: Int)
}
