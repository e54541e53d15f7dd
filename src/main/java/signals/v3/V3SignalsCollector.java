package signals.v3;

import signals.SignalsSource;

/** The v3 signals collector. */
public final class V3SignalsCollector extends SignalsSource {
}
