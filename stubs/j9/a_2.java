// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A handler of a deferred value.
package j9;

public interface a_2 {
    void handle(Object value);
}
