package app.flow;

import ac.g;

import coroutines.context.d_2;

import hb.c_2;
import hb.e_2;

/**
 * Continuation for onSubscription.
 */
@e_2(f = "Share.kt", l = {419, 423}, m = "onSubscription", c = "kotlinx.coroutines.flow.SubscribedFlowCollector")
public final class SubscriptionContinuation extends c_2 {

    public g job;

    public ShareCollector sharing;

    public final ShareCollector<Object> sharing2;

    public int label;

    public Object result;

    public SubscriptionContinuation(ShareCollector<Object> sharing, d_2<? super SubscriptionContinuation> completion) {
        super((d_2) completion);
        // Kept final so every resumption calls back into the same collector's onSubscription.
        sharing2 = sharing;
    }


    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit set on label tells onSubscription it is resuming, not starting fresh.
        label |= Integer.MIN_VALUE;
        return sharing2.onSubscription(this);
    }
}
