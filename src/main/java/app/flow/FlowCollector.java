package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Recipient of values emitted by a flow.
 */
public interface FlowCollector<T> {
  /**
   * Emits a value to the collector.
   */
  Object emit(T value, Continuation<? super Unit> continuation);
}
