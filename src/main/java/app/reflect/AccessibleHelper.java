package app.reflect;

import g1.AndroidVersion;

import java.lang.reflect.AccessibleObject;

/**
 * 反射可访问性适配器：版本号低于 9 时直接 setAccessible，否则使用另一实现。
 */
public abstract class AccessibleHelper {
    /**
     * Chosen once, when this class initializes; the version is not checked again on later calls.
     */
    public static final AccessibleHelper instance = AndroidVersion.majorVersion < 9
            ? new LegacyAccessibleHelper()
            : new ModernAccessibleHelper();

    public abstract void setAccessible(AccessibleObject accessibleObject);
}
