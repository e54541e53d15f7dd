/*
 * Plain holder for one event's key, value string and enabled flag.
 */
package app.singular;

/*
 * 记录结构体
 */
public final class EventRecord {
    public String key;
    public String value;
    public boolean enabled;
}
