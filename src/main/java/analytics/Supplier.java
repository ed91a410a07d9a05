package analytics;

/**
 * Supplies a value.
 *
 * @param <T> type of the supplied value.
 */
public interface Supplier<T> {
  /**
   * Returns the value.
   *
   * @return the value.
   */
  T get();
}
