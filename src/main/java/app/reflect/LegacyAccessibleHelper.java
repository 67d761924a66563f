package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * 直接调用 setAccessible(true) 的实现。
 */
public final class LegacyAccessibleHelper extends AccessibleHelper {
    /**
     * Used only when the major version is below 9; sets the flag on the object directly.
     */
    @Override
    public void setAccessible(AccessibleObject accessibleObject) {
        // Affects only this reflective object; other Field or Method instances of the same member
        // keep their own flag.
        accessibleObject.setAccessible(true);
    }
}
