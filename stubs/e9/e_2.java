// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package e9;

/** Builds a component. */
public interface e_2 {
    Object f(w_2 container);
}
