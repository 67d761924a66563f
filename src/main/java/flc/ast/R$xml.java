package flc.ast;

/**
 * Xml resources reference class.
 */
public final class R$xml {

}
