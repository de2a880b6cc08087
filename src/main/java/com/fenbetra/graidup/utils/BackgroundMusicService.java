/*
 * Plays a looping raw audio resource as background music from a JobIntentService worker thread.
 * The player and the playing and paused flags are static, so pauseMusic, startMusic and stopMusic
 * act on whatever player the last handled work created. Work queued through enqueueWork carries a
 * track number extra; onHandleWork creates a player when none exists, leaves a playing one alone,
 * and replaces or releases a stopped one.
 */
package com.fenbetra.graidup.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class BackgroundMusicService extends JobIntentService {
    public static final String NUMBER_OF_TRACK_TO_PLAY = "track_number";
    /**
     * All three entries name the same resource, so tracks 1, 2 and 3 all play it; a track number n
     * reads index n - 1.
     */
    private static final String[] mTrackNames = new String[]{"background_music", "background_music", "background_music"};;
    private static MediaPlayer mBackgroundMusicPlayer;
    private static boolean mBackgroundMusicPlaying;
    private static boolean mMusicPaused;
    public static final int JOB_ID = 190;

    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService requires the same job id for all work enqueued for one class.
        JobIntentService.enqueueWork(context, BackgroundMusicService.class, JOB_ID, work);
    }

    public static boolean isBackgroundMusicPlaying() {
        return mBackgroundMusicPlaying;
    }
    public static boolean isMusicPaused() {
        return mMusicPaused;
    }

    public static void pauseMusic() {
        try {
            if (mBackgroundMusicPlayer != null) {
                // The flag is set before pause, so it stays true even if pause throws
                // IllegalStateException and the catch runs.
                mMusicPaused = true;
                mBackgroundMusicPlayer.pause();
            }
        } catch (IllegalStateException ex) {
            Log.i("TAG", "Background Music not playing ... ");
        }
    }

    public static void startMusic() {
        try {
            if (mBackgroundMusicPlayer != null) {
                mBackgroundMusicPlayer.start();
                mMusicPaused = false;
            }
        } catch (Exception e) {
            Log.i("TAG", "Backgroun music not playing ... ");
        }
    }

    public static void stopMusic() {
        try {
            if (mBackgroundMusicPlayer != null) {
                mBackgroundMusicPlaying = false;
                mBackgroundMusicPlayer.stop();
                mBackgroundMusicPlayer.release();
                mBackgroundMusicPlayer = null;
            }
        } catch (Exception ignored) { }
        // Runs outside the try, so the playing flag ends false even when stop or release threw.
        mBackgroundMusicPlaying = false;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // With no extra the track defaults to 1, which selects mTrackNames[0].
        int trackNumber = intent.getIntExtra(NUMBER_OF_TRACK_TO_PLAY, 1);
        if ((mBackgroundMusicPlayer == null) && (trackNumber <= 3) && (trackNumber != 0)) {
            int trackId = getApplicationContext().getResources().getIdentifier(mTrackNames[trackNumber - 1], "raw",
                    getApplicationContext().getPackageName());

            mBackgroundMusicPlayer = MediaPlayer.create(getApplicationContext(), trackId);
            mBackgroundMusicPlayer.setVolume(0.5f, 0.5f);
            mBackgroundMusicPlayer.setLooping(true);
            mBackgroundMusicPlayer.start();
            mBackgroundMusicPlaying = true;
            mMusicPaused = false;
        }
        // A player started just above is playing, so a first request normally returns here; only
        // an existing, non-playing player goes further.
        if (mBackgroundMusicPlayer != null) {
            if (mBackgroundMusicPlayer.isPlaying()) {
                return;
            }
        }
        // This is reached only when a player exists but is not playing. It is released, and a new
        // looping player at volume 0.4 replaces the reference.
        if ((mBackgroundMusicPlayer != null) && (trackNumber <= 3) && (trackNumber != 0)) {
            mBackgroundMusicPlayer.release();
            int trackId = getApplicationContext().getResources().getIdentifier(mTrackNames[trackNumber - 1], "raw",
                    getApplicationContext().getPackageName());

            mBackgroundMusicPlayer = MediaPlayer.create(getApplicationContext(), trackId);
            mBackgroundMusicPlayer.setVolume(0.4f, 0.4f);
            mBackgroundMusicPlayer.setLooping(true);
            mBackgroundMusicPlayer.start();
            mBackgroundMusicPlaying = true;
            mMusicPaused = false;
        } else {
            if (mBackgroundMusicPlayer != null) {
                mBackgroundMusicPlayer.release();
                // As stopMusic does, so the next work creates a new player.
                mBackgroundMusicPlayer = null;
                mBackgroundMusicPlaying = false;
            }
        }
    }
}
