/*
 * The cause passed in becomes getCause(), so the failed operation is ((ErrorCause)
 * getCause()).operation.
 */
package player;

/** A playback error: its type, its cause and its error code. */
public final class ConfigRequest extends Exception {
    public final int type;
    public final int errorCode;

    public ConfigRequest(int type, ErrorCause cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
