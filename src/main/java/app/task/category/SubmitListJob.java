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
 * Hands an already built list to the task adapter without storing it in activity.taskList, unlike
 * StoreAndSubmitJob.
 */
public final class SubmitListJob extends i implements p_2 {
    public final MainActivity activity;
    public final List<TaskUiData> tracks;
    
    public SubmitListJob(MainActivity mainActivity, List<TaskUiData> list,
            e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new SubmitListJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitListJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    /**
     * LoadTracksJob starts this on the main dispatcher, since the adapter is updated here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        int i10 = MainActivity.INIT;
        ((TaskAdapter) activity.taskAdapter.getValue())
                .submitList(tracks);
        return x_2.a;
    }
}
