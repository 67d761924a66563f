/*
 * Stand-in for the GroMore/CSJ mediation host's banner load strategy (see MediationLoadDispatcher),
 * which Maven Central does not serve.
 */
package o1;

public class BannerLoadStrategy implements LoadStrategy {
}
