package signals.v2;

import signals.SignalsSource;

/** The v2 signals collector. */
public final class V2SignalsCollector extends SignalsSource {
}
