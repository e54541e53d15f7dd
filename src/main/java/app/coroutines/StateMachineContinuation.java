package app.coroutines;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved locals and resume point of TaskSuspendHandler.handle between suspensions.
 */
public final class StateMachineContinuation extends ContinuationImpl {
   // Locals kept across a suspension
   public q4.b_2 L$0;
   public TaskSuspendHandler L$1;
   public LinkedHashMap L$2;
   public String L$3;
   public Object result;
   public int label;
   public final TaskSuspendHandler this$0;

   public StateMachineContinuation(TaskSuspendHandler handler, Continuation completion) {
      super(completion);
      this.this$0 = handler;
   }

   public final Object invokeSuspend(Object result) {
      // Stored before re-entering handle so the resumed call can read the value.
      this.result = result;
      // Sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return TaskSuspendHandler.handle(this.this$0, (q4.b_2)null, this);
   }
}
