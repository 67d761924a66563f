/*
 * Draws random level numbers from the subclass's inclusive start-to-end range, skipping levels
 * already passed. The passed list is stored as JSON through SPUtils under the name from getSpName,
 * loaded in the constructor, and rewritten after each pass. randomGetLevel remembers its pick in
 * curLevel, and passAndRandomGetNextLevel moves that level from the unpassed list to the passed
 * list before drawing again. Once every level is passed, the cycle starts over.
 */
package stark.common.basic.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 关卡随机管理器
 */
@Keep
public abstract class BaseLevelRandomManager {

    private static final String KEY_PASSED_LEVEL_LIST = "key_passed_level_list";

    private List<Integer> noPassedLevelList;
    private List<Integer> passedLevelList;

    /**
     * -1 means no level has been drawn since the last init, so a pass call records nothing.
     */
    private int curLevel = -1;

    //起始关卡
    public abstract int getRandomStartLevel();

    //结束关卡
    public abstract int getRandomEndLevel();

    private SPUtils spUtils;

    public String getSpName() {
        return "levelRandomManger";
    }

    public BaseLevelRandomManager() {
        spUtils = SPUtils.getInstance(getSpName());
        String passedLevelListStr = spUtils.getString(KEY_PASSED_LEVEL_LIST, "");
        if (!TextUtils.isEmpty(passedLevelListStr)) {
            passedLevelList = GsonUtils.getGson().fromJson(passedLevelListStr, new TypeToken<List<Integer>>() {
            }.getType());
        }
        if (passedLevelList == null) {
            passedLevelList = new ArrayList<>();
        }
        init();
    }

    private void save() {
        String passedLevelListStr = GsonUtils.toJson(passedLevelList);
        spUtils.put(KEY_PASSED_LEVEL_LIST, passedLevelListStr);
    }

    /**
     * 随机获取关卡
     */
    public int randomGetLevel() {
        // All levels are passed, so init rebuilds the unpassed list, clearing the stored passed
        // list first.
        if (noPassedLevelList.size() == 0) {
            init();
        }
        Random random = new Random();
        int index = random.nextInt(noPassedLevelList.size());
        int level = noPassedLevelList.get(index);
        curLevel = level;
        return level;

    }

    /**
     * 通知关卡通过并随机下一个关卡
     */
    public int passAndRandomGetNextLevel() {
        if (curLevel != -1) {
            // Cast to Integer so remove deletes by value, not by index.
            noPassedLevelList.remove((Integer) curLevel);
            passedLevelList.add(curLevel);
            save();
        }
        return randomGetLevel();
    }

    /**
     * 初始化管理器，当管理器内部随机到的关卡全部通过后需要重新初始化
     */
    private void init() {
        curLevel = -1;
        int startIndex = getRandomStartLevel();
        int endIndex = getRandomEndLevel();
        // Range size is end - start + 1, so levels 1 to 10 give 10; having that many passed starts
        // a new cycle.
        if (passedLevelList.size() >= endIndex - startIndex + 1) {
            passedLevelList.clear();
            save();
        }
        List<Integer> tempList = new ArrayList<>();
        for (int i = startIndex; i <= endIndex; i++) {
            if (!passedLevelList.contains(i)) {
                tempList.add(i);
            }
        }
        noPassedLevelList = tempList;
    }

    /**
     * 获取剩余未完成关卡数
     */
    public int getNoPassedLevelCount() {
        return noPassedLevelList.size();
    }

}
