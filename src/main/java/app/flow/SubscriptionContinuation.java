/*
 * Holds the suspended state of onSubscription for the collector fixed at construction, and on
 * resumption calls onSubscription on that collector with this continuation.
 */
package app.flow;

import ac.g;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for onSubscription.
 */
@DebugMetadata(f = "Share.kt", l = {419, 423}, m = "onSubscription", c = "kotlinx.coroutines.flow.SubscribedFlowCollector")
public final class SubscriptionContinuation extends ContinuationImpl {

    public g job;

    public ShareCollector sharing;

    // Final and set by the constructor, unlike sharing, which starts null and may be reassigned
    // later.
    public final ShareCollector<Object> sharing2;

    public int label;

    public Object result;

    public SubscriptionContinuation(ShareCollector<Object> sharing, Continuation<? super SubscriptionContinuation> completion) {
        super((Continuation) completion);
        sharing2 = sharing;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the saved step in the low bits is kept.
        label |= Integer.MIN_VALUE;
        return sharing2.onSubscription(this);
    }
}
