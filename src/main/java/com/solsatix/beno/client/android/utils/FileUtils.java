/*
 * Builds File handles in the cache, app-specific external and public external directories, reads
 * the name and size behind content URIs, and moves bytes between streams, bitmaps, files and
 * descriptors. The directory helpers create missing folders but never the file itself, and return
 * null when a folder can't be made. The URI helpers query the ContentResolver, read the first row,
 * and close the cursor in finally whatever happens.
 */
package com.solsatix.beno.client.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Returns a file with the given name inside the app's internal cache directory.
     *
     * @param context  : The Context in which we are running.
     * @param FileName : Name of the file inside the cache directory.
     * @return : the file, or null if it could not be made
     */
    public static File GetCacheDirFile(Context context, String FileName) {
        // Only a File object is made and nothing is written to disk; a null name makes the
        // constructor throw, which is caught, so null comes back.
        File file = null;
        try {
            file = new File(context.getCacheDir(), FileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File GetAppDirFile(Context context, String type, String fileName) {
        File file = new File(context.getExternalFilesDir(type), "");
        if (!file.exists()) {
            // When mkdirs fails the caller gets null rather than a path under a folder that does
            // not exist.
            if (!file.mkdirs()) {
                Log.e("D", "failed to create directory");
                return null;
            }
        }
        // For example "report.pdf" gives the app's external files folder for type plus
        // "/report.pdf".
        return new File(file.getPath() + File.separator + fileName);
    }

    public static File GetPublicDirFile(String type, String file) {
        // Unlike GetAppDirFile, this is the shared public folder for the given type, not one
        // private to the app.
        File path = Environment.getExternalStoragePublicDirectory(type);

        if (!path.exists()) {
            if (!path.mkdirs()) {
                Log.e("D", "failed to create directory");
                return null;
            }
        }
        File result = new File(path.getPath() + File.separator + file);
        return result;
    }

    public static String GetFileNameFromURI(ContentResolver contentResolver, Uri uri) {
        Cursor returnCursor =
                contentResolver.query(uri, null, null, null, null);
        // The cursor is closed in finally even if reading throws, and a found name is returned
        // before the path fallback below is reached.
        if (returnCursor != null) {
            try {
                // For a FileProvider, get the file display name.
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                String fileName = returnCursor.getString(nameIndex);
                return fileName;
            } finally {
                returnCursor.close();
            }
        }

        // Get file name from path
        String[] parts = uri.getPath().split("/");
        return parts[parts.length - 1];
    }

    public static float GetFileSizeMB(ContentResolver contentResolver, Uri uri) {
        Cursor returnCursor =
                contentResolver.query(uri, null, null, null, null);
        if (returnCursor != null) {
            long fileSize;
            try {
                // For a FileProvider, get the file size.
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                fileSize = returnCursor.getLong(nameIndex);
            } finally {
                returnCursor.close();
            }
            // Bytes become mebibytes; dividing by a float keeps the fraction, so 3,145,728 bytes
            // gives 3.0 and 524,288 bytes gives 0.5.
            float mb = fileSize / (1024.0f * 1024.0f);
            LogUtils.i("File Size MB", mb, uri);
            return mb;
        }
        // -1 marks that the resolver gave no cursor, so callers must check for a negative size.
        return -1;
    }

    /**
     * Same steps and result as GetFileSizeMB, including -1 when there is no cursor.
     */
    public static float GetImageSizeMB(ContentResolver resolver, Uri dataUri) {
        Cursor returnCursor =
                resolver.query(dataUri, null, null, null, null);
        if (returnCursor != null) {
            long fileSize;
            try {
                // Get the file size.
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                fileSize = returnCursor.getLong(nameIndex);
            } finally {
                returnCursor.close();
            }
            float mb = fileSize / (1024.0f * 1024.0f);
            LogUtils.i("File Size MB", mb, dataUri);
            return mb;
        }
        return -1;
    }

    public static Uri MakeShareableUriForAppFile(File shareableFile) {
        return UriUtils.file2Uri(shareableFile);
    }

    public static void WriteBitmapToFile(File file, Bitmap bitmap) {
        // A null file or bitmap returns with nothing written.
        if (file == null || bitmap == null) return;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 does not change the output; the whole image
        // is encoded in memory before the single write.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        byte[] imageInByte = stream.toByteArray();
        FileIOUtils.writeFileFromBytesByStream(file, imageInByte);
    }

    public static ParcelFileDescriptor getFileDescriptor(byte[] bytes) throws IOException {
        // The temp file gets a generated name in the default temp directory.
        File tempFile = File.createTempFile("tempForDescriptor", null);
        FileOutputStream fos = new FileOutputStream(tempFile);
        try {
            fos.write(bytes);
        } finally {
            // Closing in finally releases the write handle even on failure, before the file is
            // reopened for reading.
            fos.close();
        }
        // The descriptor is read-only, and the caller owns it and must close it.
        return ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    public static byte[] ReadBytes(InputStream inputStream) {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Data is copied in 1 KB chunks until read returns -1; the stream is not closed here, so
        // the caller still owns it.
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // An IOException mid-read drops the partial data, so null means failure, while an
            // empty stream gives an empty array.
            return null;
        }
        return byteBuffer.toByteArray();
    }

}
