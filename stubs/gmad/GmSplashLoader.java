/*
 * Stand-in for the Gm ad module's splash loader, which Maven Central does not serve: no ad.
 */
package gmad;

import adloader.SplashAdLoader;

public class GmSplashLoader extends SplashAdLoader {
}
