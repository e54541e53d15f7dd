package app.task.category;

import java.util.List;

import c5.p_2;
import h3.b0_2;
import m5.d0_2;
import q4.x_2;
import tb.task.beats.MainActivity;
import u4.e_2;
import v4.a_2;
import w4.i;

/**
 * Like SubmitListJob, but also records the list in activity.taskList, so code reading that field
 * sees the rows the adapter was given.
 */
public final class StoreAndSubmitJob extends i implements p_2 {
    public final MainActivity activity;
    public final List<TaskUiData> tracks;
    
    public StoreAndSubmitJob(MainActivity mainActivity, List<TaskUiData> list,
            e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new StoreAndSubmitJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreAndSubmitJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        MainActivity activity = this.activity;
        List<TaskUiData> storeAndSubmitList = tracks;
        // The field and submitList receive the same list reference.
        activity.taskList =
                storeAndSubmitList;
        ((TaskAdapter) activity.taskAdapter.getValue())
                .submitList(storeAndSubmitList);
        return x_2.a;
    }
}
