package androidx.room;

/**
 * Defers one of two MultiInstanceInvalidationClient calls. Kind 0 selects a, and every other kind,
 * not only 1, falls through to b.
 */
public final class b_2 implements Runnable {
    public final int n;
    public final MultiInstanceInvalidationClient t;

    public b_2(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.n = kind;
        this.t = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.t;
        switch (kind) {
            case 0:
                multiInstanceInvalidationClient.getSetUpRunnable().run();
                return;
            default:
                multiInstanceInvalidationClient.getRemoveObserverRunnable().run();
                return;
        }
    }
}
