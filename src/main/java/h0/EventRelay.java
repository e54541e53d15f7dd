/*
 * Holds the collector that relayed events go to; it may be reassigned.
 */
package h0;

import i0.Collector;

/** Relays a media source's load events to the collector. */
public class EventRelay {
    public Collector collector;

    public EventRelay(Collector collector) {
        this.collector = collector;
    }
}
