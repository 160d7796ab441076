// Stand-in for the Google Mobile Ads request (not served): holds the extras it was built with.
package adsdk;

import android.os.Bundle;

public class AdLoadRequest {
    public final Bundle extras;

    public AdLoadRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder addExtras(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }
    }
}
