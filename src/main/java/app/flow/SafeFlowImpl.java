package app.flow;

import app.lambdas.Function;

import db.h_2;

import coroutines.context.d_2;

import nb.p_2;

/**
 * Flow backed by a builder block.
 */
public final class SafeFlowImpl<T> extends SafeFlow<T> {

  /**
   * Flow builder block.
   */
  public final p_2<FlowCollector<? super T>, d_2<? super h_2>, Object> block;

  /**
   * Creates a flow from a builder block.
   *
   * @param block Flow builder.
   */
  public SafeFlowImpl(Function block) {
    // The cast fails here if block is not a p_2; its type arguments are not checked at runtime.
    this.block = (p_2<FlowCollector<? super T>, d_2<? super h_2>, Object>) (p_2) block;
  }
}
