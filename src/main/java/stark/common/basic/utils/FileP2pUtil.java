/*
 * Publishes a private audio file into the shared Music collection. It describes the file in
 * ContentValues, inserts a MediaStore row to get a uri, then streams the bytes into that uri. On Q
 * and later the folder is given as a relative path; before Q the absolute target path goes in
 * DATA. A failed copy deletes the inserted row, so no empty entry is left behind.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's private files into public storage through MediaStore.
 */
public class FileP2pUtil {

    /**
     * Copies an audio file into the public Music folder. Returns its MediaStore uri, or null.
     */
    @Nullable
    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        File src = new File(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(src).toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, src.getName());
        values.put(MediaStore.Audio.Media.MIME_TYPE, mime == null ? "audio/*" : mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        } else {
            // Before Q, the public Music folder has to exist before its path is used in DATA.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            FileUtils.createOrExistsDir(dir);
            values.put(MediaStore.Audio.Media.DATA, new File(dir, src.getName()).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
