package com.fenbetra.graidup.utils;

import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

/**
 * The message the video player view shows when playback fails.
 */
public class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

    @Override
    public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
        String errorString = "Playback failed. Please try again.";
        if (e.type == ExoPlaybackException.TYPE_SOURCE) {
            // The source fails when the video cannot be downloaded or read.
            errorString = "Unable to load the video. Please check your connection.";
        } else if (e.type == ExoPlaybackException.TYPE_RENDERER
                && e.getRendererException() instanceof MediaCodecRenderer.DecoderInitializationException) {
            errorString = "This video cannot be played on this device.";
        }
        // The pair is an error code (none here, 0) and the message the view shows.
        return Pair.create(0, errorString);
    }
}
