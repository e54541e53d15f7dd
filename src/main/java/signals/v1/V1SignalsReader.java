package signals.v1;

import signals.SignalsSource;

/** The v1 signals reader. */
public final class V1SignalsReader extends SignalsSource {
}
