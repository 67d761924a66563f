package flc.ast;

/**
 * Layout resources reference class.
 */
public final class R$layout {

}
