/*
 * Holds the suspended state of first (the value holder, the aborting collector, the step label and
 * the last result); resuming stores the result and calls back into the same entry point with this
 * continuation.
 */
package app.flow;

import com.google.android.gms.internal.measurement.z0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

/**
 * Continuation for first to capture the first emitted value.
 */
@DebugMetadata(f = "Reduce.kt", l = {183}, m = "first", c = "kotlinx.coroutines.flow.FlowKt__ReduceKt")
public final class FirstContinuation<T> extends ContinuationImpl {

    public Ref.ObjectRef valueRef;

    public AbortingCollector collector;

    public Object result;

    public int label;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; the saved state travels in this continuation
        // instead.
        return z0_2.q(null, this);
    }
}
