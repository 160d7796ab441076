package app.flow;

import com.google.android.gms.internal.measurement.z0_2;

import coroutines.context.d_2;

import hb.c_2;
import hb.e_2;

import ob.p_2;

/**
 * Continuation for first to capture the first emitted value.
 */
@e_2(f = "Reduce.kt", l = {183}, m = "first", c = "kotlinx.coroutines.flow.FlowKt__ReduceKt")
public final class FirstContinuation<T> extends c_2 {

    public p_2 valueRef;

    public AbortingCollector collector;

    public Object result;

    public int label;

    public FirstContinuation(d_2<? super FirstContinuation> continuation) {
        super((d_2) continuation);
    }


    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption, so re-entry continues from the saved state
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return z0_2.q(null, this);
    }
}
