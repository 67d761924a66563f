/*
 * Stand-in for the GroMore/CSJ mediation host's load strategies (see MediationLoadDispatcher),
 * which Maven Central does not serve.
 */
package o1;

public interface LoadStrategy {
}
