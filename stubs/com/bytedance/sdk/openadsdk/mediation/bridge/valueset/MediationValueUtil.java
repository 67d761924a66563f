/*
 * Stand-in for the GroMore/CSJ mediation host's value helper, which Maven Central does not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationValueUtil {
    /** The answer for a call that has none: null, or zero/false for the boxed primitive types. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        if (type == Boolean.class) return (T) Boolean.FALSE;
        if (type == Integer.class) return (T) Integer.valueOf(0);
        if (type == Long.class) return (T) Long.valueOf(0);
        if (type == Float.class) return (T) Float.valueOf(0);
        if (type == Double.class) return (T) Double.valueOf(0);
        return null;
    }
}
