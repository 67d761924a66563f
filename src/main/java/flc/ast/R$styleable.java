package flc.ast;

/**
 * Styleable resources reference class.
 */
public final class R$styleable {

}
