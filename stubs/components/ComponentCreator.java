// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package components;

/** Builds a component from its dependencies. */
public interface ComponentCreator {
    Object create(ComponentLookup container);
}
