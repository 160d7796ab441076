// Stand-in: one billing log entry (reason, request kind, result).
package com.google.android.gms.internal.play_billing;

public final class d3_2 {
    public final int reason;
    public final int kind;
    public final int responseCode;

    public d3_2(int reason, int kind, int responseCode) {
        this.reason = reason;
        this.kind = kind;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "billing entry: reason " + reason + ", kind " + kind + ", response " + responseCode;
    }
}
