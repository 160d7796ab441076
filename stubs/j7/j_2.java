// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A task's completion: its result or its failure.
package j7;

public class j_2 {
    public Object result;
    public Exception exception;

    public void b(Object result) {
        this.result = result;
    }

    public void a(Exception exception) {
        this.exception = exception;
    }
}
