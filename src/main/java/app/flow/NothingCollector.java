package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Collector that throws on every emitted value.
 */
public final class NothingCollector implements FlowCollector<Object> {
  @Override
  public final Object emit(Object value, Continuation<? super Unit> continuation) {
    // Throwing null raises a NullPointerException, so no value is ever accepted.
    throw null;
  }
}
