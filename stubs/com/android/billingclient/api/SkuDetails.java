// Stand-in for Play Billing's product details, read from the product's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** The product type. */
    public String a() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getIntroductoryPrice() {
        return b.optString("introductoryPrice");
    }
}
