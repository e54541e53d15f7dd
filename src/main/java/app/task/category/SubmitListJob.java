/*
 * Submits a prepared list of UI rows to the activity's task adapter. LoadTracksJob launches it on
 * the main dispatcher after mapping a category's tasks.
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

public final class SubmitListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List<TaskUiData> tracks;
    
    public SubmitListJob(MainActivity mainActivity, List<TaskUiData> list,
            Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value; each call yields a new job with the same activity and list bound to the
        // given completion.
        return new SubmitListJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitListJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Unlike StoreAndSubmitJob, this leaves activity.taskList unchanged. After a category load
        // it can therefore differ from what the adapter shows.
        activity.taskAdapter.getValue().submitList(tracks);
        return Unit.INSTANCE;
    }
}
