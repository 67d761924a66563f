/*
 * Stand-in for the GroMore/CSJ mediation host's ValueSet, which Maven Central does not serve:
 * the keyed values that host and adapter hand each other.
 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
