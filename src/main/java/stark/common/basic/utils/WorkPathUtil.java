/*
 * Builds audio file paths under "/work/audio" in the app root and creates that folder when needed.
 */
package stark.common.basic.utils;

/**
 * Paths of working files, under the app root's "work" folder.
 */
public class WorkPathUtil {

    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/work/audio", name);
    }
}
