package app.screen;

import app.data.GameResources;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lazily created single manager that swaps the owner's screen and disposes the one it replaces.
 */
public class ScreenManager {

    /**
     * Единственный экземпляр менеджера экранов (паттерн Singleton).
     */
    private static ScreenManager instance;
    /**
     * Текущий активный экран.
     */
    private Screen current;
    /**
     * История переходов между экранами.
     */
    private List history = new ArrayList<>();
    /**
     * Слушатель, отвечающий за управление экранами.
     */
    private Game owner;

    private ScreenManager() {
    }

    /**
     * Возвращает единственный экземпляр менеджера экранов.
     * Если экземпляр ещё не создан, создаёт его.
     *
     * @return экземпляр ScreenManager
     */
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public enum ScreenType {
        LOADING {
            @Override
            public BaseScreen create(Object... args) {
                // args[0] must be a GameResources. Empty args throws
                // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
                return new LoadingScreen((GameResources) args[0]);
            }
        },
        GAME {
            @Override
            public BaseScreen create(Object... args) {
                return new GameScreen((GameResources) args[0]);
            }
        };

        /**
         * Метод для создания нового экрана на основе типа.
         * @param args аргументы для создания экрана
         * @return созданный экран
         */
        public abstract BaseScreen create(Object... args);
    }

    /**
     * Ищет обработчик для перехода нового экрана.
     *
     * @param data данные о текущем переходе
     */
    private void notifyHidden(ScreenTransition data) {
        findHandler(data);
    }

    /**
     * Запускает переход, ищет для него обработчик и добавляет запись в историю.
     *
     * @param data данные о текущем переходе
     */
    private void prepare(ScreenTransition data) {
        data.start();
        findHandler(data);
        history.add(null);
    }

    /**
     * Ищет обработчик перехода в истории.
     * Для непустой истории метод завершается исключением.
     *
     * @param data данные о текущем переходе
     * @return null, если история пуста
     */
    private ScreenTransitionHandler findHandler(ScreenTransition data) {
        Iterator iterator = history.iterator();
        if (iterator.hasNext()) {
            throw null;
        }
        return null;
    }

    /**
     * Возвращает текущий активный экран.
     *
     * @return текущий экран
     */
    public Screen getCurrent() {
        return current;
    }

    /**
     * Преобразует текущий экран к указанному типу.
     *
     * @param screenClass класс экрана для приведения
     * @param <T> тип экрана
     * @return приведённый экран
     */
    public <T extends BaseScreen> T getCurrentAs(Class<T> screenClass) {
        // Throws ClassCastException if the current screen is not of screenClass. Returns null
        // while no screen has been shown.
        return screenClass.cast(current);
    }

    /**
     * Устанавливает слушатель, управляющий экранами.
     *
     * @param owner слушатель
     */
    public void setOwner(Game owner) {
        // Must be called before show, which reads and writes the owner's screen.
        this.owner = owner;
    }

    /**
     * Показывает экран указанного типа с заданными аргументами.
     * Если текущий экран является переходом, подготавливает переход.
     * Если новый экран является переходом, ищет для него обработчик.
     * Заменяет текущий экран и уничтожает предыдущий.
     *
     * @param type тип экрана для отображения
     * @param args аргументы для создания экрана
     */
    public void show(ScreenType type, Object... args) {
        // The screen to dispose is taken from the owner, not from current, so it is the one
        // actually on display.
        Screen previousScreen = owner.getScreen();

        if (ScreenTransition.class.isInstance(current)) {
            prepare((ScreenTransition) current);
        }

        // onCreate runs before the owner shows the screen, so show() and buildUi always come after
        // it.
        BaseScreen screen = type.create(args);
        current = screen;
        screen.onCreate();

        if (ScreenTransition.class.isInstance(screen)) {
            notifyHidden(null);
        }

        owner.setScreen(screen);

        // Disposal comes only after setScreen, so the old screen is never freed while it is still
        // the owner's screen. It is null on the first call.
        if (previousScreen != null) {
            previousScreen.dispose();
        }
    }
}
