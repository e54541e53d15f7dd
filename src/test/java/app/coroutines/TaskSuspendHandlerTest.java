/*
 * Calls TaskSuspendHandler.handle with a hand-made completion that stores whatever it is resumed
 * with in done[0]. This lets each test read the final result after resuming the continuation the
 * handler parks.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSuspendHandlerTest {
    private final Object[] done = new Object[1];
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            done[0] = result;
        }
    };

    @Test
    public void resumedHandleFilesTheValueUnderItsKey() {
        TaskSuspendHandler handler = new TaskSuspendHandler();
        handler.key = "k";
        // handle returns the COROUTINE_SUSPENDED marker and parks a continuation in
        // handler.parked. Resuming that continuation with v completes the call with a one-entry
        // map from the key to v, and clears parked.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), TaskSuspendHandler.handle(handler, new q4.Task(), completion));
        handler.parked.resumeWith("v");
        assertEquals(Collections.singletonMap("k", "v"), done[0]);
        assertNull(handler.parked);
    }

    @Test
    public void onlyAContinuationMarkedAsResumptionReenters() {
        TaskSuspendHandler handler = new TaskSuspendHandler();
        TaskSuspendHandler.handle(handler, null, completion);
        StateMachineContinuation state = (StateMachineContinuation) handler.parked;
        // Passing the parked state machine back in, instead of a fresh completion, parks a new
        // continuation. The old one's label stays 1 even after invokeSuspend, which returns a map
        // under the null key because no key was set.
        TaskSuspendHandler.handle(handler, null, state);
        assertNotSame(state, handler.parked);
        assertEquals(1, state.label);
        assertEquals(Collections.singletonMap(null, 3), state.invokeSuspend(3));
        assertEquals(1, state.label);
    }
}
