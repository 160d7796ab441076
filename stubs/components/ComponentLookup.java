// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package components;

/** Looks up the components a factory depends on. */
public interface ComponentLookup {
    Object get(Class<?> type);
}
