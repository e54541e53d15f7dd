package util.rand;

import java.io.Serializable;

/**
 * Holds no state of its own; every call forwards to the shared BaseRandom.defaultImpl.
 */
public final class DefaultRandom extends BaseRandom implements Serializable {
    @Override
    public final int nextBits(int bits) {
        return BaseRandom.defaultImpl.nextBits(bits);
    }

    @Override
    public final int nextInt() {
        return BaseRandom.defaultImpl.nextInt();
    }

    @Override
    public final long nextLong() {
        return BaseRandom.defaultImpl.nextLong();
    }

    @Override
    public final long nextLongInRange(long origin, long bound) {
        throw null;
    }
}
