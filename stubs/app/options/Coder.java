// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.options;

/** Reads or writes one kind of data. */
public interface Coder<T> {
}
