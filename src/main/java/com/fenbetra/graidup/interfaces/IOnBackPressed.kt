package com.fenbetra.graidup.interfaces

/**
 * Back, offered to a fragment first; true means the fragment handled it.
 */
interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
