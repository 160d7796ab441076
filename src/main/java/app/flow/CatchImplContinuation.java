package app.flow;

import com.google.android.gms.internal.measurement.z0_2;

import coroutines.context.d_2;

import hb.c_2;
import hb.e_2;

import ob.p_2;

/**
 * Continuation for catchImpl to suspend/resume during flow catching.
 */
@e_2(f = "Errors.kt", l = {156}, m = "catchImpl", c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt")
public final class CatchImplContinuation<T> extends c_2 {

  public p_2 collector;

  public int label;

  public Object result;

  /**
   * Creates a continuation for catchImpl.
   *
   * @param completion Final continuation.
   */
  public CatchImplContinuation(d_2<? super CatchImplContinuation> completion) {
    super((d_2) completion);
  }


  @Override
  public final Object p(Object result) {
    this.result = result;
    // Result is stored first, then the sign bit of label is set, marking this continuation as
    // resumed before the function is re-entered.
    label |= Integer.MIN_VALUE;
    return z0_2.j(this, null, null);
  }
}
