package render;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.ixrilix.stackball.entity.components.PieceComponent;
import com.ixrilix.stackball.entity.components.StateComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import app.graphics.GameConfig;
import app.graphics.WheelMath;

import com.badlogic.gdx.ai.msg.MessageManager;

/**
 * IteratingSystem subclass that handles the input for dropping pieces and moves the piece entities accordingly.
 * 
 * @see GameConfig
 * @see StackRotationSystem
 * 
 */
public class PieceInputSystem extends IteratingSystem implements Resettable {

	// The transform distance that our piece can travel per time-step.
	private float translationStep;

	// Boolean flags used to help us determine what state the drop is in.
	private boolean dropping, returning, landing, settled;

	// The entity our input system is poised to, and the NEXT upcoming piece.
	public Entity currentPiece, nextPiece;

	// Component mappers used to simplify polling for components.
	private final ComponentMapper transformMapper = ComponentMapper.getFor(TransformComponent.class);
	private final ComponentMapper stateMapper = ComponentMapper.getFor(StateComponent.class);

	// Our anonymous input adapter.
	private InputAdapter inputListener = new InputAdapter() {

		/**
		 * Method to start dropping our current piece.
		 */
		private void startDrop() {
			// Only drop while the flag is off.
			if(!GameConfig.dropLocked) {
				PieceInputSystem.this.dropping = true;

				// Set the current piece to the drop state.
				StateComponent scom = (StateComponent) PieceInputSystem.this.stateMapper.get(PieceInputSystem.this.currentPiece);
				// Without a state component on the current piece, no states change and message 0
				// is sent instead, but dropping is already set.
				if(scom != null) {
					scom.state = 3;
				
					// Set the next piece to the reveal state.
					scom = (StateComponent) PieceInputSystem.this.stateMapper.get(PieceInputSystem.this.nextPiece);
					// The next piece is assumed to have a StateComponent whenever the current
					// piece does.
					scom.state = 8;
				}
				else {
					// Send message 0 instead.
					MessageManager.getInstance().dispatchMessage(0);
				}
			}
		}

		/**
		 * Method to stop dropping our current piece and start returning.
		 */
		private void stopDrop() {
			// Turn off the dropping we performed earlier.
			PieceInputSystem.this.dropping = false;

			// Signal that we want to return to the default state.
			PieceInputSystem.this.returning = true;

			// Update the next piece's state.
			if(nextPiece != null) {
				final StateComponent scom = (StateComponent) PieceInputSystem.this.stateMapper.get(PieceInputSystem.this.nextPiece);
				if(scom != null)
					scom.state = 7;
			}

			// Reset our combo count to 0.
			PieceInputSystem.this.getEngine().getSystem(StackRotationSystem.class).comboCount = 0;
		}

		@Override
		public boolean keyDown(int keycode) {

			if(GameConfig.dropLocked) {
				super.keyDown(keycode);
			}

			switch(keycode) {

			case Keys.SPACE: // Start dropping the current piece.
				this.startDrop();
				break;
			case Keys.N:
				MessageManager.getInstance().dispatchMessage(0);
				break;
			case Keys.U:
				MessageManager.getInstance().dispatchMessage(12);
				break;
				
			case Keys.G: // Pause.
				MessageManager.getInstance().dispatchMessage(1);
				GameConfig.paused = true;
				break;
			
			// update() skips all movement while scaleFactor is 0, so this key freezes and
			// unfreezes pieces.
			case Keys.P: // Toggle the scale factor.
				if(GameConfig.scaleFactor == 1f)
					GameConfig.scaleFactor = 0f;
				else
					GameConfig.scaleFactor = 1f;
				break;
			}

			// InputAdapter returns false, so the multiplexer still passes each key to the
			// processors after this one.
			return super.keyDown(keycode);
		}

		@Override
		public boolean keyUp(int keycode) {
			switch(keycode) {

			case Keys.SPACE:

				// Stop dropping the current piece.
				this.stopDrop();

				break;
			}

			return super.keyUp(keycode);
		}

		@Override
		public boolean touchDown(int x, int y, int pointer, int button) {
			// Begin dropping the current piece.
			this.startDrop();
			return super.touchDown(x, y, pointer, button);
		}

		@Override
		public boolean touchUp(int x, int y, int pointer, int button) {
			// Stop dropping the current piece.
			this.stopDrop();
			return super.touchUp(x, y, pointer, button);
		}

	};

