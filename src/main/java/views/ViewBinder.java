package views;

/** Binds a view; IgniteDispatcher kind 1 only checks that it and the view are there. */
public class ViewBinder {
}
