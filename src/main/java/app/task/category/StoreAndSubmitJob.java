/*
 * Saves a list of UI rows as the activity's current task list and then submits that same list to
 * the task adapter. It does this on whatever dispatcher it is launched with.
 */
package app.task.category;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import tb.task.beats.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StoreAndSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List<TaskUiData> tracks;
    
    public StoreAndSubmitJob(MainActivity mainActivity, List<TaskUiData> list,
            Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused, and each call returns a new job with the same activity and
        // list.
        return new StoreAndSubmitJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreAndSubmitJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Set before the submit, so taskList already matches the adapter when submitList runs. No
        // copy is made, so both hold one object.
        activity.taskList = tracks;
        // The adapter is obtained through getValue() each time rather than kept in a field.
        activity.taskAdapter.getValue().submitList(tracks);
        return Unit.INSTANCE;
    }
}
