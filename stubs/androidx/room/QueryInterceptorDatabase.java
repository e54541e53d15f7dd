package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for room-runtime's QueryInterceptorDatabase, whose lambdas (the members called here) are
 * private. The app sets no query callback, so it never loads this class. d and h report a query and
 * its arguments to the query callback.
 */
public final class QueryInterceptorDatabase {
    final SupportSQLiteDatabase delegate;
    final Executor queryCallbackExecutor;
    final RoomDatabase.QueryCallback queryCallback;

    public QueryInterceptorDatabase(SupportSQLiteDatabase delegate, Executor queryCallbackExecutor,
            RoomDatabase.QueryCallback queryCallback) {
        this.delegate = delegate;
        this.queryCallbackExecutor = queryCallbackExecutor;
        this.queryCallback = queryCallback;
    }

    public static void d(QueryInterceptorDatabase db, String sql, Object[] bindArgs) {
        db.queryCallback.onQuery(sql, Arrays.asList(bindArgs));
    }

    public static void h(QueryInterceptorDatabase db, String sql, List<Object> bindArgs) {
        db.queryCallback.onQuery(sql, bindArgs);
    }

    // c_2 kinds 0-4 and its default: beginTransaction, beginTransactionNonExclusive, the two WithListener
    // forms, endTransaction and setTransactionSuccessful report the statement each stands for.
    public static void p(QueryInterceptorDatabase db) {
        db.queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
    }

    public static void k(QueryInterceptorDatabase db) {
        db.queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
    }

    public static void f(QueryInterceptorDatabase db) {
        p(db);
    }

    public static void c(QueryInterceptorDatabase db) {
        k(db);
    }

    public static void j(QueryInterceptorDatabase db) {
        db.queryCallback.onQuery("END TRANSACTION", Collections.emptyList());
    }

    public static void b(QueryInterceptorDatabase db) {
        db.queryCallback.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());
    }

    // d: query(SupportSQLiteQuery), plain and cancellable, reports the SQL with the program's bound arguments.
    public static void n(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        db.queryCallback.onQuery(query.getSql(), program.getBindArgsCache$room_runtime_release());
    }

    public static void a(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        n(db, query, program);
    }

    // f_2: query(String) and execSQL(String) report the SQL without arguments.
    public static void o(QueryInterceptorDatabase db, String sql) {
        db.queryCallback.onQuery(sql, Collections.emptyList());
    }

    public static void l(QueryInterceptorDatabase db, String sql) {
        o(db, sql);
    }
}
