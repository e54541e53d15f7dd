/*
 * Runnable that defers one static QueryInterceptorDatabase helper on the stored database, chosen
 * by kind. Kinds 0 through 4 pick p, k, f, c and j in that order. Any other value, including
 * negatives or numbers above 4, falls through to b, so an out-of-range kind still runs a helper
 * instead of failing.
 */
package androidx.room;

public final class c_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase queryInterceptorDatabase;

    public c_2(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.queryInterceptorDatabase = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.p(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.k(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.f(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.j(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.b(queryInterceptorDatabase);
                return;
        }
    }
}
