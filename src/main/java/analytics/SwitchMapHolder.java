/*
 * Builds two static int tables sized from SlideDirectionResolver arrays and fills chosen slots
 * with their own index, each store in its own try that ignores NoSuchFieldError.
 */
package analytics;

import ordinals.SlideDirectionResolver;

public final class SwitchMapHolder {
  /**
   * Slots 1 to 4 are filled; slot 0 and any slot past 4 stay 0.
   */
  public static final int[] modeOrdinalMap =
          new int[SlideDirectionResolver.valuesOf(5).length];

  static {
    try {
      modeOrdinalMap[1] = 1;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      modeOrdinalMap[2] = 2;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      modeOrdinalMap[3] = 3;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      modeOrdinalMap[4] = 4;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
  }

  /**
   * Slots 1 to 6 are filled; slot 0 and any slot past 6 stay 0.
   */
  public static final int[] stateOrdinalMap =
          new int[SlideDirectionResolver.valuesOf(7).length];

  static {
    try {
      stateOrdinalMap[1] = 1;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      stateOrdinalMap[2] = 2;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      stateOrdinalMap[3] = 3;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      stateOrdinalMap[4] = 4;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      stateOrdinalMap[5] = 5;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
    try {
      stateOrdinalMap[6] = 6;
    } catch (NoSuchFieldError ignored) {
      // No-op.
    }
  }
}
