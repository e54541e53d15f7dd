package signals.v2;

import signals.SignalsSource;

/** The v2 signals reader. */
public final class V2SignalsReader extends SignalsSource {
}
