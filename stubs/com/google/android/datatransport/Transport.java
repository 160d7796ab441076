// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Google data-transport: sends events of one type.
package com.google.android.datatransport;

public interface Transport<T> {
}
