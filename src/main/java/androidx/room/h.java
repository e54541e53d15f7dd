package androidx.room;

/**
 * Defers one of two RoomTrackingLiveData calls. Kind 0 runs a, and any other kind runs b.
 */
public final class h implements Runnable {
    public final int n;
    public final RoomTrackingLiveData t;

    public h(RoomTrackingLiveData roomTrackingLiveData, int kind) {
        this.n = kind;
        this.t = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        RoomTrackingLiveData roomTrackingLiveData = this.t;
        switch (kind) {
            case 0:
                roomTrackingLiveData.getRefreshRunnable().run();
                return;
            default:
                roomTrackingLiveData.getInvalidationRunnable().run();
                return;
        }
    }
}
