package com.anythink.core.common.task.pool;

/** Stand-in for the AnyThink pool task. */
public class PoolTask {
}
