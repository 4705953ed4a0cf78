/*
 * Callback for EventBus dispatch, given the firing bus and the untyped event.
 */
package app.events;

public interface EventListener {
    void onEvent(EventBus eventBus, Object event);
}
