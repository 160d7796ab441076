// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Material's password-toggle end icon of a text field.
package app.textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;

    public PasswordToggle(EditText editText) {
        this.editText = editText;
    }

    /** Redraws the end icon for the new state; the stand-in has no icon. */
    public void refresh() {
    }
}
