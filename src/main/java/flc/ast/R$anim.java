package flc.ast;

/**
 * Anim resources reference class.
 */
public final class R$anim {

}
