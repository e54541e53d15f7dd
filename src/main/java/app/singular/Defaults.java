package app.singular;

/**
 * Holds a single constant, DEFAULT_VALUE, fixed at zero.
 */
public abstract class Defaults {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
