/*
 * Sets up an AppCompatEditText for entering a fixed-length numeric code. Each constructor calls
 * init after the superclass has applied any XML attributes, so the input type, length limit,
 * single line and centred gravity set there override the layout's values.
 */
package com.fenbetra.graidup.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field for the 6-digit SMS verification code: digits only, at most six.
 */
public class PinView extends AppCompatEditText {
    public static final int PIN_LENGTH = 6;

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so any filter from the layout is dropped; a
        // seventh digit is refused.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        // Spaced digits read like separate boxes.
        setLetterSpacing(0.5f);
    }
}
