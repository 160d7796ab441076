// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package db.e_2;

/** A failed result: the exception it holds. */
public class a_2 implements java.io.Serializable {
    public final Throwable p;

    public a_2(Throwable exception) {
        this.p = exception;
    }
}
