package signals.v3;

import signals.SignalsSource;

/** The v3 signals reader. */
public final class V3SignalsReader extends SignalsSource {
}
