// Stand-in for the Google Mobile Ads error.
package adsdk;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
