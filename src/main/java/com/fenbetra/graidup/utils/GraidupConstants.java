package com.fenbetra.graidup.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Constants shared by the screens, and Run for delayed work on the main thread.
 */
public class GraidupConstants {
    /**
     * Help-line number dialled from the help dialogs (a placeholder number).
     */
    public static final String PHONE = "555-0100";
    /**
     * Agent number dialled from the agent payment screen (a placeholder number).
     */
    public static final String PHONE_AGENT = "555-0101";
    /**
     * The Play licence key passed to BillingConnector. It holds no key and is left empty.
     */
    public static final String LICENSES = "";
    /**
     * The subscription's product id; Payment also compares purchases with the literal "graidup".
     */
    public static final String PRODUCT_ID = "graidup";

    /*
     * Names of the raw voice-over clips that VoiceOverService plays (extra
     * "interaction_voice_over_filename").
     */
    public static final String INT_VO_SIGNUP = "vo_signup";
    public static final String INT_VO_SELECT_SUBJECT = "vo_select_subject";
    public static final String INT_VO_SELECT_OPTION = "vo_select_option";
    public static final String INT_VO_SELECT_LESSON = "vo_select_lesson";
    public static final String INT_VO_GOING_TO_CLASSROOM = "vo_going_to_classroom";

    public static class Run {
        /**
         * Posts the block to the main looper after delayMillis, so it may touch views.
         */
        public static void after(long delayMillis, Runnable block) {
            new Handler(Looper.getMainLooper()).postDelayed(block, delayMillis);
        }
    }
}
