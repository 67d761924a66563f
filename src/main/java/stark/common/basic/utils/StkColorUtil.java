/*
 * Turns an array of color strings into distinct color ints, first as a list and then as a plain
 * int array. Null entries, strings that Color.parseColor rejects, and repeats of an already kept
 * value are logged and skipped, so the remaining colors keep their input order.
 */
package stark.common.basic.utils;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class StkColorUtil
{
    private static final String TAG = "StkColorUtil";

    public static List<Integer> getColors(CharSequence[] colors)
    {
        if (colors == null || colors.length == 0)
        {
            // Null or empty input returns null, but input whose entries are all skipped returns an
            // empty list.
            return null;
        }
        List<Integer> retColors = new ArrayList<>();
        for (CharSequence color : colors)
        {
            if (color == null)
            {
                Log.e(TAG, "getColors: the char color is null.");
                continue;
            }
            String colorStr = color.toString().trim();
            try
            {
                int intColor = Color.parseColor(colorStr);
                // Repeats are judged by the parsed value, so two differently written strings for
                // one color count as the same.
                if (retColors.contains(intColor))
                {
                    Log.e(TAG, "getColors: the " + colorStr + " is repeat");
                    continue;
                }
                retColors.add(intColor);
            }
            catch (Exception e)
            {
                Log.e(TAG, "getColors: the " + colorStr + " is error color string, the color string must like #FFFFFF or #00FFFFFF");
            }
        }
        return retColors;
    }

    public static int[] getColorsArray(CharSequence[] colors)
    {
        List<Integer> ret = getColors(colors);
        if (ret != null && ret.size() > 0)
        {
            int[] colorArr = new int[ret.size()];
            for (int i = 0; i < ret.size(); i++)
            {
                colorArr[i] = ret.get(i);
            }
            return colorArr;
        }
        return null;
    }
}
