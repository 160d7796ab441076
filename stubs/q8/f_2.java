// Stand-in for a Material internal under the name the first commit's copied library code uses
// (not in the served Material); only the members that code calls. The clear-text end icon of a text field.
package q8;

import android.widget.EditText;

public class f_2 {
    public EditText i;

    /** Updates the icon once the text is cleared; the stand-in has no icon. */
    public void q() {
    }
}
