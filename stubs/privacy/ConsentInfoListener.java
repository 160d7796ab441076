// Stand-in for the consent SDK's info-update success listener.
package privacy;

public interface ConsentInfoListener {
    void onConsentInfoUpdateSuccess();
}
