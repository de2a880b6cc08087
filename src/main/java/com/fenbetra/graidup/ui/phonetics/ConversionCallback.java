package com.fenbetra.graidup.ui.phonetics;

import org.jetbrains.annotations.NotNull;

/**
 * Reports progress, success with the recognised text, errors, and completion.
 */
public interface ConversionCallback {
    void onSuccess(@NotNull String result);
    void onErrorOccurred(@NotNull String errorMessage);
    void onListener(float amplitude);
    void onCompletion();
}
