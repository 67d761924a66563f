package flc.ast;

/**
 * Style resources reference class.
 */
public final class R$style {

}
