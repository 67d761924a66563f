/*
 * Stand-in for the Gm ad module's holder, which Maven Central does not serve: its stat proxy.
 */
package gmad;

import adstat.SplashStatProxy;

public class GmHolder {
    public static class ProxyHolder {
        public static SplashStatProxy proxy = new SplashStatProxy();
    }
}
