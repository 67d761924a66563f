/*
 * Stand-in for the Ks ad module's splash loader, which Maven Central does not serve: no ad.
 */
package ksad;

import adloader.SplashAdLoader;

public class KsSplashLoader extends SplashAdLoader {
}
