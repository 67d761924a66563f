package flc.ast;

/**
 * Id resources reference class.
 */
public final class R$id {

}
