/*
 * Suspend lambda that writes one captured TaskEntity back to the database and then refreshes the
 * activity. The update runs in an explicit transaction on the task DAO's database. The refresh
 * runs only after that transaction has ended without an exception.
 */
package app.task.category;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tb.task.beats.MainActivity;

import kotlin.ResultKt;

public final class MainActivityUpdateTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final TaskEntity task;

   public MainActivityUpdateTaskLambda(MainActivity activity, TaskEntity task, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.task = task;
   }

   @NonNull
   public final Continuation create(Object value, Continuation completion) {
      // Carries both the activity and the task into the new copy, so every started run updates the
      // same entity.
      return new MainActivityUpdateTaskLambda(this.activity, this.task, completion);
   }

   public Object invoke(Object p1, Object p2) {
      return ((MainActivityUpdateTaskLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(@NonNull Object $result) {
      ResultKt.throwOnFailure($result);
      TaskDao taskDao = activity.getTaskDao();
      RoomDatabase database = taskDao.database;
      database.assertNotSuspendingTransaction();
      // The try/finally keeps begin and end paired. If the adapter throws,
      // setTransactionSuccessful is never reached and endTransaction rolls the update back.
      database.beginTransaction();
      try {
         // This is the kind 1 adapter, so it runs the UPDATE with the task's id bound for both SET
         // and WHERE.
         taskDao.taskUpdateAdapter.handle(task);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      // If the update throws, this line is skipped and the exception propagates out of the
      // coroutine.
      MainActivity.refresh(activity);
      return Unit.INSTANCE;
   }
}
