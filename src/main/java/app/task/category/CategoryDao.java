package app.task.category;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import tb.task.beats.TaskBeatDataBase;

public final class CategoryDao {
    public final RoomDatabase database;
    public final EntityDeleteOrUpdater categoryDeleteAdapter;
    public final EntityInserter categoryInsertAdapter;

    public CategoryDao(@NonNull TaskBeatDataBase db) {
        super();
        this.database = (RoomDatabase)db;
        // Kind 0 builds the category insert. Kind 2 falls through to the category delete in both
        // adapters.
        this.categoryInsertAdapter = new EntityInserter(this, (TaskBeatDataBase)db, 0);
        this.categoryDeleteAdapter = new EntityDeleteOrUpdater(this, (TaskBeatDataBase)db, 2);
    }
}
