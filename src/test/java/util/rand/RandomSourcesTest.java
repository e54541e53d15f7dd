/*
 * Checks PerThreadValue and two random helpers. PerThreadValue kind 0 gives the same object on
 * repeated calls in one thread but a different one in another thread; kind 1 gives a DateFormat.
 * AbstractRandom and DefaultRandom draw bits and longs from a Random source.
 */
package util.rand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourcesTest {
    @Test
    public void eachThreadGetsItsOwnRandomAndStrictDateFormat() throws Exception {
        PerThreadValue randoms = new PerThreadValue(0);
        Object[] other = new Object[1];
        Thread thread = new Thread(() -> other[0] = randoms.get());
        thread.start();
        thread.join();
        assertSame(randoms.get(), randoms.get());
        assertNotSame(randoms.get(), other[0]);

        DateFormat format = (DateFormat) new PerThreadValue(1).get();
        // Kind 1 parses the HTTP date form with a GMT zone into epoch milliseconds. It is not
        // lenient: a day past the end of its month throws ParseException instead of rolling over.
        assertEquals(784111777000L, format.parse("Sun, 06 Nov 1994 08:49:37 GMT").getTime());
        assertThrows(ParseException.class, () -> format.parse("Thu, 31 Nov 1994 08:49:37 GMT"));
    }

    @Test
    public void bitsIntsAndLongsComeFromTheirSource() {
        AbstractRandom seeded = new AbstractRandom() {
            @Override
            public Random random() {
                return new Random(42);
            }
        };
        assertEquals(0, seeded.nextBits(0));
        // random() here builds a new Random(42) on every call, so each draw starts the same
        // sequence. nextBits(8) is the top 8 bits of its first nextInt, taken by an unsigned shift
        // by 24, and nextBits(0) is 0.
        assertEquals(new Random(42).nextInt() >>> 24, seeded.nextBits(8));
        assertEquals(new Random(42).nextLong(), seeded.nextLong());
        assertEquals(0, new DefaultRandom().nextBits(0));
        long drawn = new DefaultRandom().nextLong(5, 9);
        // nextLong(5, 9) includes 5 and excludes 9.
        assertTrue(drawn >= 5 && drawn < 9);
    }
}
