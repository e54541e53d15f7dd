/*
 * One Room statement adapter serves three statements, chosen by kind: delete a task by id, update
 * a task by id, or delete a category by key. createQuery supplies the SQL, and bind fills its
 * placeholders from the entity passed in. The kind must therefore match the entity type, or the
 * cast in bind throws.
 */
package app.task.category;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import tb.task.beats.TaskBeatDataBase;

public final class EntityDeleteOrUpdater extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a task, 1 updates a task, any other value deletes a category
    public final int kind;
    public final Object owner;

    public EntityDeleteOrUpdater(Object dao, @NonNull TaskBeatDataBase db, int op) {
        super(db);
        this.kind = op;
        this.owner = dao;
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, Object obj) {
        // Kinds 0 and 1 both go to bindEntity, which branches on kind again to fill either one
        // placeholder or four.
        switch(this.kind) {
            case 1:
                this.bindEntity(stmt, (TaskEntity)obj);
                return;
            case 0:
                this.bindEntity(stmt, (TaskEntity)obj);
                return;
            default:
                // Category deletion binds the name into the key placeholder, binding NULL when the
                // name is null.
                String name = ((CategoryEntity)obj).name;
                if (name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, name);
                }
        }
    }

    public void bindEntity(@NonNull SupportSQLiteStatement stmt, TaskEntity entity) {
        switch (this.kind) {
          // Update (kind 1): placeholders 1 to 3 are the SET values and 4 is the WHERE id. The id
          // is bound twice, so the row keeps its own id.
          default:
            stmt.bindLong(1, entity.id);
            String str = entity.category;
            if (str == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, str);
            }

            str = entity.name;
            if (str == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, str);
            }

            stmt.bindLong(4, entity.id);
            break;
          case 0:
            // Delete (kind 0) needs only the id for its single WHERE placeholder.
            stmt.bindLong(1, entity.id);
            break;
        }
    }

    @NonNull
    @Override
    public String createQuery() {
        return switch (kind) {
            case 1 -> "UPDATE OR ABORT `TaskEntity` SET `id` = ?,`category` = ?,`name` = ? WHERE `id` = ?";
            case 0 -> "DELETE FROM `TaskEntity` WHERE `id` = ?";
            default -> "DELETE FROM `CategoryEntity` WHERE `key` = ?";
        };
    }
}
