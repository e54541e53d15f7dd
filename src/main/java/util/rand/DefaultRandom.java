/*
 * Only nextBits, nextInt, nextLong and the ranged nextLong are overridden; every other method
 * keeps the base-class implementation. With no fields, a serialized instance carries no state.
 */
package util.rand;

import java.io.Serializable;

/**
 * Holds no state of its own; every call forwards to the shared kotlin.random.Random.Default.
 */
public final class DefaultRandom extends kotlin.random.Random implements Serializable {
    @Override
    public final int nextBits(int bits) {
        return kotlin.random.Random.Default.nextBits(bits);
    }

    @Override
    public final int nextInt() {
        return kotlin.random.Random.Default.nextInt();
    }

    @Override
    public final long nextLong() {
        return kotlin.random.Random.Default.nextLong();
    }

    @Override
    public final long nextLong(long origin, long bound) {
        // Ranged calls go straight to Default, so its own argument checks decide what happens when
        // origin is not below bound.
        return kotlin.random.Random.Default.nextLong(origin, bound);
    }
}
