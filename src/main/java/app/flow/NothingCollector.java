package app.flow;

import db.h_2;

import coroutines.context.d_2;

/**
 * Collector that throws on every emitted value.
 */
public final class NothingCollector implements FlowCollector<Object> {
  @Override
  public final Object emit(Object value, d_2<? super h_2> continuation) {
    // Throwing null raises a NullPointerException, so no value is ever accepted.
    throw null;
  }
}
