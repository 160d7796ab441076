// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.ads.bridge;

/** What a remote ad-load callback reports. */
public interface LoadCallbackAdapter {
    void onAdLoaded();

    void onAdLoadFailed(AdRequestParcel error);
}
