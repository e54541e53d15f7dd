package signals.v1;

import signals.SignalsSource;

/** The v1 signals collector. */
public final class V1SignalsCollector extends SignalsSource {
}
