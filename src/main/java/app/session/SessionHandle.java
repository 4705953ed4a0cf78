/*
 * A thin wrapper that forwards every call, including the static create, to SessionClient, so all
 * behavior and state live in the SessionClient held in the session field.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import client.SessionClient;

public class SessionHandle {
  private final SessionClient session;

  /**
   * Never calls this class's constructor directly: it asks SessionClient.create for a client and
   * returns whatever handle that client's getHandle gives.
   */
  public static SessionHandle create(
    Context context, String sessionName, String sessionState,
    String tokenValue, Bundle data) {
    return SessionClient.create(context,
      sessionName, sessionState, tokenValue, data)
      .getHandle();
  }

  public SessionHandle(SessionClient session) {
    this.session = session;
  }

  public void finish(String reason) { session.finish(reason); }

  public void send(String event, String from, Bundle data) {
    session.send(event, from, data);
  }

  public void cancel(String reason) { session.cancel(reason); }

  public long getTimestamp() { return session.getTimestamp(); }

  public String getName() { return session.getName(); }

  public String getToken() {
    return session.getToken();
  }

  public List getEvents(String event, String from) {
    return session.getEvents(event, from);
  }

  public String getState() { return session.getState(); }

  public String getOwner() { return session.getOwner(); }

  public String getKey() { return session.getKey(); }

  public int getCount(String key) { return session.getCount(key); }

  public Map getValues(String event, String state, boolean clear) {
    return session.getValues(event, state, clear);
  }

  public void update(String event, String state, Bundle data) {
    session.update(event, state, data);
  }

  /**
   * save and restore share SessionClient.handle and differ only in the boolean, false here and
   * true in restore; save drops the Bundle that handle returns.
   */
  public void save(Bundle state) { session.handle(state, false); }

  public Bundle restore(Bundle state) { return session.handle(state, true); }

  public void onCreate(Bundle data) { session.onCreate(data); }

  public void onDestroy(Bundle data) { session.onDestroy(data); }

  public void attach(Activity activity, String name, String tag) {
    session.attach(activity, name, tag);
  }

  /**
   * The fourth argument to SessionClient.put is fixed to true, so callers of this wrapper cannot
   * pass the other value.
   */
  public void put(String key, String from, Object value) {
    session.put(key, from, value, true);
  }
}
