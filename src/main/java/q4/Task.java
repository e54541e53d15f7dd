package q4;

/**
 * The task TaskSuspendHandler.handle is given; StateMachineContinuation keeps it across the suspension.
 * The files use it as a type only.
 */
public class Task {
}
