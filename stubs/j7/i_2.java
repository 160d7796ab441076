// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A task's outcome.
package j7;

public class i_2 {
    private final Object result;
    private final Exception exception;

    public i_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Succeeded. */
    public boolean m() {
        return exception == null;
    }

    public Object i() {
        return result;
    }

    public Exception h() {
        return exception;
    }
}
