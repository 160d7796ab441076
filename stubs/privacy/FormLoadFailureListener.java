// Stand-in for the consent SDK's form-load failure listener.
package privacy;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(FormFailure failure);
}
