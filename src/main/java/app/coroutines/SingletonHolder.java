/*
 * Holds one shared instance, created eagerly when the class loads and reachable through the static
 * INSTANCE field.
 */
package app.coroutines;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
