/*
 * Stand-in for the Hw ad module's holder, which Maven Central does not serve: its stat proxy.
 */
package hwad;

import adstat.SplashStatProxy;

public class HwHolder {
    public static class ProxyHolder {
        public static SplashStatProxy proxy = new SplashStatProxy();
    }
}
