/*
 * Runnable that pairs a QueryInterceptorDatabase with a name string and passes both to a static
 * helper when run: kind 0 goes to o, and any other kind goes to l.
 */
package androidx.room;

public final class f_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase queryInterceptorDatabase;
    public final String name;

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String name, int kind) {
        this.kind = kind;
        this.queryInterceptorDatabase = queryInterceptorDatabase;
        this.name = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.o(queryInterceptorDatabase, name);
                return;
            default:
                QueryInterceptorDatabase.l(queryInterceptorDatabase, name);
                return;
        }
    }
}
