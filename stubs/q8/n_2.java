// Stand-in for a Material internal under the name the first commit's copied library code uses
// (not in the served Material); only the members that code calls. The dropdown end icon of a text field.
package q8;

public class n_2 {
    public boolean dropdownShown;

    /** Shows or hides the dropdown. */
    public void u() {
        dropdownShown = !dropdownShown;
    }
}
