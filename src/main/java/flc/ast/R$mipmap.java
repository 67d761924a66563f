package flc.ast;

/**
 * Mipmap resources reference class.
 */
public final class R$mipmap {

}
