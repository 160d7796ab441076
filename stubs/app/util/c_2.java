// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.util;

/** Transcodes a resource: here, as it is. */
public interface c_2 {
    o3.w_2 g(o3.w_2 resource, m3.h_2 options);
}
