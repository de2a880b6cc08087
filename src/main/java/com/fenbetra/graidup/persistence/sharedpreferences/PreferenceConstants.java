/*
 * Collects the string keys used to store and read app preferences: counts, first-run flags, the
 * parent's and the selected child's details, class, subject, unit and lesson ids, saved lists, end
 * times, scores and an amount. Each key exists both as a compile-time constant and as a getter on
 * INSTANCE, and both forms return the same string, so callers may use either. No state changes
 * after class loading, and with a final class and a private constructor INSTANCE is the only
 * object.
 */
package com.fenbetra.graidup.persistence.sharedpreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Key names for stored preferences, read as constants or through getters on the single INSTANCE
 * created in the static block.
 */
public final class PreferenceConstants {
    /**
     * Assigned once in the static block when the class loads, so it is non-null before any getter
     * can be called.
     */
    @NotNull
    public static final PreferenceConstants INSTANCE;
    /**
     * Values must stay distinct from one another, since two constants holding the same string
     * would read and overwrite the same stored entry; changing a value also leaves data saved
     * under the old string unread through this constant.
     */
    @NotNull
    public static final String TOTAL = "total";
    @NotNull
    public static final String TOTAL_LESSONS = "total_lesson";
    @NotNull
    public static final String TOTAL_STUDENTS = "total_student";
    @NotNull
    public static final String TOTAL_QUEST = "total_questionss";
    @NotNull
    public static final String FIRSTCHECK = "first_check";
    @NotNull
    public static final String FIRSTCHECKWHY = "first_check_why";
    /**
     * Keys are case-sensitive, so this upper-case value names a different entry from any
     * lower-case "password" key.
     */
    @NotNull
    public static final String PASSWORD = "PASSWORD";
    @NotNull
    public static final String PARENT_ID = "parent_id";
    @NotNull
    public static final String CODE = "code";
    @NotNull
    public static final String END_DATE = "end_date";
    @NotNull
    public static final String END_TIME = "end_time";
    @NotNull
    public static final String END_TIME2 = "end_time2";
    @NotNull
    public static final String QScore = "qscore";
    @NotNull
    public static final String RScore = "rscore";
    @NotNull
    public static final String CHILD_ID = "child_id";
    @NotNull
    public static final String CHILD_IMAGE = "child_image";
    @NotNull
    public static final String CLASS_ID = "class_id";
    @NotNull
    public static final String CHILD_NAME = "child_name";
    @NotNull
    public static final String CLASS_NAME = "class_name";
    @NotNull
    public static final String SUBJECT_ID = "subject_id";
    @NotNull
    public static final String UNIT_ID = "unit_id";
    @NotNull
    public static final String LESSON_ID = "lesson_id";
    @NotNull
    public static final String UNIT_LIST = "units";
    @NotNull
    public static final String LESSON_LIST = "lessons";
    @NotNull
    public static final String QUIZ_LIST = "quiz";
    /**
     * The parent keys use short, unprefixed strings ("name", "image", "email", "mobile"), so no
     * other key stored alongside them may reuse those words.
     */
    @NotNull
    public static final String PARENT_NAME = "name";
    @NotNull
    public static final String PARENT_IMAGE = "image";
    @NotNull
    public static final String PARENT_EMAIL = "email";
    @NotNull
    public static final String PARENT_PHONE = "mobile";
    @NotNull
    public static final String LAST_WORD = "end_word";
    @NotNull
    public static final String AMOUNT = "amount";

    /**
     * Returns the same interned literal as the TOTAL constant; the getters hold no logic, so a new
     * key needs both a field and a matching getter if INSTANCE callers are to reach it.
     */
    @NotNull
    public final String getTOTAL() {
        return TOTAL;
    }

    @NotNull
    public final String getTOTAL_LESSONS() {
        return TOTAL_LESSONS;
    }

    @NotNull
    public final String getTOTAL_STUDENTS() {
        return TOTAL_STUDENTS;
    }

    @NotNull
    public final String getTOTAL_QUEST() {
        return TOTAL_QUEST;
    }

    @NotNull
    public final String getFIRSTCHECK() {
        return FIRSTCHECK;
    }

    @NotNull
    public final String getFIRSTCHECKWHY() {
        return FIRSTCHECKWHY;
    }

    @NotNull
    public final String getPASSWORD() {
        return PASSWORD;
    }

    @NotNull
    public final String getPARENT_ID() {
        return PARENT_ID;
    }

    @NotNull
    public final String getCODE() {
        return CODE;
    }

    @NotNull
    public final String getEND_DATE() {
        return END_DATE;
    }

    @NotNull
    public final String getEND_TIME() {
        return END_TIME;
    }

    @NotNull
    public final String getEND_TIME2() {
        return END_TIME2;
    }

    @NotNull
    public final String getQScore() {
        return QScore;
    }

    @NotNull
    public final String getRScore() {
        return RScore;
    }

    @NotNull
    public final String getCHILD_ID() {
        return CHILD_ID;
    }

    @NotNull
    public final String getCHILD_IMAGE() {
        return CHILD_IMAGE;
    }

    @NotNull
    public final String getCLASS_ID() {
        return CLASS_ID;
    }

    @NotNull
    public final String getCHILD_NAME() {
        return CHILD_NAME;
    }

    @NotNull
    public final String getCLASS_NAME() {
        return CLASS_NAME;
    }

    @NotNull
    public final String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    @NotNull
    public final String getUNIT_ID() {
        return UNIT_ID;
    }

    @NotNull
    public final String getLESSON_ID() {
        return LESSON_ID;
    }

    @NotNull
    public final String getUNIT_LIST() {
        return UNIT_LIST;
    }

    @NotNull
    public final String getLESSON_LIST() {
        return LESSON_LIST;
    }

    @NotNull
    public final String getQUIZ_LIST() {
        return QUIZ_LIST;
    }

    @NotNull
    public final String getPARENT_NAME() {
        return PARENT_NAME;
    }

    @NotNull
    public final String getPARENT_IMAGE() {
        return PARENT_IMAGE;
    }

    @NotNull
    public final String getPARENT_EMAIL() {
        return PARENT_EMAIL;
    }

    @NotNull
    public final String getPARENT_PHONE() {
        return PARENT_PHONE;
    }

    @NotNull
    public final String getLAST_WORD() {
        return LAST_WORD;
    }

    @NotNull
    public final String getAMOUNT() {
        return AMOUNT;
    }

    /**
     * Private so that INSTANCE, built in the static block, is the only object of this class.
     */
    private PreferenceConstants() {
    }

    static {
        INSTANCE = new PreferenceConstants();
    }
}
