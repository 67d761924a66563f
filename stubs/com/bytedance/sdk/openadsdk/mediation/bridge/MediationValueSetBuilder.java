/*
 * Stand-in for the GroMore/CSJ mediation host's ValueSet builder, which Maven Central does not
 * serve: collects keyed values into a ValueSet.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        final Map<Integer, Object> set = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = set.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
