// Stand-in for the consent SDK's form-loaded listener.
package privacy;

import privacyform.PrivacyForm;

public interface FormLoadSuccessListener {
    void onConsentFormLoadSuccess(PrivacyForm form);
}
