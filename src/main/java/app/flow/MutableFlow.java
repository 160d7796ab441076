package app.flow;

/**
 * Flow that can be updated with new values.
 */
public interface MutableFlow<T> extends Flow, FlowCollector {
  /**
   * Updates the current value.
   */
  void setValue(T value);
}
