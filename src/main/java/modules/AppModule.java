package modules;

import android.content.Context;

import runtime.Dispatcher;

/**
 * What the root graph takes from the application: its context and a dispatcher.
 */
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context appContext() {
        return context.getApplicationContext();
    }

    /**
     * A new dispatcher on each call.
     */
    public Dispatcher dispatcher() {
        return new Dispatcher();
    }
}
