package flc.ast;

/**
 * Attribute resources reference class.
 */
public final class R$attr {

}
