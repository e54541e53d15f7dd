package androidx.room;

/**
 * Runnable that defers one of two AutoCloser calls: kind 0 runs a, and any other value runs b.
 */
public final class a_2 implements Runnable {
    public final int n;
    public final AutoCloser t;

    public a_2(AutoCloser autoCloser, int kind) {
        this.n = kind;
        this.t = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        AutoCloser autoCloser = this.t;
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
