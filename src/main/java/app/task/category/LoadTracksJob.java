package app.task.category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import c5.p_2;
import h3.b0_2;
import m5.b1_2;
import m5.d0_2;
import m5.o0_2;
import q4.x_2;
import r4.k_2;
import tb.task.beats.MainActivity;
import u4.e_2;
import v4.a_2;
import w4.i;

/**
 * Loads the tasks of the category named by query and shows them as TaskUiData rows.
 */
public final class LoadTracksJob extends i implements p_2 {
    public final MainActivity activity;
    public final String query;
    
    public LoadTracksJob(MainActivity mainActivity, String query, e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.query = query;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new LoadTracksJob(activity, query, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTracksJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        int i10 = MainActivity.INIT;
        MainActivity activity = this.activity;
        ArrayList<TaskEntity> tracks =
                (ArrayList<TaskEntity>) activity.getTaskDao()
                        .getTasksByCategory(query);
        Iterable tasks = (Iterable) tracks;
        Collection collection = (Collection) new ArrayList(k_2.e0(tasks, 10));
        for (TaskEntity track : (Iterable<TaskEntity>) tasks) {
            long j8 = track.id;
            String str = track.name;
            String str2 = track.category;
            // Argument order is name, id, category, which differs from the order the fields are
            // read above.
            TaskUiData toTaskUiData = new TaskUiData(str, j8, str2);
            collection.add(toTaskUiData);
        }
        // Order follows the DAO result; an empty result gives an empty list, which is still
        // submitted.
        List<TaskUiData> tracksToSubmit = (List<TaskUiData>) collection;
        b1_2 scope = b1_2.n;
        s5.d dispatcher = o0_2.a;
        // the list is handed to the adapter on the main dispatcher
        p1.a_2.u0(scope, r5.u_2.a, 0, new SubmitListJob(activity, tracksToSubmit,
                null), 2);
        return x_2.a;
    }
}
