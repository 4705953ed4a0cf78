package modules;

/**
 * State of one view; a new one on each request.
 */
public class ViewState {
}
