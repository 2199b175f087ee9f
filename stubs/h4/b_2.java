// Stand-in for kotlinx.coroutines' systemProp: an int read from a system property.
package h4;

public final class b_2 {
  private b_2() {}

  /**
   * Reads the int property, or defaultValue when it is missing. mask is the defaults mask of the
   * default-arguments method: bit 4 = min not given (then 1), bit 8 = max not given (then
   * Integer.MAX_VALUE).
   */
  public static int n(String propertyName, int defaultValue, int min, int max, int mask) {
    if ((mask & 4) != 0) {
      min = 1;
    }
    if ((mask & 8) != 0) {
      max = Integer.MAX_VALUE;
    }
    String text = System.getProperty(propertyName);
    if (text == null) {
      return defaultValue;
    }
    int value;
    try {
      value = Integer.parseInt(text);
    } catch (NumberFormatException e) {
      throw new IllegalStateException(
          "System property '" + propertyName + "' has unrecognized value '" + text + "'");
    }
    if (value < min || value > max) {
      throw new IllegalStateException("System property '" + propertyName + "' should be in range "
          + min + ".." + max + ", but is '" + value + "'");
    }
    return value;
  }
}
