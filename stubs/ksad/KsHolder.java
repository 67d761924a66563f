/*
 * Stand-in for the Ks ad module's holder, which Maven Central does not serve: its stat proxy.
 */
package ksad;

import adstat.SplashStatProxy;

public class KsHolder {
    public static class ProxyHolder {
        public static SplashStatProxy proxy = new SplashStatProxy();
    }
}
