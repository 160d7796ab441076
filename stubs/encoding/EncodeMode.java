// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package encoding;

/** How a resource is written: its source bytes or re-encoded. */
public enum EncodeMode {
    SOURCE, TRANSFORMED, NONE
}
