// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Google data-transport: a backend and a priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backend;
    public final Priority priority;

    public TransportContext(String backend, Priority priority) {
        this.backend = backend;
        this.priority = priority;
    }

    /** The same backend at another priority. */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backend, priority);
    }
}
