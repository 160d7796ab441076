// Stand-in: the empty product-details list of Play Billing's flow parameters.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List<Object> t = Collections.emptyList();
}
