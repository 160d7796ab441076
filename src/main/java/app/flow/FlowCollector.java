package app.flow;

import db.h_2;

import coroutines.context.d_2;

/**
 * Recipient of values emitted by a flow.
 */
public interface FlowCollector<T> {
  /**
   * Emits a value to the collector.
   */
  Object emit(T value, d_2<? super h_2> continuation);
}
