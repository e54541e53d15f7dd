/*
 * Kotlin suspend lambda that, when run in a coroutine, calls MainActivity.refresh on the captured
 * activity and completes with Unit.
 */
package app.task.category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tb.task.beats.MainActivity;

import kotlin.ResultKt;

public final class MainActivityRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public MainActivityRefreshLambda(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new MainActivityRefreshLambda(this.activity, completion);
   }

   public Object invoke(Object p1, Object p2) {
      // Builds a copy through create and starts it at once, with Unit as the initial result.
      return ((MainActivityRefreshLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      // Rethrows a failed resumption result before the refresh runs.
      ResultKt.throwOnFailure($result);
      MainActivity.refresh(this.activity);
      return Unit.INSTANCE;
   }
}
