package render;

import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.ai.msg.MessageManager;
import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.IntArray;

/** Test setup: a headless libGDX whose input processor is an InputMultiplexer, as GameScreen gives. */
public final class Headless {
    private static boolean started;
    private static final InputMultiplexer multiplexer = new InputMultiplexer();

    public static synchronized void start() {
        if (!started) {
            new HeadlessApplication(new ApplicationAdapter() {});
            Tween.setCombinedAttributesLimit(4);
            Tween.registerAccessor(Matrix4.class, new Matrix4Accessor());
            started = true;
        }
        // Set each time, as another test's HeadlessApplication puts its own input in place; each
        // test's systems listen alone.
        Gdx.input = new MockInput() {
            @Override
            public InputProcessor getInputProcessor() {
                return multiplexer;
            }
        };
        multiplexer.clear();
        MessageManager.getInstance().clear();
    }

    /** Records the codes of the messages it is registered for. */
    public static IntArray listen(int... codes) {
        final IntArray got = new IntArray();
        MessageManager.getInstance().addListeners(new Telegraph() {
            @Override
            public boolean handleMessage(Telegram msg) {
                got.add(msg.message);
                return false;
            }
        }, codes);
        return got;
    }
}
