package flc.ast;

/**
 * Interpolator resources reference class.
 */
public final class R$interpolator {

}
