// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Holds an ad's remote event listener.
package app.ads.bridge;

public class AdListenerHolder {
    public AdEventListener listener;
}
