/*
 * Stand-in for the GroMore/CSJ mediation host's native load strategy (see MediationLoadDispatcher),
 * which Maven Central does not serve.
 */
package o1;

public class NativeLoadStrategy implements LoadStrategy {
}
