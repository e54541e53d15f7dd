package androidx.room;

/**
 * Defers a QueryInterceptorDatabase call that takes a name. Kind 0 runs o, and any other kind runs
 * l with the same name.
 */
public final class f_2 implements Runnable {
    public final int n;
    public final QueryInterceptorDatabase t;
    public final String u;

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String name, int kind) {
        this.n = kind;
        this.t = queryInterceptorDatabase;
        this.u = name;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        String name = this.u;
        QueryInterceptorDatabase queryInterceptorDatabase = this.t;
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
