/*
 * Builds the app's Room database on the application context and returns it untyped, so callers
 * must cast it.
 */
package app.task.category

import androidx.room.Room
import tb.task.beats.MainActivity
import tb.task.beats.TaskBeatDataBase

class DatabaseProvider(private val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        // Each call builds a fresh instance, and a schema change with no migration drops stored
        // data.
        return Room.databaseBuilder(
            activity.applicationContext, TaskBeatDataBase::class.java,
            "database_taskBeat_"
        ).fallbackToDestructiveMigration().build()
    }
}
