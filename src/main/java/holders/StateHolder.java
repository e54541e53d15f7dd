/*
 * dispatcher is typed Object and stays null until assigned.
 */
package holders;

/** Holds the dispatcher for which IgniteDispatcher kind 3 sets its load flag. */
public final class StateHolder {
    public Object dispatcher;
}
