/*
 * Kotlin suspend lambda that, when run in a coroutine, calls MainActivity.clear on the captured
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

public final class MainActivityClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public MainActivityClearLambda(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh copy bound to the new completion; the scope value is not kept.
      return new MainActivityClearLambda(this.activity, completion);
   }

   public Object invoke(Object p1, Object p2) {
      return ((MainActivityClearLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      // Rethrows a failed resumption result before touching the activity.
      ResultKt.throwOnFailure($result);
      MainActivity.clear(this.activity);
      return Unit.INSTANCE;
   }
}
