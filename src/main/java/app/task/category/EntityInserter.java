/*
 * Room insert adapter that writes either a category (kind 0) or a task (any other kind) with
 * INSERT OR REPLACE. A row with the same primary key is replaced rather than rejected. bind fills
 * the placeholders of the matching query in column order, binding NULL for null strings.
 */
package app.task.category;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import tb.task.beats.TaskBeatDataBase;

public final class EntityInserter extends EntityInsertionAdapter {
    // 0 inserts a category, any other value a task
    public final int kind;
    public final Object owner;

    public EntityInserter(Object owner, @NonNull TaskBeatDataBase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, Object value) {
        if (this.kind != 0) {
            TaskEntity entity = (TaskEntity)value;
            // Placeholder 1 is the id, which the query passes through nullif.
            stmt.bindLong(1, entity.id);
            String text = entity.category;
            if (text == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, text);
            }

            text = entity.name;
            if (text == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, text);
            }
        } else {
            CategoryEntity entity = (CategoryEntity)value;
            String text = entity.name;
            if (text == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, text);
            }

            // The boolean is stored as 1 or 0 in the INTEGER is_selected column.
            stmt.bindLong(2, entity.isSelected ? 1 : 0);
        }

    }

    @NonNull
    @Override
    public String createQuery() {
        return switch (kind) {
            case 0 -> "INSERT OR REPLACE INTO `CategoryEntity` (`key`,`is_selected`) VALUES (?,?)";
            // nullif turns an id of 0 into NULL, so a task with id 0 receives a new autoincrement
            // id instead of replacing a row with id 0.
            default -> "INSERT OR REPLACE INTO `TaskEntity` (`id`,`category`,`name`) VALUES (nullif(?, 0),?,?)";
        };
    }
}
