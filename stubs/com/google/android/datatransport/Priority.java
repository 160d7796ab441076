// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Google data-transport priority.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
