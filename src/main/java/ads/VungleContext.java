package ads;

/** The context the Vungle SDK's internal calls run in. */
public class VungleContext {
}
