// Stand-in for the Google Mobile Ads interstitial (not served): no ad is ever loaded.
package interstitial;

public abstract class Interstitial {
}
