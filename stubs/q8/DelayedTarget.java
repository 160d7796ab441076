// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Something told when a delay has passed.
package q8;

public interface DelayedTarget {
    void onDelayFinished(boolean finished);
}
