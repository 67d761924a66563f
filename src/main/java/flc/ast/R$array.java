package flc.ast;

/**
 * Array resources reference class.
 */
public final class R$array {

}
