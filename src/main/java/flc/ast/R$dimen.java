package flc.ast;

/**
 * Dimension resources reference class.
 */
public final class R$dimen {

}
