package app.flow;

import ac.a_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

/**
 * Collector that stores the first emitted value and aborts flow.
 */
public final class AbortingCollector implements FlowCollector<Object> {

  public final Ref.ObjectRef collector;

  /**
   * Creates an aborting collector.
   *
   * @param collector Collector holder.
   */
  public AbortingCollector(Ref.ObjectRef collector) {
    this.collector = collector;
  }

  @Override
  public final Object emit(Object value, Continuation<? super Unit> continuation) {
    collector.element = value;
    // The value is stored before throwing, so collection stops at the first element and the holder
    // keeps it.
    throw new a_2(this);
  }
}
