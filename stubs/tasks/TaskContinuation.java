// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package tasks;

/** Runs when a task finishes. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
