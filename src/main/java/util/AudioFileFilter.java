/*
 * Matches regular files by extension, ignoring case: "Song.MP3" passes, but a directory named
 * "x.wav" does not.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts files whose extension is an audio format.
 */
public class AudioFileFilter implements FileFilter {
    private static final String[] EXTENSIONS = {".wav", ".mp3", ".aac", ".m4a", ".amr", ".flac", ".ogg"};

    @Override
    public boolean accept(File file) {
        if (!file.isFile()) return false;
        // Locale.ROOT keeps the lower-casing the same under every device locale.
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String ext : EXTENSIONS) {
            if (name.endsWith(ext)) return true;
        }
        return false;
    }
}
