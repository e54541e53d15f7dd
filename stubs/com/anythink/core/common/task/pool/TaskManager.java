package com.anythink.core.common.task.pool;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AnyThink task manager: records each task it is given with its pool type. */
public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public final List<Object[]> executed = new ArrayList<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void execute(PoolTask task, int type) {
        executed.add(new Object[] {task, type});
    }
}
