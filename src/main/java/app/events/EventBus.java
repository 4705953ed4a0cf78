/*
 * Sends each fired event object to every registered listener in the order they were added, passing
 * the bus along.
 */
package app.events;

import com.badlogic.gdx.utils.SnapshotArray;

public class EventBus {
    private SnapshotArray listeners;

    public EventBus() {
        listeners = new SnapshotArray<>();
    }

    public void fire(Object event) {
        // The snapshot from begin() lets listeners add or remove listeners while this loop runs.
        Object[] items = listeners.begin();
        for (int i = 0, n = listeners.size; i < n; i++) {
            ((EventListener) items[i]).onEvent(this, event);
        }
        listeners.end();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        // Matches by identity and removes only the first occurrence.
        listeners.removeValue(listener, true);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
