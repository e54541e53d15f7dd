/*
 * Holds the engine in a public field that can be reassigned after construction.
 */
package h0;

import a2.EventListener;

/** The player's listener side: gives access to its engine. */
public class AppContexts implements EventListener {
    public Engine engine;

    public AppContexts(Engine engine) {
        this.engine = engine;
    }
}
