// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package flags;

/** Supplies a flag value. */
public interface FlagValueSupplier {
    Object supply();
}
