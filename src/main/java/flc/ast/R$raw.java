package flc.ast;

/**
 * Raw resources reference class.
 */
public final class R$raw {

}
