/*
 * Abstract Room database that exposes one DAO per table. Callers get both DAOs from an instance
 * that Room builds.
 */
package tb.task.beats;

import androidx.room.RoomDatabase;

import app.task.category.CategoryDao;
import app.task.category.TaskDao;

/**
 * The app's Room database of categories and tasks; TaskBeatDataBase_Impl is the class Room builds.
 */
public abstract class TaskBeatDataBase extends RoomDatabase {
    public abstract TaskDao getTaskDao();

    public abstract CategoryDao getCategoryDao();
}
