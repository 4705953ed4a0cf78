package client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.session.SessionHandle;

/**
 * Stand-in for the analytics session service, which can't be had here. It keeps one session in
 * memory: the events sent (with a count per name), the values put or updated (each under its
 * origin and the state the session was in), and saves and restores all of it through a Bundle.
 */
public final class SessionClient {
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final List<Bundle> values = new ArrayList<>();
    private final String owner;
    private final SessionHandle handle;
    private String name;
    private String state;
    private String token;
    private String key;
    private long timestamp;
    private String screen;

    private SessionClient(Context context, String name, String state, String token) {
        this.owner = context.getPackageName();
        this.name = name;
        this.state = state;
        this.token = token;
        this.key = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis();
        this.handle = new SessionHandle(this);
    }

    /** Opens a session; the entries of data become its first values, under the session's name. */
    public static SessionClient create(Context context, String sessionName, String sessionState,
            String tokenValue, Bundle data) {
        SessionClient client = new SessionClient(context, sessionName, sessionState, tokenValue);
        if (data != null) {
            for (String k : data.keySet()) {
                client.put(k, sessionName, data.get(k), true);
            }
        }
        return client;
    }

    public SessionHandle getHandle() {
        return handle;
    }

    /** Ends the session and keeps what it collected. */
    public void finish(String reason) {
        state = "finished";
    }

    /** Ends the session and drops what it collected. */
    public void cancel(String reason) {
        state = "cancelled";
        events.clear();
        counts.clear();
        values.clear();
    }

    /** Records an event and counts it under its name. */
    public void send(String event, String from, Bundle data) {
        Bundle entry = new Bundle();
        entry.putString("event", event);
        entry.putString("from", from);
        entry.putBundle("data", data == null ? new Bundle() : new Bundle(data));
        events.add(entry);
        Integer count = counts.get(event);
        counts.put(event, count == null ? 1 : count + 1);
    }

    /** @return the recorded events of that name and origin, a null argument matching any */
    public List<Bundle> getEvents(String event, String from) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle entry : events) {
            if (matches(event, entry.getString("event")) && matches(from, entry.getString("from"))) {
                found.add(entry);
            }
        }
        return found;
    }

    public int getCount(String event) {
        Integer count = counts.get(event);
        return count == null ? 0 : count;
    }

    /** Moves the session to state and stores the entries of data under origin event. */
    public void update(String event, String state, Bundle data) {
        this.state = state;
        if (data != null) {
            for (String k : data.keySet()) {
                put(k, event, data.get(k), true);
            }
        }
    }

    /** Stores a value under key and origin; an existing one stays unless overwrite is true. */
    public void put(String key, String from, Object value, boolean overwrite) {
        Bundle old = findValue(key, from);
        if (old != null) {
            if (!overwrite) {
                return;
            }
            values.remove(old);
        }
        Bundle entry = new Bundle();
        entry.putString("key", key);
        entry.putString("from", from);
        entry.putString("state", state);
        if (value instanceof Parcelable) {
            entry.putParcelable("value", (Parcelable) value);
        } else if (value instanceof Serializable) {
            entry.putSerializable("value", (Serializable) value);
        } else if (value != null) {
            entry.putString("value", value.toString());
        }
        values.add(entry);
    }

    /**
     * @return key to value of the values of that origin stored in that state, a null argument
     *         matching any; clear removes them
     */
    public Map<String, Object> getValues(String from, String state, boolean clear) {
        Map<String, Object> found = new HashMap<>();
        for (Iterator<Bundle> it = values.iterator(); it.hasNext(); ) {
            Bundle entry = it.next();
            if (matches(from, entry.getString("from")) && matches(state, entry.getString("state"))) {
                found.put(entry.getString("key"), entry.get("value"));
                if (clear) {
                    it.remove();
                }
            }
        }
        return found;
    }

    /**
     * restore false writes the session into bundle; true reads it back from bundle. Either way
     * the bundle of the session as it now stands is returned.
     */
    public Bundle handle(Bundle bundle, boolean restore) {
        if (!restore) {
            bundle.putString("name", name);
            bundle.putString("state", state);
            bundle.putString("token", token);
            bundle.putString("key", key);
            bundle.putLong("timestamp", timestamp);
            bundle.putString("screen", screen);
            bundle.putParcelableArrayList("events", copy(events));
            bundle.putParcelableArrayList("values", copy(values));
            return bundle;
        }
        name = bundle.getString("name");
        state = bundle.getString("state");
        token = bundle.getString("token");
        key = bundle.getString("key");
        timestamp = bundle.getLong("timestamp");
        screen = bundle.getString("screen");
        events.clear();
        counts.clear();
        List<Bundle> saved = bundle.getParcelableArrayList("events");
        for (Bundle entry : saved == null ? new ArrayList<Bundle>() : saved) {
            send(entry.getString("event"), entry.getString("from"), entry.getBundle("data"));
        }
        values.clear();
        saved = bundle.getParcelableArrayList("values");
        values.addAll(saved == null ? new ArrayList<Bundle>() : copy(saved));
        return handle(new Bundle(), false);
    }

    /** Restores the session from data, when the host gives one. */
    public void onCreate(Bundle data) {
        if (data != null) {
            handle(data, true);
        }
    }

    /** Saves the session into data, when the host gives one, and forgets the screen. */
    public void onDestroy(Bundle data) {
        if (data != null) {
            handle(data, false);
        }
        screen = null;
    }

    /** Sets the screen that the session's events happen on: name, or else the activity's class. */
    public void attach(Activity activity, String name, String tag) {
        screen = name != null ? name : activity.getClass().getSimpleName();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getState() {
        return state;
    }

    /** @return the screen attached last, or the app's package before any */
    public String getOwner() {
        return screen != null ? screen : owner;
    }

    public String getKey() {
        return key;
    }

    private Bundle findValue(String key, String from) {
        for (Bundle entry : values) {
            if (matches(key, entry.getString("key")) && matches(from, entry.getString("from"))) {
                return entry;
            }
        }
        return null;
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.equals(actual);
    }

    private static ArrayList<Bundle> copy(List<Bundle> entries) {
        ArrayList<Bundle> out = new ArrayList<>();
        for (Bundle entry : entries) {
            out.add(new Bundle(entry));
        }
        return out;
    }
}
