package app.task.category;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import tb.task.beats.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Keeps tracks as the activity's current task list and shows it in taskAdapter.
 */
public final class StoreTracksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List tracks;
    
    public StoreTracksJob(MainActivity mainActivity, List list,
            Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreTracksJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreTracksJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Stored before submitting, so activity.taskList already matches what the adapter is
        // given; both get the same list reference.
        activity.taskList = tracks;
        activity.taskAdapter.getValue().submitList(tracks);
        return Unit.INSTANCE;
    }
}
