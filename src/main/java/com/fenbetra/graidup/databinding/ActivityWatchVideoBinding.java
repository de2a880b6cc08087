/*
 * Holds typed references to the views of the activity_watch_video layout. inflate builds the view
 * tree and passes it to bind. bind looks up seven required child views by id and hands them, with
 * the LinearLayout root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so an instance that exists has every field
 * set.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenbetra.graidup.R;

public final class ActivityWatchVideoBinding implements ViewBinding {

    /**
     * The layout root; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout disp;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final AppCompatImageView idownload;

    @NonNull
    public final ProgressBar mProgress;

    @NonNull
    public final LinearLayout noRecords;

    @NonNull
    public final AppCompatTextView progressTxt;

    /**
     * The ExoPlayer UI view that shows the video.
     */
    @NonNull
    public final PlayerView videoView;

    private ActivityWatchVideoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout disp,
            @NonNull LinearLayout downloadLayout,
            @NonNull AppCompatImageView idownload,
            @NonNull ProgressBar mProgress,
            @NonNull LinearLayout noRecords,
            @NonNull AppCompatTextView progressTxt,
            @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.disp = disp;
        this.downloadLayout = downloadLayout;
        this.idownload = idownload;
        this.mProgress = mProgress;
        this.noRecords = noRecords;
        this.progressTxt = progressTxt;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent supplies only layout params, then adds
        // the view when asked; attachToParent true needs a non-null parent because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchVideoBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the view about to be looked up. When a lookup returns
        // null, the labeled block is left with id naming exactly that view.
        int id;
        missingId: {
            id = R.id.disp;
            RelativeLayout disp = ViewBindings.findChildViewById(rootView, R.id.disp);
            if (disp != null) {
                id = R.id.downloadLayout;
                LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, R.id.downloadLayout);
                if (downloadLayout != null) {
                    id = R.id.idownload;
                    AppCompatImageView idownload = ViewBindings.findChildViewById(rootView, R.id.idownload);
                    if (idownload != null) {
                        id = R.id.mProgress;
                        ProgressBar mProgress = ViewBindings.findChildViewById(rootView, R.id.mProgress);
                        if (mProgress != null) {
                            id = R.id.no_records;
                            LinearLayout noRecords = ViewBindings.findChildViewById(rootView, R.id.no_records);
                            if (noRecords != null) {
                                id = R.id.progress_txt;
                                AppCompatTextView progressTxt = ViewBindings.findChildViewById(rootView, R.id.progress_txt);
                                if (progressTxt != null) {
                                    id = R.id.videoView;
                                    PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
                                    if (videoView != null) {
                                        // The cast requires the layout's root to be a
                                        // LinearLayout, or a ClassCastException follows.
                                        return new ActivityWatchVideoBinding((LinearLayout) rootView,
                                                disp,
                                                downloadLayout,
                                                idownload,
                                                mProgress,
                                                noRecords,
                                                progressTxt,
                                                videoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null.
            break missingId;
        }

        // Converts the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
