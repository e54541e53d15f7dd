/*
 * Runnable that defers a RoomTrackingLiveData step: kind 0 runs the data's refresh runnable, and
 * any other kind runs its invalidation runnable. Each runnable is looked up when run is called
 * rather than when the instance is built.
 */
package androidx.room;

public final class h implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData roomTrackingLiveData;

    public h(RoomTrackingLiveData roomTrackingLiveData, int kind) {
        this.kind = kind;
        this.roomTrackingLiveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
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
