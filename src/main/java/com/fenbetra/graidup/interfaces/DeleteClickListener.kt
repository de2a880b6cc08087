package com.fenbetra.graidup.interfaces

/**
 * A tap on a row's cross (isDelete true) or cancel (isDelete false) icon.
 */
interface DeleteClickListener {
    fun onClick(pos: Int, isDelete: Boolean)
}
