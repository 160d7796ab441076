// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package y0;

/** A named preferences data store. */
public class c_2 {
    public final String name;
    public final x0.a_2 corruptionHandler;
    public final a_2 migrations;
    public final Object scope;

    public c_2(String name, x0.a_2 corruptionHandler, a_2 migrations, Object scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
    }
}
