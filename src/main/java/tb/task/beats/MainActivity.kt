/*
 * Shows categories and tasks, and sends every database read and change through coroutine jobs
 * started by runJob on Dispatchers.IO by default. The companion's static methods do the DAO reads
 * off the main thread. They hand results back through runOnUiThread or a Dispatchers.Main job,
 * because adapters and views must be touched on the main thread. selectedCategory is the state
 * both sides share: taps on the UI thread set it, and the IO-side methods read and clear it.
 * categoryEntities feeds both the category chips and the task sheet's category choices.
 */
package tb.task.beats

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.task.category.CategoryAdapter
import app.task.category.CategoryDao
import app.task.category.CategoryEntity
import app.task.category.CategoryUiData
import app.task.category.ConfirmPageFragment
import app.task.category.DatabaseProvider
import app.task.category.DeleteTrackJob
import app.task.category.DeleteCategoryJob
import app.task.category.EmptyStateUpdater
import app.task.category.InsertTrackJob
import app.task.category.LoadTracksJob
import app.task.category.MainActivityClearLambda
import app.task.category.MainActivityRefreshLambda
import app.task.category.MainActivityUpdateTaskLambda
import app.task.category.MainClickListener
import app.task.category.StoreAndSubmitJob
import app.task.category.TaskAdapterFactory
import app.task.category.TaskDao
import app.task.category.TaskDaoProvider
import app.task.category.TaskDialog
import app.task.category.TaskEntity
import app.task.category.TaskUiData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen: the category list on top, the tasks of the selected category (all tasks when none is selected)
 * below. Database jobs run on Dispatchers.IO, adapter updates on the main thread.
 */
class MainActivity : AppCompatActivity() {

