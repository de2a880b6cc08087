package com.fenbetra.graidup.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a zip file into a folder, creating the folders its entries name.
 */
public class DecompressFast {
    private final String zipFile;
    private final String location;

    public DecompressFast(String zipFile, String location) {
        this.zipFile = zipFile;
        this.location = location;
    }

    /**
     * Entries overwrite files of the same name. A missing or broken zip is logged, not thrown,
     * since the caller deletes the zip afterwards either way.
     */
    public void unzip() {
        byte[] buffer = new byte[8192];
        try (ZipInputStream zipInputStream =
                     new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                File target = new File(location, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        int count;
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    }
                }
                zipInputStream.closeEntry();
            }
        } catch (IOException e) {
            Log.e("Decompress", "unzip " + zipFile, e);
        }
    }
}
