/*
 * Maps Android layout resource ids and layout root tags to the binding classes that wire up each
 * inflated view tree, acting as a DataBinderMapper for the androidx data binding library. A
 * request arrives with a layout resource id, which the SparseIntArray turns into a small local
 * number from 1 to 22. A switch on that number then reads the root view's tag string to pick which
 * binding class to construct; the tag names the resource folder variant: plain, land, large-land
 * or small-land. getLayoutId runs the reverse path, from a tag string back to the resource id, and
 * convertBrIdToString turns a binding variable number into its name. The two nested holder classes
 * keep their tables in static fields that the JVM fills on first use of each holder, so every
 * instance shares those tables and each is built at most once.
 */
package com.fenbetra.graidup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.databinding.ActivityAgentBindingImpl;
import com.fenbetra.graidup.databinding.ActivityAgentBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivityAgentBindingLargeLandImpl;
import com.fenbetra.graidup.databinding.ActivityQuizzBindingImpl;
import com.fenbetra.graidup.databinding.ActivityQuizzBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivityRegisterBindingImpl;
import com.fenbetra.graidup.databinding.ActivityRegisterBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivityRegisterChildBindingImpl;
import com.fenbetra.graidup.databinding.ActivityRegisterChildBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivitySelectSubjectBindingImpl;
import com.fenbetra.graidup.databinding.ActivitySelectSubjectBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivitySelectTopicsBindingImpl;
import com.fenbetra.graidup.databinding.ActivitySelectTopicsBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivitySelectedChildHomeBindingImpl;
import com.fenbetra.graidup.databinding.ActivitySelectedChildHomeBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivitySelectedChildHomeBindingSmallLandImpl;
import com.fenbetra.graidup.databinding.ActivitySlydepayBindingImpl;
import com.fenbetra.graidup.databinding.ActivitySlydepayBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivityUpdateChildBindingImpl;
import com.fenbetra.graidup.databinding.ActivityUpdateChildBindingLandImpl;
import com.fenbetra.graidup.databinding.ActivityWordBindingImpl;
import com.fenbetra.graidup.databinding.ActivityWordBindingLandImpl;
import com.fenbetra.graidup.databinding.DialogChildLoginBindingImpl;
import com.fenbetra.graidup.databinding.DialogChildLoginBindingLandImpl;
import com.fenbetra.graidup.databinding.FragmentQuizBindingImpl;
import com.fenbetra.graidup.databinding.FragmentQuizBindingLandImpl;
import com.fenbetra.graidup.databinding.FragmentSelectChildBindingImpl;
import com.fenbetra.graidup.databinding.FragmentSelectChildBindingLandImpl;
import com.fenbetra.graidup.databinding.FragmentSelectChildBindingLargeLandImpl;
import com.fenbetra.graidup.databinding.FragmentWordBindingImpl;
import com.fenbetra.graidup.databinding.FragmentWordBindingLandImpl;
import com.fenbetra.graidup.databinding.FragmentWordBindingLargeLandImpl;
import com.fenbetra.graidup.databinding.ListChildItemBindingImpl;
import com.fenbetra.graidup.databinding.ListChildItemBindingLandImpl;
import com.fenbetra.graidup.databinding.ListChildItemBindingLargeLandImpl;
import com.fenbetra.graidup.databinding.ListItemClassBindingImpl;
import com.fenbetra.graidup.databinding.ListItemClassesBindingImpl;
import com.fenbetra.graidup.databinding.ListItemLessonsBindingImpl;
import com.fenbetra.graidup.databinding.ListItemLessonsBindingLandImpl;
import com.fenbetra.graidup.databinding.ListItemLessonsBindingLargeLandImpl;
import com.fenbetra.graidup.databinding.ListItemOptionImageBindingImpl;
import com.fenbetra.graidup.databinding.ListItemOptionImageBindingLandImpl;
import com.fenbetra.graidup.databinding.ListItemOptionImageBindingSmallLandImpl;
import com.fenbetra.graidup.databinding.ListItemOptionTextBindingLandImpl;
import com.fenbetra.graidup.databinding.ListItemOptionTextBindingSmallLandImpl;
import com.fenbetra.graidup.databinding.ListItemResultBindingImpl;
import com.fenbetra.graidup.databinding.ListItemSubjectBindingImpl;
import com.fenbetra.graidup.databinding.ListItemSubjectBindingLandImpl;
import com.fenbetra.graidup.databinding.ListItemSubjectBindingLargeLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layouts listed in INTERNAL_LAYOUT_ID_LOOKUP are handled here; any other id yields null from
 * getDataBinder, and the mapper from collectDependencies is also available for such lookups.
 * Adding a layout variant means keeping three places in step: a constant plus a lookup entry, a
 * tag branch in the switch, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and must stay positive and distinct, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as not one of
     * these layouts.
     */
    private static final int LAYOUT_ACTIVITYAGENT = 1;

    private static final int LAYOUT_ACTIVITYQUIZZ = 2;

    private static final int LAYOUT_ACTIVITYREGISTER = 3;

    private static final int LAYOUT_ACTIVITYREGISTERCHILD = 4;

    private static final int LAYOUT_ACTIVITYSELECTSUBJECT = 5;

    private static final int LAYOUT_ACTIVITYSELECTTOPICS = 6;

    private static final int LAYOUT_ACTIVITYSELECTEDCHILDHOME = 7;

    private static final int LAYOUT_ACTIVITYSLYDEPAY = 8;

    private static final int LAYOUT_ACTIVITYUPDATECHILD = 9;

    private static final int LAYOUT_ACTIVITYWORD = 10;

    private static final int LAYOUT_DIALOGCHILDLOGIN = 11;

    private static final int LAYOUT_FRAGMENTQUIZ = 12;

    private static final int LAYOUT_FRAGMENTSELECTCHILD = 13;

    private static final int LAYOUT_FRAGMENTWORD = 14;

    private static final int LAYOUT_LISTCHILDITEM = 15;

    private static final int LAYOUT_LISTITEMCLASS = 16;

    private static final int LAYOUT_LISTITEMCLASSES = 17;

    private static final int LAYOUT_LISTITEMLESSONS = 18;

    private static final int LAYOUT_LISTITEMOPTIONIMAGE = 19;

    private static final int LAYOUT_LISTITEMOPTIONTEXT = 20;

    private static final int LAYOUT_LISTITEMRESULT = 21;

    private static final int LAYOUT_LISTITEMSUBJECT = 22;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above, it is sized for its 22
     * entries, filled once in the static block below and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each layout resource appears once here, however many folder variants it has; the variant
        // is resolved later from the view tag. For example, R.layout.activity_agent maps to 1
        // whichever of its three tags the view carries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quizz, LAYOUT_ACTIVITYQUIZZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_child, LAYOUT_ACTIVITYREGISTERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subject, LAYOUT_ACTIVITYSELECTSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topics, LAYOUT_ACTIVITYSELECTTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_child_home, LAYOUT_ACTIVITYSELECTEDCHILDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slydepay, LAYOUT_ACTIVITYSLYDEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_child, LAYOUT_ACTIVITYUPDATECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word, LAYOUT_ACTIVITYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_login, LAYOUT_DIALOGCHILDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_child, LAYOUT_FRAGMENTSELECTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_child_item, LAYOUT_LISTCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_class, LAYOUT_LISTITEMCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_classes, LAYOUT_LISTITEMCLASSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lessons, LAYOUT_LISTITEMLESSONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option_image, LAYOUT_LISTITEMOPTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option_text, LAYOUT_LISTITEMOPTIONTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_result, LAYOUT_LISTITEMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subject, LAYOUT_LISTITEMSUBJECT);
    }

    /**
     * Returns a new one-element list on each call, holding the mapper from the androidx base
     * adapters library, so callers can consult that mapper besides this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. The resource id says which layout it is, and
     * the root view's tag says which folder variant, so both are needed to choose the class.
     * Returns null for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, and throws for a known layout
     * whose view has no tag or an unrecognised tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key comes back as 0; for example, a layout id that was never put into the
        // lookup gives 0 and skips straight to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is a plain Object, and each check compares it with String.equals. A tag that
            // is not a String therefore matches nothing and ends in the IllegalArgumentException
            // of its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed, because the lookup can only yield the 22 constants and
            // each has its own case. Every case ends in a return or a throw, so none falls through
            // to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAGENT: {
                    // Tags are the folder name, a slash, the layout name and _0, matched exactly,
                    // so the order of the checks inside a case does not change which class is
                    // chosen. The tag layout-land/activity_agent_0, for example, selects
                    // ActivityAgentBindingLandImpl.
                    if ("layout-land/activity_agent_0".equals(tag)) {
                        return new ActivityAgentBindingLandImpl(component, view);
                    }
                    if ("layout-large-land/activity_agent_0".equals(tag)) {
                        return new ActivityAgentBindingLargeLandImpl(component, view);
                    }
                    if ("layout/activity_agent_0".equals(tag)) {
                        return new ActivityAgentBindingImpl(component, view);
                    }
                    // Reached when the tag names another layout or a variant not listed above; the
                    // message includes the received tag.
                    throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUIZZ: {
                    if ("layout/activity_quizz_0".equals(tag)) {
                        return new ActivityQuizzBindingImpl(component, view);
                    }
                    if ("layout-land/activity_quizz_0".equals(tag)) {
                        return new ActivityQuizzBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quizz is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout-land/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingLandImpl(component, view);
                    }
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERCHILD: {
                    if ("layout/activity_register_child_0".equals(tag)) {
                        return new ActivityRegisterChildBindingImpl(component, view);
                    }
                    if ("layout-land/activity_register_child_0".equals(tag)) {
                        return new ActivityRegisterChildBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTSUBJECT: {
                    if ("layout-land/activity_select_subject_0".equals(tag)) {
                        return new ActivitySelectSubjectBindingLandImpl(component, view);
                    }
                    if ("layout/activity_select_subject_0".equals(tag)) {
                        return new ActivitySelectSubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_subject is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTTOPICS: {
                    if ("layout/activity_select_topics_0".equals(tag)) {
                        return new ActivitySelectTopicsBindingImpl(component, view);
                    }
                    if ("layout-land/activity_select_topics_0".equals(tag)) {
                        return new ActivitySelectTopicsBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_topics is invalid. Received: " + tag);
                }
                // This case has three variants, one of them small-land, so the tag
                // layout-small-land/activity_selected_child_home_0 selects the SmallLand class and
                // not the Land one. The two strings differ, so neither check shadows the other.
                case  LAYOUT_ACTIVITYSELECTEDCHILDHOME: {
                    if ("layout-land/activity_selected_child_home_0".equals(tag)) {
                        return new ActivitySelectedChildHomeBindingLandImpl(component, view);
                    }
                    if ("layout-small-land/activity_selected_child_home_0".equals(tag)) {
                        return new ActivitySelectedChildHomeBindingSmallLandImpl(component, view);
                    }
                    if ("layout/activity_selected_child_home_0".equals(tag)) {
                        return new ActivitySelectedChildHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selected_child_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSLYDEPAY: {
                    if ("layout/activity_slydepay_0".equals(tag)) {
                        return new ActivitySlydepayBindingImpl(component, view);
                    }
                    if ("layout-land/activity_slydepay_0".equals(tag)) {
                        return new ActivitySlydepayBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_slydepay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATECHILD: {
                    if ("layout/activity_update_child_0".equals(tag)) {
                        return new ActivityUpdateChildBindingImpl(component, view);
                    }
                    if ("layout-land/activity_update_child_0".equals(tag)) {
                        return new ActivityUpdateChildBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORD: {
                    if ("layout/activity_word_0".equals(tag)) {
                        return new ActivityWordBindingImpl(component, view);
                    }
                    if ("layout-land/activity_word_0".equals(tag)) {
                        return new ActivityWordBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_word is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHILDLOGIN: {
                    if ("layout-land/dialog_child_login_0".equals(tag)) {
                        return new DialogChildLoginBindingLandImpl(component, view);
                    }
                    if ("layout/dialog_child_login_0".equals(tag)) {
                        return new DialogChildLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_child_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUIZ: {
                    if ("layout/fragment_quiz_0".equals(tag)) {
                        return new FragmentQuizBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_quiz_0".equals(tag)) {
                        return new FragmentQuizBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTCHILD: {
                    if ("layout-land/fragment_select_child_0".equals(tag)) {
                        return new FragmentSelectChildBindingLandImpl(component, view);
                    }
                    if ("layout-large-land/fragment_select_child_0".equals(tag)) {
                        return new FragmentSelectChildBindingLargeLandImpl(component, view);
                    }
                    if ("layout/fragment_select_child_0".equals(tag)) {
                        return new FragmentSelectChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_child is invalid. Received: " + tag);
                }
                // The three accepted tags for fragment_word are default, large-land and land, each
                // building its own class.
                case  LAYOUT_FRAGMENTWORD: {
                    if ("layout/fragment_word_0".equals(tag)) {
                        return new FragmentWordBindingImpl(component, view);
                    }
                    if ("layout-large-land/fragment_word_0".equals(tag)) {
                        return new FragmentWordBindingLargeLandImpl(component, view);
                    }
                    if ("layout-land/fragment_word_0".equals(tag)) {
                        return new FragmentWordBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTCHILDITEM: {
                    if ("layout/list_child_item_0".equals(tag)) {
                        return new ListChildItemBindingImpl(component, view);
                    }
                    if ("layout-large-land/list_child_item_0".equals(tag)) {
                        return new ListChildItemBindingLargeLandImpl(component, view);
                    }
                    if ("layout-land/list_child_item_0".equals(tag)) {
                        return new ListChildItemBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_child_item is invalid. Received: " + tag);
                }
                // Only the default folder tag is accepted for this layout, so any land-style tag
                // throws.
                case  LAYOUT_LISTITEMCLASS: {
                    if ("layout/list_item_class_0".equals(tag)) {
                        return new ListItemClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_class is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCLASSES: {
                    if ("layout/list_item_classes_0".equals(tag)) {
                        return new ListItemClassesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_classes is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMLESSONS: {
                    if ("layout-large-land/list_item_lessons_0".equals(tag)) {
                        return new ListItemLessonsBindingLargeLandImpl(component, view);
                    }
                    if ("layout/list_item_lessons_0".equals(tag)) {
                        return new ListItemLessonsBindingImpl(component, view);
                    }
                    if ("layout-land/list_item_lessons_0".equals(tag)) {
                        return new ListItemLessonsBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_lessons is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMOPTIONIMAGE: {
                    if ("layout/list_item_option_image_0".equals(tag)) {
                        return new ListItemOptionImageBindingImpl(component, view);
                    }
                    if ("layout-land/list_item_option_image_0".equals(tag)) {
                        return new ListItemOptionImageBindingLandImpl(component, view);
                    }
                    if ("layout-small-land/list_item_option_image_0".equals(tag)) {
                        return new ListItemOptionImageBindingSmallLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_option_image is invalid. Received: " + tag);
                }
                // This layout accepts only the small-land and land tags; a tag starting with
                // layout/ for it has no branch here and throws.
                case  LAYOUT_LISTITEMOPTIONTEXT: {
                    if ("layout-small-land/list_item_option_text_0".equals(tag)) {
                        return new ListItemOptionTextBindingSmallLandImpl(component, view);
                    }
                    if ("layout-land/list_item_option_text_0".equals(tag)) {
                        return new ListItemOptionTextBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_option_text is invalid. Received: " + tag);
                }
                // The only accepted tag is the large-land one, and it builds
                // ListItemResultBindingImpl, the class without a variant suffix; any other tag for
                // list_item_result throws.
                case  LAYOUT_LISTITEMRESULT: {
                    if ("layout-large-land/list_item_result_0".equals(tag)) {
                        return new ListItemResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_result is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMSUBJECT: {
                    if ("layout/list_item_subject_0".equals(tag)) {
                        return new ListItemSubjectBindingImpl(component, view);
                    }
                    if ("layout-large-land/list_item_subject_0".equals(tag)) {
                        return new ListItemSubjectBindingLargeLandImpl(component, view);
                    }
                    if ("layout-land/list_item_subject_0".equals(tag)) {
                        return new ListItemSubjectBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_subject is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Multi-root form, given the root views of one inflated layout. It returns null for a null or
     * empty array and for unknown layout ids. For a known layout it checks only that the first
     * view has a tag, throwing if it has none, and then also returns null, since no layout here
     * has a branch in this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its layout resource id. Returns 0 for a null tag
     * and for any tag not in InnerLayoutIdLookup. Several tags give the same id:
     * layout/activity_agent_0 and layout-land/activity_agent_0 both give R.layout.activity_agent.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns early for null; the map holds no null key, so the lookup below would also give
        // 0.
        if (tag == null) {
            return 0;
        }
        // The first reference here runs InnerLayoutIdLookup's static initializer, so its 49
        // entries are built on the first call rather than when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the explicit null test maps
        // a missing tag to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable number into its name; for example, 7 gives viewModel and 0 gives
     * _all. Numbers outside 0 to 7 give null, because SparseArray.get returns null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder for the variable-name table; as a separate nested class, it is initialized only when
     * convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Sized for its eight entries, keys 0 through 7 in order.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "child");
            sKeys.put(2, "classes");
            sKeys.put(3, "login");
            sKeys.put(4, "model");
            sKeys.put(5, "subject");
            sKeys.put(6, "view");
            sKeys.put(7, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId. Each key must equal, character for
     * character, a tag string tested in getDataBinder, so that the two directions agree.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 49 matches the number of entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

        static {
            // Each layout appears once per folder variant, so a layout with three variants has
            // three keys sharing one value. The 49 keys are exactly the tags getDataBinder
            // accepts, with nothing missing and nothing extra.
            sKeys.put("layout-land/activity_agent_0", R.layout.activity_agent);
            sKeys.put("layout-large-land/activity_agent_0", R.layout.activity_agent);
            sKeys.put("layout/activity_agent_0", R.layout.activity_agent);
            sKeys.put("layout/activity_quizz_0", R.layout.activity_quizz);
            sKeys.put("layout-land/activity_quizz_0", R.layout.activity_quizz);
            sKeys.put("layout-land/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_child_0", R.layout.activity_register_child);
            sKeys.put("layout-land/activity_register_child_0", R.layout.activity_register_child);
            sKeys.put("layout-land/activity_select_subject_0", R.layout.activity_select_subject);
            sKeys.put("layout/activity_select_subject_0", R.layout.activity_select_subject);
            sKeys.put("layout/activity_select_topics_0", R.layout.activity_select_topics);
            sKeys.put("layout-land/activity_select_topics_0", R.layout.activity_select_topics);
            sKeys.put("layout-land/activity_selected_child_home_0", R.layout.activity_selected_child_home);
            sKeys.put("layout-small-land/activity_selected_child_home_0", R.layout.activity_selected_child_home);
            sKeys.put("layout/activity_selected_child_home_0", R.layout.activity_selected_child_home);
            sKeys.put("layout/activity_slydepay_0", R.layout.activity_slydepay);
            sKeys.put("layout-land/activity_slydepay_0", R.layout.activity_slydepay);
            sKeys.put("layout/activity_update_child_0", R.layout.activity_update_child);
            sKeys.put("layout-land/activity_update_child_0", R.layout.activity_update_child);
            sKeys.put("layout/activity_word_0", R.layout.activity_word);
            sKeys.put("layout-land/activity_word_0", R.layout.activity_word);
            sKeys.put("layout-land/dialog_child_login_0", R.layout.dialog_child_login);
            sKeys.put("layout/dialog_child_login_0", R.layout.dialog_child_login);
            sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
            sKeys.put("layout-land/fragment_quiz_0", R.layout.fragment_quiz);
            sKeys.put("layout-land/fragment_select_child_0", R.layout.fragment_select_child);
            sKeys.put("layout-large-land/fragment_select_child_0", R.layout.fragment_select_child);
            sKeys.put("layout/fragment_select_child_0", R.layout.fragment_select_child);
            sKeys.put("layout/fragment_word_0", R.layout.fragment_word);
            sKeys.put("layout-large-land/fragment_word_0", R.layout.fragment_word);
            sKeys.put("layout-land/fragment_word_0", R.layout.fragment_word);
            sKeys.put("layout/list_child_item_0", R.layout.list_child_item);
            sKeys.put("layout-large-land/list_child_item_0", R.layout.list_child_item);
            sKeys.put("layout-land/list_child_item_0", R.layout.list_child_item);
            sKeys.put("layout/list_item_class_0", R.layout.list_item_class);
            sKeys.put("layout/list_item_classes_0", R.layout.list_item_classes);
            sKeys.put("layout-large-land/list_item_lessons_0", R.layout.list_item_lessons);
            sKeys.put("layout/list_item_lessons_0", R.layout.list_item_lessons);
            sKeys.put("layout-land/list_item_lessons_0", R.layout.list_item_lessons);
            sKeys.put("layout/list_item_option_image_0", R.layout.list_item_option_image);
            sKeys.put("layout-land/list_item_option_image_0", R.layout.list_item_option_image);
            sKeys.put("layout-small-land/list_item_option_image_0", R.layout.list_item_option_image);
            sKeys.put("layout-small-land/list_item_option_text_0", R.layout.list_item_option_text);
            sKeys.put("layout-land/list_item_option_text_0", R.layout.list_item_option_text);
            sKeys.put("layout-large-land/list_item_result_0", R.layout.list_item_result);
            sKeys.put("layout/list_item_subject_0", R.layout.list_item_subject);
            sKeys.put("layout-large-land/list_item_subject_0", R.layout.list_item_subject);
            sKeys.put("layout-land/list_item_subject_0", R.layout.list_item_subject);
        }
    }
}
