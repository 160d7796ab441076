/*
 * Holds the suspended state of catchImpl (the shared value holder, the step label and the last
 * result) and, when resumed, re-enters the suspending call with itself as continuation.
 */
package app.flow;

import com.google.android.gms.internal.measurement.z0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

/**
 * Continuation for catchImpl to suspend/resume during flow catching.
 */
@DebugMetadata(f = "Errors.kt", l = {156}, m = "catchImpl", c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt")
public final class CatchImplContinuation<T> extends ContinuationImpl {

  public Ref.ObjectRef collector;

  public int label;

  public Object result;

  /**
   * Creates a continuation for catchImpl.
   *
   * @param completion Final continuation.
   */
  public CatchImplContinuation(Continuation<? super CatchImplContinuation> completion) {
    super((Continuation) completion);
  }


  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the step number in the low
    // bits, so a label of 1 becomes 0x80000001.
    label |= Integer.MIN_VALUE;
    return z0_2.j(this, null, null);
  }
}
