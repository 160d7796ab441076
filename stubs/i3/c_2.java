// Stand-in: Play Billing internals under the name the app's inlined billing code uses. Listener of a product-details query.
package i3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public interface c_2 {
    void a(BillingResult billingResult, ArrayList<SkuDetails> skuDetailsList);
}
