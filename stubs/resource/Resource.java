// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package resource;

/** A resource held by the image cache. */
public interface Resource<T> {
    T get();
}
