// Stand-in for a Material internal under the name the first commit's copied library code uses
// (not in the served Material); only the members that code calls. The date picker dialog, with its text/calendar input toggle.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.CompoundButton;

public class p_2 {
    /** The confirm button. */
    public View Y0;
    /** The input-mode toggle. */
    public CompoundButton W0;
    /** The input mode: 0 calendar, 1 text. */
    public int L0;
    private final Selection selection = new Selection();

    public static class Selection {
        public Object value;

        /** A date has been chosen. */
        public boolean v() {
            return value != null;
        }
    }

    public Selection b0() {
        return selection;
    }

    /** Shows the input of the current mode; the stand-in has no pages to swap. */
    public void f0() {
    }
}
