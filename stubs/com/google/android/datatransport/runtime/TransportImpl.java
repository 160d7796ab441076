// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Google data-transport: a transport bound to a context.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Transport;

public class TransportImpl<T> implements Transport<T> {
    private final TransportContext transportContext;

    public TransportImpl(TransportContext context) {
        this.transportContext = context;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }
}
