/*
 * Acts as the Kotlin coroutine continuation for a suspending TaskSuspendHandler call, keeping its
 * locals in public fields across suspension points. When the coroutine resumes, invokeSuspend
 * stores the result and sets the sign bit of label. It then passes this object back to
 * TaskSuspendHandler.handle with a null first argument, so the handler can read the saved fields.
 */
package app.coroutines;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
   // Locals kept across a suspension
   public q4.Task task;
   public TaskSuspendHandler savedHandler;
   public LinkedHashMap values;
   public String key;
   public Object result;
   public int label;
   public final TaskSuspendHandler handler;

   public StateMachineContinuation(TaskSuspendHandler handler, Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return TaskSuspendHandler.handle(this.handler, null, this);
   }
}
