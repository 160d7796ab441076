// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.task;

/** Told when a task finishes. */
public interface TaskCallback {
    void onTaskFinished(Object task);
}
