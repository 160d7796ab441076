// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.firebase.analytics.connector.internal;

import components.ComponentLookup;

/** Registers the analytics connector component; there is no Firebase here, so it is null. */
public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentLookup container) {
        return null;
    }
}
