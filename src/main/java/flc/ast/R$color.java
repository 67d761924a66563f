package flc.ast;

/**
 * Color resources reference class.
 */
public final class R$color {

}
