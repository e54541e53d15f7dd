/*
 * ThreadLocal calls initialValue once per thread on that thread's first get, so threads never
 * share a Random or a SimpleDateFormat, whose internal parse and format state is not thread-safe.
 */
package util.rand;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import web.HttpDates;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;

    public PerThreadValue(int kind) {
        super();
        this.kind = kind;
    }

    // Kind 0 gives each thread a Random, any other kind a strict HTTP date format.
    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            default:
                {
                    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                    // rolling them into the next month.
                    format.setLenient(false);
                    format.setTimeZone(HttpDates.GMT);
                    return format;
                }
        }
    }
}
