package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Defers a QueryInterceptorDatabase call that needs the query and its program. Kind 0 runs n and
 * any other kind runs a. Both receive the same three stored references.
 */
public final class d implements Runnable {
    public final int n;
    public final QueryInterceptorDatabase t;
    public final SupportSQLiteQuery u;
    public final QueryInterceptorProgram v;

    public d(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.n = kind;
        this.t = queryInterceptorDatabase;
        this.u = supportSQLiteQuery;
        this.v = queryInterceptorProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        QueryInterceptorDatabase queryInterceptorDatabase = this.t;
        QueryInterceptorProgram queryInterceptorProgram = this.v;
        SupportSQLiteQuery supportSQLiteQuery = this.u;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.n(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}
