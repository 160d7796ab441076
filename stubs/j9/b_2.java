// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A deferred value: handlers run once it is available.
package j9;

public interface b_2 {
    void h(a_2 handler);
}
