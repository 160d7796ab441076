// Stand-in: the product query parameters' builder under the names the inlined code uses.
package com.android.billingclient.api;

import java.util.List;

public final class d_2 {
    public static final class a_2 {
        /** Product type. */
        public String a;
        /** Product ids. */
        public List<String> b;

        public SkuDetailsParams a() {
            return new SkuDetailsParams(a, b);
        }
    }
}
