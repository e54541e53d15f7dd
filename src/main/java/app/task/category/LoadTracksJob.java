package app.task.category;

import java.util.ArrayList;
import java.util.Collection;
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Loads the tasks of the category named by query and shows them as TaskUiData rows.
 */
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
        CoroutineSingletons coroutineScope = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i10 = MainActivity.INIT;
        MainActivity activity = this.activity;
        ArrayList<TaskEntity> tracks =
                (ArrayList<TaskEntity>) activity.getTaskDao()
                        .getTasksByCategory(query);
        Iterable tasks = (Iterable) tracks;
        Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
        for (TaskEntity track : (Iterable<TaskEntity>) tasks) {
            long j8 = track.id;
            String str = track.name;
            String str2 = track.category;
            TaskUiData toTaskUiData = new TaskUiData(j8, str, str2);
            collection.add(toTaskUiData);
        }
        // Order follows the DAO result; an empty result gives an empty list, which is still
        // submitted.
        List<TaskUiData> tracksToSubmit = (List<TaskUiData>) collection;
        GlobalScope scope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // the list is handed to the adapter on the main dispatcher
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SubmitListJob(activity, tracksToSubmit, null));
        return Unit.INSTANCE;
    }
}
