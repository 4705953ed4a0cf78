package modules;

/**
 * State of the activity, handed out by ActivityModule.
 */
public class ActivityState {
}
