/*
 * Holds the child list Gson fills from a "childs" field; with no initializer, getChilds returns
 * null when that field is absent.
 */
package com.fenbetra.graidup.ui.selectchild;

import com.google.gson.annotations.SerializedName;
import com.fenbetra.graidup.ui.login.ChildsItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DeleteChildModel {
    @SerializedName("childs")
    @Nullable
    private List<ChildsItem> childs;

    @Nullable
    public final List<ChildsItem> getChilds()
    {
        return this.childs;
    }
}
