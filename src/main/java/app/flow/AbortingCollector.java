package app.flow;

import ac.a_2;

import db.h_2;

import coroutines.context.d_2;

import ob.p_2;

/**
 * Collector that stores the first emitted value and aborts flow.
 */
public final class AbortingCollector implements FlowCollector<Object> {

  public final p_2 collector;

  /**
   * Creates an aborting collector.
   *
   * @param collector Collector holder.
   */
  public AbortingCollector(p_2 collector) {
    this.collector = collector;
  }

  @Override
  public final Object emit(Object value, d_2<? super h_2> continuation) {
    collector.p = value;
    // The value is stored before throwing, so collection stops at the first element and the holder
    // keeps it.
    throw new a_2(this);
  }
}
