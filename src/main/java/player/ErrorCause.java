/*
 * Unchecked and without a message; only operation says what failed.
 */
package player;

/** The cause of a playback error: the operation that failed. */
public final class ErrorCause extends RuntimeException {
    public final int operation;

    public ErrorCause(int operation) {
        this.operation = operation;
    }
}
