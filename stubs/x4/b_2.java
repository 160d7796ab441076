// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. An encoding name.
package x4;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
