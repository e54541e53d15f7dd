/*
 * Runs a two-step suspending call. The first entry copies the handler's current key into a fresh
 * state, parks that state on the handler and suspends. The re-entry takes the delivered value,
 * clears the park and returns a one-entry map. The state carries key, map and handler across the
 * suspension, so a change to handler.key after the first entry does not change where the value is
 * filed.
 */
package app.coroutines;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Handles a task in one suspension: handle parks until the task's value is given (resumeWith on parked), then
 * returns a map of key to that value. StateMachineContinuation keeps its locals and re-enters it.
 */
public class TaskSuspendHandler {
    // Key the value is filed under.
    public String key;
    // The suspended call, waiting for the value.
    public Continuation parked;

    public static Object handle(TaskSuspendHandler handler, q4.Task task, Continuation completion) {
        StateMachineContinuation state;
        // Only a continuation marked as a resumption re-enters; any other completion starts a new call.
        if (completion instanceof StateMachineContinuation
                && (((StateMachineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (StateMachineContinuation) completion;
            // Clearing the top bit leaves the step number: a resumed label of 1 |
            // Integer.MIN_VALUE becomes 1.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StateMachineContinuation(handler, completion);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.task = task;
                state.savedHandler = handler;
                state.values = new LinkedHashMap();
                state.key = handler.key;
                state.label = 1;
                handler.parked = state;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                ResultKt.throwOnFailure(result);
                // The handler saved at the first step is cleared, not the argument, so the one
                // that was parked on is always the one freed.
                state.savedHandler.parked = null;
                // With key "id" and a delivered value 7 the result is {id=7}. A failed result has
                // already been rethrown above.
                state.values.put(state.key, result);
                return state.values;
            default:
                // Any label other than 0 or 1 is rejected.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
