package com.fenbetra.graidup.ui.phonetics;

import org.jetbrains.annotations.NotNull;

/**
 * Reports progress, success with an output file path, errors, and completion.
 */
public interface ConversionCallback {
    void onSuccess(@NotNull String filePath);
    void onErrorOccurred(@NotNull String errorMessage);
    void onListener(float percVal);
    void onCompletion();
}
