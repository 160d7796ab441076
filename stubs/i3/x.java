// Stand-in: Play Billing internals under the name the app's inlined billing code uses. Holds the purchases-updated receiver and its context.
package i3;

import android.content.Context;

public class x {
    public final Object q;
    public final Object r;

    public x(Context context) {
        this.q = context;
        this.r = new l_2(this);
    }
}
