/*
 * Runnable that defers work on a MultiInstanceInvalidationClient: kind 0 runs the client's set-up
 * runnable, and any other kind runs its remove-observer runnable. Each runnable is fetched from
 * the client when run is called, not when the instance is built.
 */
package androidx.room;

public final class b_2 implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient multiInstanceInvalidationClient;

    public b_2(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.kind = kind;
        this.multiInstanceInvalidationClient = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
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
