package flc.ast;

/**
 * Bool resources reference class.
 */
public final class R$bool {

}
