package flc.ast;

/**
 * Animator resources reference class.
 */
public final class R$animator {

}
