package context;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ObjectMap;
import com.telteren.engine.ui.popup.presenter.PopupPresenter;

import animation.AnimationManager;
import app.screen.BaseScreen;
import data.PopupData;

/**
 * Opens, hides and updates the popups of one screen. Each presenter is made once, by its
 * (data, context) constructor, and its view stays on the screen's stage; a later open hands the
 * presenter the new data, which rebuilds the view.
 */
public class PopupContext {
    private final BaseScreen screen;
    private final AnimationManager animationManager = new AnimationManager();
    private final ObjectMap<Class<?>, PopupPresenter<?, ?>> popups = new ObjectMap<>();
    /**
     * The open popups, the one opened last at the end.
     */
    private final Array<PopupPresenter<?, ?>> opened = new Array<>();

    public PopupContext(BaseScreen screen) {
        this.screen = screen;
    }

    public AnimationManager getAnimationManager() {
        return animationManager;
    }

    public void openPopup(Class<? extends PopupPresenter> type, PopupData data) {
        PopupPresenter<?, ?> presenter = popups.get(type);
        if (presenter == null) {
            try {
                presenter = (PopupPresenter<?, ?>) type.getConstructors()[0].newInstance(data, this);
            } catch (ReflectiveOperationException e) {
                throw new GdxRuntimeException("Cannot create " + type.getName(), e);
            }
            popups.put(type, presenter);
            screen.addActor(presenter.getGroupViewer());
        } else {
            presenter.setData(data);
        }
        opened.removeValue(presenter, true);
        opened.add(presenter);
        presenter.show();
    }

    /**
     * Hides an open popup; its presenter is kept for the next open.
     */
    public void hidePopup(Class<? extends PopupPresenter> type) {
        PopupPresenter<?, ?> presenter = popups.get(type);
        if (presenter != null && opened.removeValue(presenter, true)) {
            presenter.hide();
        }
    }

    /**
     * The same as hidePopup.
     */
    public void closePopup(Class<? extends PopupPresenter> type) {
        hidePopup(type);
    }

    public PopupPresenter<?, ?> getPopup(Class<? extends PopupPresenter> type) {
        return popups.get(type);
    }

    /**
     * The popup opened last that is still open, or null.
     */
    public PopupPresenter<?, ?> getTopPresenter() {
        return opened.size == 0 ? null : opened.peek();
    }

    public <T extends BaseScreen> T getScreen(Class<T> type) {
        return type.cast(screen);
    }

    /**
     * Sets whether the open popups' views take touches; a popup takes its own back once it has
     * opened.
     */
    public void setTouchable(Touchable touchable) {
        for (int i = 0; i < opened.size; i++) {
            opened.get(i).getGroupViewer().setTouchable(touchable);
        }
    }

    /**
     * Runs onUpdate of the open popups; call once a frame.
     */
    public void update(float delta) {
        for (int i = 0; i < opened.size; i++) {
            opened.get(i).onUpdate(delta);
        }
    }
}
