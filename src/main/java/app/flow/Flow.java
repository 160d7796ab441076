package app.flow;

import db.h_2;

import coroutines.context.d_2;

/**
 * A flow of values that can be collected.
 */
public interface Flow<T> {
  /**
   * Collects values from the flow.
   */
  Object collect(FlowCollector<? super T> collector, d_2<? super h_2> continuation);
}
