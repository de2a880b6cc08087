package com.fenbetra.graidup.ui.selectchild;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds one package-wide AlertDialog reference.
 */
public final class FragmentSelectChildKt {
    static AlertDialog alertDialog;
}
