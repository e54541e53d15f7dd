package androidx.room;

import java.util.List;

/**
 * Stand-in for room-runtime's QueryInterceptorStatement, whose lambdas (the members called here) are private.
 * The app sets no query callback, so it never loads this class. As after execute, executeUpdateDelete,
 * executeInsert, simpleQueryForLong and simpleQueryForString (g_2 kinds 0-3 and its default), each reports the
 * statement and its bound arguments to the query callback.
 */
public final class QueryInterceptorStatement {
    final String sqlStatement;
    final List<Object> bindArgsCache;
    final RoomDatabase.QueryCallback queryCallback;

    public QueryInterceptorStatement(String sqlStatement, List<Object> bindArgs, RoomDatabase.QueryCallback queryCallback) {
        this.sqlStatement = sqlStatement;
        this.bindArgsCache = bindArgs;
        this.queryCallback = queryCallback;
    }

    public static void a(QueryInterceptorStatement statement) {
        statement.queryCallback.onQuery(statement.sqlStatement, statement.bindArgsCache);
    }

    public static void b(QueryInterceptorStatement statement) {
        a(statement);
    }

    public static void c(QueryInterceptorStatement statement) {
        a(statement);
    }

    public static void d(QueryInterceptorStatement statement) {
        a(statement);
    }

    public static void f(QueryInterceptorStatement statement) {
        a(statement);
    }
}
