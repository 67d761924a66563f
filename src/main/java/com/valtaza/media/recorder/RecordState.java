/*
 * Three-state recorder status: idle, recording, or paused.
 */
package com.valtaza.media.recorder;

/**
 * States of a recorder: IDLE before a start and after a stop.
 */
public enum RecordState {
    IDLE,
    RECORDING,
    PAUSE
}
