package flc.ast;

/**
 * Integer resources reference class.
 */
public final class R$integer {

}
