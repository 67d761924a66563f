/*
 * Builds file paths under the app's internal files folder and creates the folder on the way.
 * generateFilePath names files by millisecond stamps that sLastStamp keeps strictly increasing.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Paths under the app's one root folder (its internal files folder). A dir is given as "/name".
 */
public class FileUtil {
    private static long sLastStamp;

    static String getRootPath() {
        return PathUtils.getInternalAppFilesPath();
    }

    /**
     * A new file name in dir: a time stamp that no earlier call has given, plus suffix.
     */
    public static synchronized String generateFilePath(String dir, String suffix) {
        // If two calls land in the same millisecond, for example both at 1000, the second gets
        // 1001, so names never repeat within the process.
        sLastStamp = Math.max(System.currentTimeMillis(), sLastStamp + 1);
        return generateFilePathByName(dir, sLastStamp + suffix);
    }

    /**
     * The path of name in dir; dir is made if it is missing.
     */
    public static String generateFilePathByName(String dir, String name) {
        String dirPath = getRootPath() + dir;
        FileUtils.createOrExistsDir(dirPath);
        return dirPath + File.separator + name;
    }
}
