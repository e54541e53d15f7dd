/*
 * Runnable that defers one static QueryInterceptorStatement helper on the stored statement, chosen
 * by kind. Kinds 0 to 3 map to c, b, d and f. Every other value, negatives included, reaches a, so
 * each kind runs some helper. Because kind is final, an instance always runs the same helper.
 */
package androidx.room;

public final class g_2 implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement queryInterceptorStatement;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.kind = kind;
        this.queryInterceptorStatement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.f(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
        }
    }
}