	/**
	 * Default constructor.
	 */
	public PieceInputSystem() {
		// The current input processor must already be an InputMultiplexer, or this cast throws.
		super(Family.all(TransformComponent.class, PieceComponent.class).get());
		// Add our custom listener.
		((InputMultiplexer) Gdx.input.getInputProcessor()).addProcessor(inputListener);
	}

	/**
	 * Update method for the input system.
	 * 
	 * @param deltaTime
	 * The amount of time since the last update iteration.
	 */
	public void update(float deltaTime) {

		// If the game isn't paused and the scale factor isn't zero...
		if(!GameConfig.paused && GameConfig.scaleFactor != 0f) {
			if(dropping || returning) {
				// At 60 fps this is about 0.0583 per frame. The height accumulates the same step as
				// the piece translation.
				this.translationStep = deltaTime * 3.5f;
				GameConfig.currentHeight += this.translationStep;
				super.update(deltaTime);
			}

			// processEntity sets landing during the pass above, so landing is handled in the same
			// update call.
			if(landing) {
				// The entity is done returning.
				returning = false;

				// With dropping and returning both false, this pass takes the snap branch in
				// processEntity.
				super.update(deltaTime);

				// Update the current piece's state.
				StateComponent scom;
				scom = (StateComponent) PieceInputSystem.this.stateMapper.get(PieceInputSystem.this.currentPiece);
				// The current piece must have a StateComponent here.
				scom.state = 1;

				// Snap the height with WheelMath.
				GameConfig.currentHeight = WheelMath.snap(GameConfig.currentHeight);

				// Landing has been handled.
				landing = false;

				// The settled pass runs only above 9 coins. The coin count is reset either way.
				if(GameConfig.coins > 9) {
					// Process the entities once more while settled.
					settled = true;
					super.update(deltaTime);
					settled = false;
				}
				// Reset the coin count.
				GameConfig.coins = 0;
			}
		}
	}

	/**
	 * Processes a piece entity during an update.
	 * 
	 * @param entity
	 * The piece entity to process.
	 */
	@Override
	protected void processEntity(Entity entity, float deltaTime) {

		// Grab the references to the relevant controller components.
		final TransformComponent controllerTrans = (TransformComponent) PieceInputSystem.this.transformMapper.get(entity);

		// If the pieces have settled...
		if(settled) {

			// Exact comparison with 0 relies on translations having just been snapped.
			if(controllerTrans.getTranslationY() == 0f && GameConfig.currentHeight != 0) {
				StateComponent scom = (StateComponent) PieceInputSystem.this.stateMapper.get(entity);
				scom.state = 6;
			}
		} else {

			if(dropping)
				// Move the piece by our translation step.
				controllerTrans.translationY(translationStep);
			else if(returning) {

				// Move the piece by our translation step.
				controllerTrans.translationY(translationStep);

				// Landing is flagged once any processed piece reaches Y >= 0. update() handles it
				// after this pass.
				if(controllerTrans.getTranslationY() >= 0f && !landing)
					landing = true;

			} else {
				// Snap our translation with WheelMath.
				controllerTrans.setTranslationY(WheelMath.snap(controllerTrans.getTranslationY()));
			}

		}

	}

	/**
	 * Resets the relevant variables in our InputSystem instance.
	 */
	public void reset() {
		// Only the drop flags are reset. The piece references and GameConfig values are left as
		// they are.
		this.dropping = this.returning = this.settled = this.landing = false;
	}

}
