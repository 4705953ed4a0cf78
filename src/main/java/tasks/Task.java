package tasks;

/**
 * The result of an asynchronous operation, handed out by gms.appset.TaskSource.
 */
public abstract class Task<TResult> {
}
