/*
 * Stand-in for the Default ad module's holder, which Maven Central does not serve: its stat proxy.
 */
package defaultad;

import adstat.SplashStatProxy;

public class DefaultHolder {
    public static class ProxyHolder {
        public static SplashStatProxy proxy = new SplashStatProxy();
    }
}
