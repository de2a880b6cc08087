package com.fenbetra.graidup.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads images into image views with Glide. A url may be a web address or a local file path
 * (cropped pictures, downloaded quiz images); Glide reads both. A null url clears the view.
 * The generated binding classes call setImageUrlAnswer statically; Kotlin calls the setters
 * both as BindingAdapters.x(view, url) and as view.x(url), so both forms are declared.
 */
object BindingAdapters {

    /**
     * The splash address ("/ran") may answer with a different image on each launch, so the image
     * is neither cached nor taken from cache.
     */
    @JvmStatic
    @BindingAdapter("splashUrl")
    fun setSplashUrl(view: ImageView, url: String?) {
        Glide.with(view)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * The extension form of setImageUrl(view, url); renamed on the JVM, where both would
     * otherwise have the same signature.
     */
    @JvmStatic
    @JvmName("setImageUrlOn")
    fun ImageView.setImageUrl(url: String?) {
        setImageUrl(this, url)
    }

    /**
     * Pictures of answers, subjects, lessons, results and children; called statically by the
     * generated binding classes with nullable values.
     */
    @JvmStatic
    @BindingAdapter("imageUrlAnswer")
    fun ImageView.setImageUrlAnswer(url: String?) {
        setImageUrl(this, url)
    }
}
