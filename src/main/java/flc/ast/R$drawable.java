package flc.ast;

/**
 * Drawable resources reference class.
 */
public final class R$drawable {

}
