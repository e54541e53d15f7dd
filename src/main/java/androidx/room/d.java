/*
 * Runnable that keeps a QueryInterceptorDatabase together with a query and its program, so that a
 * static helper can be run later with all three.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class d implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase queryInterceptorDatabase;
    public final SupportSQLiteQuery supportSQLiteQuery;
    public final QueryInterceptorProgram queryInterceptorProgram;

    public d(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.kind = kind;
        this.queryInterceptorDatabase = queryInterceptorDatabase;
        this.supportSQLiteQuery = supportSQLiteQuery;
        this.queryInterceptorProgram = queryInterceptorProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects n and every other kind selects a. Both helpers receive the three stored
        // references in the same order, and none of them is checked for null here.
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
