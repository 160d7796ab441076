package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * A flow of values that can be collected.
 */
public interface Flow<T> {
  /**
   * Collects values from the flow.
   */
  Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
