// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.options;

/** How a decoded resource is cached. */
public enum CodingStrategy {
    SOURCE, TRANSFORMED, NONE
}
