package j1;

/** Names an item of the playback queue. */
public class ItemId {
}
