package app.flow;

import app.lambdas.Function;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/**
 * Flow backed by a builder block.
 */
public final class SafeFlowImpl<T> extends SafeFlow<T> {

  /**
   * Flow builder block.
   */
  public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

  /**
   * Creates a flow from a builder block.
   *
   * @param block Flow builder.
   */
  public SafeFlowImpl(Function block) {
    // The cast fails here if block is not a Function2; its type arguments are not checked at runtime.
    this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
  }
}
