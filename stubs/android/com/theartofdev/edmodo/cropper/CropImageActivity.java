// Replacement for Android-Image-Cropper's CropImageActivity (the cropper is not served here): a camera
// picture (or the source uri given) cropped centred to the aspect ratio, saved as PNG in the cache dir.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int CAMERA_REQUEST_CODE = 2011;
    private static final String STATE_PHOTO = "photo";
    // Authority of the FileProvider for the camera's picture: <package name> + this
    private static final String FILE_PROVIDER_SUFFIX = ".cropper.fileprovider";

    // Where the camera is asked to write the picture
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera was open: its result is still to come
            String path = savedInstanceState.getString(STATE_PHOTO);
            photoFile = path == null ? null : new File(path);
            return;
        }
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source != null) {
            cropAndFinish(source, null);
        } else {
            takePicture();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_PHOTO, photoFile.getPath());
        }
    }

    private void takePicture() {
        photoFile = new File(getCacheDir(), "cropper_camera_" + System.currentTimeMillis() + ".jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Full size through the FileProvider the manifest declares for the cache dir (a
            // file:// uri may not leave the app from targetSdk 24 on)
            Uri output = FileProvider.getUriForFile(this, getPackageName() + FILE_PROVIDER_SUFFIX, photoFile);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            // No such provider: the camera hands back its small picture in the result instead
        }
        try {
            startActivityForResult(camera, CAMERA_REQUEST_CODE);
        } catch (RuntimeException e) {
            finishWithError(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAMERA_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            deletePhoto();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap thumbnail = null;
        if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            thumbnail = (Bitmap) data.getExtras().get("data");
        }
        if (photoFile != null && photoFile.length() > 0) {
            cropAndFinish(Uri.fromFile(photoFile), null);
        } else if (thumbnail != null) {
            cropAndFinish(null, thumbnail);
        } else {
            finishWithError(new IOException("The camera returned no picture"));
        }
        deletePhoto();
    }

    /** Crops the picture at source (or the bitmap given), writes it as PNG and returns its uri. */
    private void cropAndFinish(Uri source, Bitmap bitmap) {
        try {
            int rotation = 0;
            if (source != null) {
                bitmap = decode(source);
                rotation = readRotation(source);
            }
            Bitmap cropped = crop(bitmap, rotation);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!cropped.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Could not write " + out);
                }
            }
            Intent result = new Intent();
            result.setData(Uri.fromFile(out));
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    // Decodes at the largest power-of-two reduction that keeps the shorter side at the minimum size
    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a picture: " + source);
        }
        int need = Math.max(getIntent().getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0),
                getIntent().getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0));
        int shorter = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        while (need > 0 && shorter / (sample * 2) >= need) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + source);
        }
        return bitmap;
    }

    // Turns the picture upright, takes the largest centred part with the aspect ratio asked for
    // (all of it without one) and scales that up to the minimum size when it is smaller
    private Bitmap crop(Bitmap bitmap, int rotation) {
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int aspectX = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        int minWidth = getIntent().getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0);
        int minHeight = getIntent().getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = (int) Math.max(1, (long) height * aspectX / aspectY);
            } else {
                cropHeight = (int) Math.max(1, (long) width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        if (cropWidth < minWidth || cropHeight < minHeight) {
            float scale = Math.max((float) minWidth / cropWidth, (float) minHeight / cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, (int) Math.ceil(cropWidth * scale),
                    (int) Math.ceil(cropHeight * scale), true);
        }
        return cropped;
    }

    // The camera's turn of the picture, from its EXIF data (none: 0)
    private int readRotation(Uri source) {
        try (InputStream in = open(source)) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private InputStream open(Uri source) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(source.getScheme())) {
            return new FileInputStream(source.getPath());
        }
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        return in;
    }

    private void finishWithError(Exception error) {
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_ERROR, error);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }

    private void deletePhoto() {
        if (photoFile != null) {
            photoFile.delete();
        }
    }
}