    /**
     * This is a plain Lazy, not a delegate, so callers read database.value. The provider's result
     * is cast on first access and throws if it is not a TaskBeatDataBase.
     */
    val database: Lazy<TaskBeatDataBase> = lazy { DatabaseProvider(this)() as TaskBeatDataBase }
    /**
     * The first read, often on an IO thread, builds the DAO. The default synchronized lazy makes
     * racing first reads share one instance.
     */
    val taskDao: TaskDao by lazy { TaskDaoProvider(this, 0)() as TaskDao }
    /**
     * Exposed as a raw Lazy field for Java access, so readers cast value to CategoryDao as
     * reloadCategories does.
     */
    @JvmField val categoryDao = lazy(TaskDaoProvider(this, 1))
    /**
     * Built on first use in onCreate, which also sets its callback.
     */
    @JvmField val taskAdapter = lazy(TaskAdapterFactory)
    @JvmField var taskList: List<TaskUiData> = emptyList()
    var categories: List<CategoryUiData> = emptyList()
    /**
     * Assigned only inside runOnUiThread, and empty until the first reloadCategories completes.
     */
    private var categoryEntities: List<CategoryEntity> = emptyList()
    @Volatile private var selectedCategory: String? = null
    private val categoryAdapter = CategoryAdapter()
    lateinit var rvCategory: RecyclerView
    lateinit var fabCreateTask: View
    lateinit var ctnEmptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        rvCategory = findViewById(R.id.rvCategory)
        fabCreateTask = findViewById(R.id.fabCreateTask)
        ctnEmptyView = findViewById(R.id.ctnEmptyView)
        // A tap goes to selectCategory. A long press asks for confirmation, and DeleteCategoryJob
        // runs only when the confirm button is chosen. The entity is rebuilt from the chip's name
        // and isSelected.
        categoryAdapter.onClick = ::selectCategory
        categoryAdapter.onLongClick = { category ->
            ConfirmPageFragment(
                getString(R.string.delete_category_title),
                getString(R.string.delete_category_message, category.name),
                getString(R.string.delete), getString(R.string.cancel)
            ) { runJob(DeleteCategoryJob(this, CategoryEntity(category.name, category.isSelected), null)) }
                .show(supportFragmentManager, "confirmPage")
        }
        // The task list reports items through this callback, which opens the task sheet for the
        // passed TaskUiData.
        taskAdapter.value.callback = ::showCreateTaskSheet
        rvCategory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvCategory.adapter = categoryAdapter
        findViewById<RecyclerView>(R.id.rvTasks).apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = taskAdapter.value
        }
        // The empty-state button and the add-category button share listener kind 0. The floating
        // button uses kind 1.
        findViewById<View>(R.id.btnCreateEmpty).setOnClickListener(MainClickListener(this, 0))
        findViewById<View>(R.id.btnAddCategory).setOnClickListener(MainClickListener(this, 0))
        fabCreateTask.setOnClickListener(MainClickListener(this, 1))
        // First draws the still-empty chips so the empty state is set, then starts the refresh job
        // on IO.
        showCategories()
        runJob(MainActivityRefreshLambda(this, null))
    }

    /** Starts one of the app's coroutine jobs (a SuspendLambda taking a CoroutineScope). */
    @Suppress("UNCHECKED_CAST")
    fun runJob(job: Any, context: CoroutineContext = Dispatchers.IO) {
        // Launched in lifecycleScope, so every job is cancelled when the activity is destroyed.
        lifecycleScope.launch(context, block = job as suspend CoroutineScope.() -> Unit)
    }

    /** A tap selects a category and shows its tasks; a tap on the selected one clears the filter. */
    private fun selectCategory(category: CategoryUiData) {
        // A tap on the selected chip toggles the filter off, and a tap on any other chip moves the
        // selection. For example, tapping Work while Home is selected selects Work.
        selectedCategory = if (category.isSelected) null else category.name
        showCategories()
        // Uses the tapped item's old isSelected, which was read before the chips were rebuilt.
        // true clears the filter to all tasks, and false loads that category's tasks.
        runJob(if (category.isSelected) MainActivityClearLambda(this, null) else LoadTracksJob(this, category.name, null))
    }

    private fun showCategories() {
        // Rebuilds the items from the entities every time, marking each chip whose name equals
        // selectedCategory. A null selection marks none.
        categories = categoryEntities.map { CategoryUiData(it.name, it.name == selectedCategory) }
        categoryAdapter.submitList(categories)
        EmptyStateUpdater(this).update()
        // Copies rvCategory's visibility as it stands after the empty-state update, so this must
        // come after that update.
        findViewById<View>(R.id.btnAddCategory).visibility = rvCategory.visibility
    }

    fun showCreateTaskSheet(task: TaskUiData?) {
        // task may be null, but onDelete force-unwraps it, so the delete action expects the sheet
        // was opened with a task. Each action converts its result with toEntity and runs its job
        // on Dispatchers.IO.
        TaskDialog(
            categoryEntities, task,
            onCreate = { runJob(InsertTrackJob(this, it.toEntity(), null)) },
            onUpdate = { runJob(MainActivityUpdateTaskLambda(this, it.toEntity(), null)) },
            onDelete = { runJob(DeleteTrackJob(this, task!!.toEntity(), null)) }
        ).show(supportFragmentManager, "createTaskSheet")
    }

    /**
     * Argument order is id, category, name, while TaskUiData is built as id, name, category (see
     * clear), so the two must not be swapped.
     */
    private fun TaskUiData.toEntity() = TaskEntity(id, category, name)

    companion object {
        /** Shows every task, with no category selected. Runs off the main thread. */
        @JvmStatic
        fun clear(activity: MainActivity) {
            // The chips are not redrawn here, so a cleared selection shows only after the next
            // showCategories.
            activity.selectedCategory = null
            @Suppress("UNCHECKED_CAST")
            val tasks = (activity.taskDao.getAllTasks() as List<TaskEntity>).map { TaskUiData(it.id, it.name, it.category) }
            // The mapped list goes back through a Dispatchers.Main job, because the adapter must
            // be updated on the main thread.
            activity.runJob(StoreAndSubmitJob(activity, tasks, null), Dispatchers.Main)
        }

        /** Reloads both lists. Runs off the main thread. */
        @JvmStatic
        fun refresh(activity: MainActivity) {
            // Categories come first so that a deleted selected category is dropped before
            // reloadTasks reads the selection and falls back to all tasks.
            reloadCategories(activity)
            reloadTasks(activity)
        }

        /** Reloads the tasks of the selected category, or all of them. Runs off the main thread. */
        @JvmStatic
        fun reloadTasks(activity: MainActivity) {
            val selected = activity.selectedCategory
            // The volatile field is read once into a local, so the null check and the job use the
            // same value even if a tap changes it meanwhile.
            if (selected == null) clear(activity) else activity.runJob(LoadTracksJob(activity, selected, null))
        }

        /** Reads the categories and shows them; a selection whose category is gone is dropped. */
        @JvmStatic
        fun reloadCategories(activity: MainActivity) {
            @Suppress("UNCHECKED_CAST")
            val entities = (activity.categoryDao.value as CategoryDao).getAllCategories() as List<CategoryEntity>
            // Example: with Home selected and only Work in the table, the selection becomes null.
            // A null selection matches nothing but is already null.
            if (entities.none { it.name == activity.selectedCategory }) activity.selectedCategory = null
            // The list and the chips are swapped on the UI thread, which is the only thread that
            // writes categoryEntities.
            activity.runOnUiThread {
                activity.categoryEntities = entities
                activity.showCategories()
            }
        }
    }
}
