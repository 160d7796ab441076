// Stand-in for the Google Mobile Ads load error.
package adsdk;

public class AdLoadFailure extends AdFailure {
    public AdLoadFailure(String message) {
        super(message);
    }
}
