// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A continuation run when a task completes.
package j7;

public interface a_2 {
    Object d(i_2 task);
}
