/*
 * Reads the tasks of one category from the DAO on the calling coroutine's thread and maps them to
 * UI rows. It then launches SubmitListJob with the result. That launch uses GlobalScope and is not
 * awaited, so this job finishes before the list reaches the adapter.
 */
package app.task.category;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import tb.task.beats.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadTracksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String query;
    
    public LoadTracksJob(MainActivity mainActivity, String query, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.query = query;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTracksJob(activity, query, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTracksJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList<TaskEntity> tracks = activity.getTaskDao().getTasksByCategory(query);
        // tracks is an ArrayList and so a Collection, so collectionSizeOrDefault returns its size
        // and the default of 10 goes unused. For example, 3 tasks give a capacity of 3.
        List<TaskUiData> tracksToSubmit = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (TaskEntity track : tracks) {
            // Only id, name and category are carried over. A category with no tasks still gives an
            // empty list, and that empty list is submitted.
            tracksToSubmit.add(new TaskUiData(track.id, track.name, track.category));
        }
        // the list is handed to the adapter on the main dispatcher
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SubmitListJob(activity, tracksToSubmit, null));
        // Returns at once; the submit runs later as a separate coroutine with a null completion.
        return Unit.INSTANCE;
    }
}
