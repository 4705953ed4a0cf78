package timing;

/**
 * Timer source handed out by ActivityModule.
 */
public class TimerSource {
}
