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
 * Keeps tracks as the activity's current track list and shows it in trackAdapter.
 */
public final class StoreTracksJob extends i implements p_2 {
    public final MainActivity activity;
    public final List tracks;
    
    public StoreTracksJob(MainActivity mainActivity, List list,
            e_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.tracks = list;
    }
    
    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new StoreTracksJob(activity, tracks, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreTracksJob) create((d0_2) p1, (e_2) p2)).invokeSuspend(x_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineScope = a_2.COROUTINE_SUSPENDED;
        b0_2.Y(result);
        MainActivity activity = this.activity;
        // Stored before submitting, so activity.trackList already matches what the adapter is
        // given; both get the same list reference.
        activity.trackList =
                tracks;
        activity.trackAdapter.submitList(tracks);
        return x_2.a;
    }
}
