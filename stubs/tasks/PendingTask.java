// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package tasks;

/** A task that may not have finished. */
public class PendingTask {
    public Object result;
}
