/*
 * Base presenter for scene2d views that builds its view by reflection and shows or hides it with a
 * delay. The constructor reads the view class from the subclass's generic superclass, instantiates
 * it, and leaves it hidden and untouchable. show raises the view above the stage's actors and
 * makes it visible at once, but enables touch and calls onShow only after timeOpen seconds. hide
 * disables touch at once and hides the view after timeClose seconds. Both share one pending Timer
 * task, so a later call cancels the delayed half of an earlier one.
 */
package com.telteren.engine.ui.mvp.presenter;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Timer;
import com.telteren.engine.ui.mvp.view.DataView;

import java.lang.reflect.ParameterizedType;

public abstract class ViewPresenter<TViewer extends DataView> extends Presenter<TViewer> {
    /**
     * Seconds before show enables touch and calls onShow; zero or less does it at once.
     */
    protected float timeOpen = 0.5f;
    /**
     * Seconds before hide hides the view and calls onHide; zero or less does it at once.
     */
    protected float timeClose = 0.5f;
    /** The delayed half of the last show or hide; the next show or hide cancels it. */
    private Timer.Task pending;

    /**
     * The runtime class must directly extend a parameterized type whose first argument is the view
     * class; otherwise the casts here throw.
     */
    public ViewPresenter() {
        super();
        // The view class is the first type argument of the concrete presenter's superclass
        Group view = createViewer((Class<Group>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        setViewer(view);
    }

    /**
     * Needs a no-argument constructor on the view class; any reflection error is thrown on.
     */
    private Group createViewer(Class<Group> clazz) {
        try {
            return (Group) new ViewFactory().instantiate(clazz);
        } catch (Exception e) {
            throw new GdxRuntimeException("Cannot create " + clazz.getName(), e);
        }
    }

    private static class ViewFactory {
        Object instantiate(Class<Group> clazz) throws IllegalAccessException, InstantiationException {
            return clazz.newInstance();
        }
    }

    /**
     * Second half of hide: drops the view to z-index 1 and hides it before the subclass hook runs.
     */
    private void hideViewer() {
        ((Group) viewer).setZIndex(1);
        ((Group) viewer).setVisible(false);
        onHide();
    }

    /**
     * Second half of show: only now does the view take touches, so input during the opening delay
     * is ignored.
     */
    private void showViewer() {
        ((Group) viewer).setTouchable(Touchable.enabled);
        onShow();
    }

    /**
     * Returns the largest z-index among the stage's root actors, never below 2; for example,
     * indices 0, 1 and 5 give 5, while 0 and 1 give 2.
     */
    private int findTopZIndex() {
        int zIndex = 2;
        // The view must already be on a stage, or getStage returns null here.
        for (Actor a : ((Group) viewer).getStage().getActors()) {
            if (zIndex < a.getZIndex()) {
                zIndex = a.getZIndex();
            }
        }
        return zIndex;
    }

    public DataView getViewer() {
        return (DataView) getGroupViewer();
    }

    protected abstract void onShow();

    protected abstract void onHide();

    /**
     * Touch is cut at once, so the view cannot be clicked while it closes, and a pending show half
     * is cancelled so it cannot re-enable touch afterwards.
     */
    public void hide() {
        ((Group) viewer).setTouchable(Touchable.disabled);
        if (pending != null) {
            pending.cancel();
        }
        if (timeClose > 0f) {
            pending = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    hideViewer();
                }
            }, timeClose);
        } else {
            hideViewer();
        }
    }

    /**
     * Routes the interface overload to the Group one, so every view gets the hidden, untouchable
     * setup; a DataView that is not a Group throws ClassCastException.
     */
    @Override
    public void setViewer(DataView viewer) {
        setViewer((Group) viewer);
    }

    /**
     * The requested z-index is the top index plus the actor count, so it exceeds every current
     * index and scene2d moves the view to the front; for example, top index 5 with 6 actors
     * requests 11.
     */
    public void show() {
        ((Group) viewer).setZIndex(findTopZIndex() + ((Group) viewer).getStage().getActors().size);
        ((Group) viewer).setVisible(true);
        // Cancelling here stops a pending hide from hiding the view after it has reappeared.
        if (pending != null) {
            pending.cancel();
        }
        if (timeOpen > 0) {
            pending = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    showViewer();
                }
            }, timeOpen);
        } else {
            showViewer();
        }
    }

    public Group getGroupViewer() {
        return (Group) viewer;
    }

    /**
     * Because it is final, a subclass cannot skip the reset to hidden and untouchable that show
     * and hide build on.
     */
    public final void setViewer(Group viewer) {
        super.setViewer((DataView) viewer);
        viewer.setTouchable(Touchable.disabled);
        viewer.setVisible(false);
    }

    /**
     * Listener for subclasses to attach to view actors; it forwards only clicks whose listener
     * actor has a name.
     */
    protected ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            super.clicked(event, x, y);
            String actorName = event.getListenerActor().getName();
            if (actorName != null) {
                click(actorName);
            }
        }
    };

    /**
     * Receives the name of the actor the listener is attached to, not necessarily the actor that
     * was hit.
     */
    public abstract void click(String actorId);
}
