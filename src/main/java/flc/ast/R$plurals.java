package flc.ast;

/**
 * Plurals resources reference class.
 */
public final class R$plurals {

}
