/*
 * Runnable that defers one of two static AutoCloser calls on the stored closer: kind 0 runs a, and
 * every other kind value runs b.
 */
package androidx.room;

public final class a_2 implements Runnable {
    public final int kind;
    public final AutoCloser autoCloser;

    public a_2(AutoCloser autoCloser, int kind) {
        this.kind = kind;
        this.autoCloser = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                AutoCloser.a(autoCloser);
                return;
            default:
                AutoCloser.b(autoCloser);
                return;
        }
    }
}
