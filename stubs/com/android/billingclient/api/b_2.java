// Stand-in: Play Billing's purchase-flow parameters under the names the inlined code uses.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Whether the first product names a package. */
    public boolean a;
    /** Account and profile ids. */
    public String b;
    public String c;
    public b_3 d;
    /** Product details parameters. */
    public List<Object> e;
    /** The products to buy. */
    public ArrayList<SkuDetails> f;
    /** Offer personalised by the developer. */
    public boolean g;

    /** Subscription update parameters. */
    public static final class b_3 {
        public String a;
        public String b;
        public int c;
        public int d;
    }

    /** One product's parameters. */
    public static final class a_2 {
    }
}
