package util.rand;

import java.util.Random;

public abstract class AbstractRandom extends kotlin.random.Random {
    @Override
    public final int nextBits(int bits) {
        // Upper bits of a random int; yields 0 when bits is 0.
        return -bits >> 31 & random().nextInt() >>> 32 - bits;
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public abstract Random random();
}
