/*
 * Each constant's ordinal() and its place in values() follow the declaration order below.
 */
package effect;

/** Kinds of effect on the track editor's effect lines. */
public enum EffectType {
    SUBTITLE, STICKER, COMBINATION_SUBTITLE, SOUND_EFFECT, TIMELINE_FX, DUBBING
}
