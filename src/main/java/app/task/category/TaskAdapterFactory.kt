/*
 * A no-argument function object that builds a fresh TaskAdapter on each call.
 */
package app.task.category

object TaskAdapterFactory : () -> TaskAdapter {

    override fun invoke(): TaskAdapter {
        return TaskAdapter()
    }
}
