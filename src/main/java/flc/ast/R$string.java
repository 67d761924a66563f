package flc.ast;

/**
 * String resources reference class.
 */
public final class R$string {

}
