/*
 * Declares one method, getTask, that hands a Task to its caller.
 */
package gms.appset;

import tasks.Task;

public interface TaskSource {
    Task getTask();
}
