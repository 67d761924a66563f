/*
 * Stand-in for the Default ad module's splash loader, which Maven Central does not serve: no ad.
 */
package defaultad;

import adloader.SplashAdLoader;

public class DefaultSplashLoader extends SplashAdLoader {
}
