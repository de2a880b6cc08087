// Stand-in for Android-Image-Cropper's CropImageView (the cropper is not served here): only the
// guideline setting the app passes; CropImageActivity shows no crop view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
