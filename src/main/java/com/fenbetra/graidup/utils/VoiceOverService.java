package com.fenbetra.graidup.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * Plays one spoken instruction (a raw resource named by the intent) once, over the background
 * music.
 */
public class VoiceOverService extends JobIntentService {
    public static final String VOICE_OVER_TYPE = "voice_over_type";
    public static final String INTERACTION_VOICE_OVER = "interaction_voice_over";
    public static final String INTERACTION_VOICE_OVER_FILENAME = "interaction_voice_over_filename";
    /**
     * Differs from BackgroundMusicService.JOB_ID (190): each class needs its own job id.
     */
    public static final int JOB_ID = 191;

    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, VoiceOverService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (!INTERACTION_VOICE_OVER.equals(intent.getStringExtra(VOICE_OVER_TYPE))) {
            return;
        }
        String fileName = intent.getStringExtra(INTERACTION_VOICE_OVER_FILENAME);
        if (fileName == null) {
            return;
        }
        // The clip is looked up by name among the raw resources, like the music tracks.
        int clipId = getApplicationContext().getResources().getIdentifier(fileName, "raw",
                getApplicationContext().getPackageName());
        if (clipId == 0) {
            Log.i("TAG", "Voice over not found: " + fileName);
            return;
        }
        // create() returns null when the clip cannot be opened.
        MediaPlayer voiceOverPlayer = MediaPlayer.create(getApplicationContext(), clipId);
        if (voiceOverPlayer == null) {
            Log.i("TAG", "Voice over not playable: " + fileName);
            return;
        }
        // Played once; the player is released when the clip ends.
        voiceOverPlayer.setLooping(false);
        voiceOverPlayer.setOnCompletionListener(MediaPlayer::release);
        voiceOverPlayer.start();
    }
}
