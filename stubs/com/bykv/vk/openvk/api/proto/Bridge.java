/*
 * Stand-in for the GroMore/CSJ mediation host's Bridge, which Maven Central does not serve:
 * one entry point, a numeric call id with its values, for every host <-> adapter call.
 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);
}
