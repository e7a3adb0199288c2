// Stand-in for the AdMob ad request: an ad service is not rebuilt here. It carries nothing.
package com.google.ads;

/**
 * Has none of the AdMob request's options, such as keywords.
 */
public class AdRequest {
}
