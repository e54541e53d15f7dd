package player;

/** A value that a {@link BundleCreator} decodes from a Bundle. */
public interface BundleValue {
}
