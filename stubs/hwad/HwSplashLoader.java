/*
 * Stand-in for the Hw ad module's splash loader, which Maven Central does not serve: no ad.
 */
package hwad;

import adloader.SplashAdLoader;

public class HwSplashLoader extends SplashAdLoader {
}
