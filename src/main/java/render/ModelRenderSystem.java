package render;

import com.badlogic.ashley.core.ComponentMapper;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.systems.IteratingSystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Disposable;
import com.ixrilix.stackball.entity.components.ColorComponent;
import com.ixrilix.stackball.entity.components.ModelComponent;
import com.ixrilix.stackball.entity.components.TextureComponent;
import com.ixrilix.stackball.entity.components.TransformComponent;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import app.assets.GameAssets;
import app.assets.ScreenMetrics;
import app.graphics.GradientBackground;
import app.graphics.ParticleOverlay;

/**
 * IteratingSystem subclass to handle rendering of the application's 3D models.
 * Models flagged for the FBO are drawn to a frame-buffer whose texture is drawn over the particle effects.
 * 
 * @see GradientBackground
 * @see ModelComponent
 * @see ParticleOverlay
 * 
 */
public class ModelRenderSystem extends IteratingSystem implements Disposable, Resettable {

	// Shader used to render the game objects.
	private ShaderProgram modelShader;

	// Shader used to render the instanced meshes.
	private ShaderProgram instancedShader;

	// Temporary RenderKey used during rendering.
	private RenderKey currentKey;

	// Our camera for rendering the game's 3D entities.
	private PerspectiveCamera worldCamera;

	// Frame-buffer object the FBO models are rendered to.
	private FrameBuffer fbo;

	// Texture region showing the frame-buffer's color texture.
	private TextureRegion fboRegion;

	// Component mappers used to optimize polling.
	private final ComponentMapper transformMapper = ComponentMapper.getFor(TransformComponent.class);
	private final ComponentMapper modelMapper = ComponentMapper.getFor(ModelComponent.class);
	private final ComponentMapper textureMapper = ComponentMapper.getFor(TextureComponent.class);
	private final ComponentMapper colorMapper = ComponentMapper.getFor(ColorComponent.class);

	// Hash-map containing all of the entity data we'll render.
	private ArrayMap opaqueRenders;

	// Hash-map containing the instance data of the instanced meshes we'll render.
	private ArrayMap instancedRenders;

	// Hash-map containing the data we'll render to the FBO.
	private ArrayMap fboRenders;

	// SpriteBatch used to draw the FBO texture.
	private Batch batch;

	// Our camera for rendering the FBO texture and particles.
	private Camera viewCamera;

	// Renderer for drawing particle effects.
	private ParticleOverlay particleRenderer;

	// Renderer for drawing the gradient background.
	private GradientBackground backgroundRenderer;

	// Texture used in the absence of a TextureComponent.
	private Texture whiteTexture;

	// Temporary vector used to help render particle effects.
	private Vector3 tempVector;

	/**
	 * Constructs a ModelRenderSystem using the provided SpriteBatch and Camera to draw the FBO texture.
	 * 
	 * @param batch
	 * SpriteBatch used to draw the FBO texture.
	 * 
	 * @param camera
	 * Camera for projecting the FBO's coordinates onto the screen.
	 */
	public ModelRenderSystem(final Batch batch, final Camera camera) {
		// Entities need both a transform and a model to be processed. The color component is read
		// below without a null check.
		super(Family.all(TransformComponent.class, ModelComponent.class).get());
		// Initialize our world camera.
		this.initCamera();

		// Load our shaders.
		this.loadShaders();

		// Initialize our frame-buffer object.
		this.initFrameBuffer();

		// Initialize our render data.
		this.opaqueRenders = new ArrayMap();
		// Each instanced key keeps its FloatBuffer across frames. The buffers are cleared after
		// drawing, not removed, so keys stay until reset().
		this.instancedRenders = new ArrayMap();
		this.fboRenders = new ArrayMap();

		// Link the relevant variables.
		this.batch = batch;
		this.viewCamera = camera;
		
		// The overlay draws with the same batch that dispose() disposes, so this system takes
		// ownership of the batch passed in.
		this.particleRenderer = new ParticleOverlay(batch);
		this.backgroundRenderer = new GradientBackground(camera);
		
		// Create a dummy white texture.
		this.whiteTexture = new Texture("models/white.png");

		// Initialize our temporary vector.
		this.tempVector = new Vector3();
	}

	/**
	 * Begins a pass of rendering to the FrameBufferObject.
	 */
	private void beginFboPass() {
		// Begin rendering to our frame-buffer object.
		this.fbo.begin();

		// Clear the frame-buffer.
		Gdx.gl.glClearColor(1, 1, 1, 0);
		// Clearing to alpha 0 leaves pixels with no model transparent, so the particles show
		// through when this texture is drawn over them.
		Gdx.gl.glClearDepthf(1f);
		// Depth clears to the far value 1, so the first fragment at any pixel passes the LEQUAL
		// test.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		// Set up our GL properties.
		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		Gdx.gl.glDepthMask(true);
		Gdx.gl.glDepthFunc(GL20.GL_LEQUAL);
		Gdx.gl.glDepthRangef(0, 1);
		Gdx.gl.glEnable(GL20.GL_CULL_FACE);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		// This uses the same blend function as the on-screen model pass.
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * Ends a pass of rendering to the FrameBufferObject.
	 */
	private void endFboPass() {
		// Disable the depth testing, culling and blending we had enabled.
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
		// These stay off after the pass, so the background and background particles drawn next are
		// neither depth-tested nor culled.
		Gdx.gl.glDisable(GL20.GL_CULL_FACE);
		Gdx.gl.glDisable(GL20.GL_BLEND);

		// Finish our pass.
		this.fbo.end();
	}

	/**
	 * Performs default initialization of a PerspectiveCamera object to allow us to use it for rendering.
	 */
	private void initCamera() {
		// Initialize our world camera.
		this.worldCamera = new PerspectiveCamera(50f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Set the position and orientation of the world camera.
		this.worldCamera.position.set(0f, 1.5f, 6f);
		this.worldCamera.lookAt(0f, -0.5f, 0f);

		// Default initialization for the worldCamera.
		this.worldCamera.near = 0.01f;
		// A 0.01 near plane against a 100 far plane is a 1:10000 ratio, which spends most depth
		// precision close to the camera.
		this.worldCamera.far = 100f;
		// Only update() refreshes combined, and it is called only here, so later changes to
		// position or viewport don't reach the shaders.
		this.worldCamera.update();
	}

	/**
	 * Initializes the FrameBufferObject the FBO models are rendered to.
	 */
	private void initFrameBuffer() {
		// Create and initialize a frame-buffer object.
		GLFrameBuffer.FrameBufferBuilder frameBufferBuilder = new GLFrameBuffer.FrameBufferBuilder(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());

		// Add the buffer attachments.
		frameBufferBuilder.addColorTextureAttachment(GL30.GL_RGBA8, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE);
		// Both attachments take the window size at construction. The depth attachment is a 32-bit
		// float texture, not a renderbuffer.
		frameBufferBuilder.addDepthTextureAttachment(GL30.GL_DEPTH_COMPONENT32F, GL20.GL_FLOAT);

		// Build the frame-buffer.
		this.fbo = frameBufferBuilder.build();

		// Set up the texture region used to paint the frame-buffer.
		this.fboRegion = new TextureRegion(this.fbo.getColorBufferTexture());

		// Flip the region.
		this.fboRegion.flip(false, true);
	}

	/**
	 * Loads the shaders we require to render our 3D models.
	 */
	private void loadShaders() {
		// Store the reference to the uber-shader.
		this.modelShader = GameAssets.instance.uberShader;

		// Store the reference to the instanced uber-shader.
		this.instancedShader = GameAssets.instance.uberInstShader;
	}

	/**
	 * Render method for meshes with transforms.
	 * 
	 * @param key
	 * RenderKey containing the mesh to draw and the texture to use.
	 * 
	 * @param transform
	 * Transform matrix containing the mesh's transform.
	 * 
	 * @param shader
	 * ShaderProgram to link to before rendering.
	 */
	private void renderMesh(final RenderKey key, final Matrix4 transform, final ShaderProgram shader) {
		// Bind the shader program.
		shader.bind();

		// Assign the world matrix to the shader.
		shader.setUniformMatrix("u_mvpMatrix", this.worldCamera.combined);

		// Assign the transform component to our shader program.
		shader.setUniformMatrix("u_transform", transform);

		// Pass the light position to the shader.
		shader.setUniformf("u_light", 1f, 2.6f, 1.2f);

		// Pass the camera position to the shader.
		shader.setUniformf("u_cameraPosition", this.worldCamera.position);

		// Bind the texture.
		key.texture.bind(0);

		// Tell the shader which texture unit we are using.
		shader.setUniformi("u_texture", 0);
		
		// Tell the shader which color to use.
		Color color = key.color;
		// Only keys from the opaque and FBO maps reach this method, and those keys are always
		// built with a color. Instanced keys leave color null.
		shader.setUniformf("u_color", color.r, color.g, color.b, color.a);

		// Bind the mesh to the shader.
		key.mesh.bind(shader);

		// Render the mesh.
		key.mesh.render(shader, GL20.GL_TRIANGLES);

	}

	/**
	 * Render method for meshes with an unknown set of instances.
	 * 
	 * @param key
	 * RenderKey containing the mesh to draw and the texture to use.
	 * 
	 * @param instancedBuffer
	 * Buffer holding the per-instance data.
	 * 
	 * @param shader
	 * ShaderProgram to link to before rendering.
	 */
	private void renderInstanced(final RenderKey key, final FloatBuffer instancedBuffer, final ShaderProgram shader) {
		// Bind the shader program.
		shader.bind();

		// Assign the world matrix to the shader.
		shader.setUniformMatrix("u_mvpMatrix", this.worldCamera.combined);

		// Pass the light position to the shader.
		shader.setUniformf("u_light", 1f, 2.6f, 1.2f);

		// Pass the camera position to the shader.
		shader.setUniformf("u_cameraPosition", this.worldCamera.position);

		// Bind the texture.
		key.texture.bind(0);

		// Tell the shader which texture unit we are using.
		shader.setUniformi("u_texture", 0);

		// Bind the mesh to the shader.
		key.mesh.bind(shader);

		// Load in our instance data.
		key.mesh.setInstanceData(instancedBuffer);

		// Render the mesh.
		key.mesh.render(shader, GL20.GL_TRIANGLES);
	}

	/**
	 * Disposes of the ModelRenderSystem's resources.
	 */
	public void dispose() {
		// Dispose of the batch.
		this.batch.dispose();

		// Clear the particle overlay.
		this.particleRenderer.dispose();

		// Get rid of the gradient background.
		this.backgroundRenderer.dispose();

		// Clear the current render key.
		this.currentKey = null;

		// Dispose of the white texture.
		this.whiteTexture.dispose();

		// Dispose of the frame-buffer and its color and depth textures.
		this.fbo.dispose();
	}

	/**
	 * Update method for the system.
	 * 
	 * @param deltaTime
	 * The amount of time since the last render.
	 */
	@Override
	public void update(float deltaTime) {
		// Call the parent's update method to process the entities.
		super.update(deltaTime);

		// Begin rendering to the FBO.
		this.beginFboPass();

		// Render the FBO entities.
		for(Object keyObj: this.fboRenders.keys()) {
			// Get the key that corresponds to the iteration.
			final RenderKey key = (RenderKey) keyObj;
			// Every non-instanced entity gets a new RenderKey, and RenderKey keeps Object identity
			// equality, so each entry here is one draw with its own transform.
			this.renderMesh(key, (Matrix4) this.fboRenders.get(key), this.modelShader);
		}
		// End rendering to the FBO.
		this.endFboPass();
		
		// Clear the screen.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
				
		// Render the gradient background.
		this.backgroundRenderer.render();
				
		// Render the particle effects in the background.
		this.particleRenderer.renderBackground(deltaTime);			
				
		// Enable depth, back-face culling, and blending.
		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		// The background and background particles are drawn before depth testing is enabled, so
		// the models simply draw over them.
		Gdx.gl.glEnable(GL20.GL_CULL_FACE);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
				
		// Render our standard (non-FBO) elements.
		for(Object keyObj: this.opaqueRenders.keys()) {
			// Get the key that corresponds to the iteration.
			final RenderKey key = (RenderKey) keyObj;
			this.renderMesh(key, (Matrix4) this.opaqueRenders.get(key), this.modelShader);
		}

		// Set up our temporary variables to fill and clear the buffers.
		FloatBuffer iterativeBuffer;
		// These locals are shared by the draw loop and the clearing loop below.
		int iterative, lastIndex;

		// Render our instanced entities.
		for(Object keyObj: this.instancedRenders.keys()) {
			// Get the key that corresponds to the iteration.
			final RenderKey key = (RenderKey) keyObj;
			iterativeBuffer = (FloatBuffer) this.instancedRenders.get(key);

			// If we're missing data...
			if(iterativeBuffer.remaining() > 0) {
				// ...fill in 0's.
				iterative = iterativeBuffer.position();
				// Position counts the floats written this frame. Absolute puts zero the rest
				// without moving it: with numFloats 200 and 3 instances of 20 floats, floats 60 to
				// 199 become 0.
				lastIndex = iterativeBuffer.limit();
				for(; iterative < lastIndex; iterative++)
					iterativeBuffer.put(iterative, 0);
			}

			// Rewind our buffer and render the entity.
			((Buffer) iterativeBuffer).rewind();
			// The buffer was just rewound to position 0 with its limit unchanged, so every slot is
			// uploaded, written or zeroed.
			this.renderInstanced(key, iterativeBuffer, this.instancedShader);
		}

		// Disable depth, back-face culling, and blending.
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
		Gdx.gl.glDisable(GL20.GL_CULL_FACE);
		Gdx.gl.glDisable(GL20.GL_BLEND);
		// Depth writes stay off for the overlay passes. beginFboPass turns them back on.
		Gdx.gl.glDepthMask(false);

		// Determine the location we should place the particle emitters at.
		// The first FBO model's matrix holds its height in M13, which serves as a decent proxy. A
		// frame without one keeps the last height.
		if(this.fboRenders.size > 0)
			this.tempVector.set(0, ((Matrix4) this.fboRenders.getValueAt(0)).val[Matrix4.M13], 0);

		// Render the particles, passing the projected height relative to the screen height.
		this.particleRenderer.renderForeground(deltaTime, this.worldCamera.project(this.tempVector).y / ScreenMetrics.screenHeight);

		// Set the batch to the same camera as our background particles.
		this.batch.setProjectionMatrix(this.viewCamera.combined);
		// The particle overlay shares this batch, so the tint is reset to opaque white before
		// drawing the FBO texture.
		this.batch.setColor(1f, 1f, 1f, 1f);

		// Start the batch and render the FBO.
		this.batch.begin();
		// This draws after the foreground particles, so FBO models appear above them. The region
		// was flipped because the framebuffer texture is stored bottom-up.
		this.batch.draw(this.fboRegion, 0f, 0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.batch.end();

		// Clear the map of FBO entities we posted.
		this.fboRenders.clear();

		// Clear the map of non-instanced entities we posted.
		this.opaqueRenders.clear();

		// Clear the instanced entities.
		for(Object keyObj: this.instancedRenders.keys()) {
			// Get the key that corresponds to the iteration.
			final RenderKey key = (RenderKey) keyObj;
			// clear() resets position to 0 and limit to capacity. The buffer stays in the map for
			// reuse next frame.
			iterativeBuffer = (FloatBuffer) this.instancedRenders.get(key);
			((Buffer) iterativeBuffer).clear();
		}
	}

	/**
	 * Collects the render data of an entity, to be drawn in the next update.
	 * 
	 * @param entity
	 * Entity to poll.
	 * 
	 * @param deltaTime
	 * Amount of time that has passed since the last update iteration.
	 */
	@Override
	protected void processEntity(Entity entity, float deltaTime) {
		// Initialize references to the game's components.
		final ModelComponent modelCom = (ModelComponent) this.modelMapper.get(entity);
		final Mesh mesh = modelCom.mesh;
		final Matrix4 transform = ((TransformComponent) this.transformMapper.get(entity)).transform;
		final TextureComponent textureCom = (TextureComponent) this.textureMapper.get(entity);
		// Only the texture has a fallback. Every entity this family matches must also carry a
		// ColorComponent.
		final ColorComponent colorCom = (ColorComponent) this.colorMapper.get(entity);
		final Color color = colorCom.color;

		// If we'd like to render using instancing...
		if(mesh.isInstanced()) {
			// Instanced keys match on mesh alone, so the first entity's texture is used for every
			// instance of that mesh.
			this.currentKey = null;
			for(int iterative = 0; iterative < this.instancedRenders.size; iterative++) {
				final RenderKey key = (RenderKey) this.instancedRenders.getKeyAt(iterative);
				if(key.mesh.equals(mesh)) {
					this.currentKey = key;
					break;
				}
			}

			// If we didn't find any keys...
			if(this.currentKey == null) {
				// ...create one and add the data.
				this.currentKey = new RenderKey(mesh, (textureCom == null ? this.whiteTexture : textureCom.texture));
				// Capacity comes from the first entity seen with this mesh. Later entities'
				// numFloats are ignored.
				this.instancedRenders.put(this.currentKey, BufferUtils.newFloatBuffer(modelCom.numFloats));
			}

			// Add the instance data to the map.
			final FloatBuffer floatBuffer = (FloatBuffer) this.instancedRenders.get(this.currentKey);
			// Each instance appends 20 floats: 16 column-major matrix values, then RGBA. More than
			// numFloats / 20 instances in one frame overflows the put.
			floatBuffer.put(transform.val);
			floatBuffer.put(color.r);
			floatBuffer.put(color.g);
			floatBuffer.put(color.b);
			floatBuffer.put(color.a);
		} else {
			// ... otherwise, if we'd like to render a non-instanced object...

			// ...if the model is marked as needing an FBO...
			if(modelCom.isFBO)
				// ...put it in the FBO map.
				this.fboRenders.put(new RenderKey(mesh, (textureCom == null ? this.whiteTexture : textureCom.texture), color), transform);
			else					
				// ... put it in the opaque map.
				this.opaqueRenders.put(new RenderKey(mesh, (textureCom == null ? this.whiteTexture : textureCom.texture), color), transform);
		}
	}

	/**
	 * Resets the relevant variables of the ModelRenderSystem.
	 */
	@Override
	public void reset() {
		// Clear the opaque RenderKeys.
		this.fboRenders.clear();
		// Dropping the instanced keys also drops their buffers. New ones are allocated on the next
		// processEntity.
		this.opaqueRenders.clear();

		// Clear the instanced RenderKeys.
		this.instancedRenders.clear();
	}

	/**
	 * Sets the color of the particle emitters.
	 * 
	 * @param color
	 * Color to paint the emitters.
	 */
	public void setEmitterTint(final Color color) {
		// Set the emitters to the provided color's components.
		this.particleRenderer.crumbsEffect.getEmitters().first().getTint().
		setColors(new float[] {color.r, color.g, color.b, color.a});
	}

	/**
	 * Sets the target colors of the gradient background.
	 * 
	 * @param targetColors
	 * Colors the gradient background should use.
	 */
	public void setGradientColors(final Color[] targetColors) {
		// Set the gradient colors as our target.
		this.backgroundRenderer.targetColors = targetColors;
	}

	/**
	 * Nested class that represents a key to a mesh and texture pair, so that we can draw repeated items in bulk.
	 */
	private static class RenderKey {

		// The mesh associated with the key.
		public Mesh mesh;

		// The texture associated with the key.
		public Texture texture;

		// The color associated with the key.
		public Color color;

		// Constructs a RenderKey with the given texture.
		public RenderKey(final Mesh mesh, final Texture texture) {
			// This constructor is used only for instanced keys, and it leaves color null.
			// renderInstanced never reads color.
			this.mesh = mesh;
			this.texture = texture;
		}

		// Constructs a RenderKey with the given texture and color.
		public RenderKey(final Mesh mesh, final Texture texture, final Color color) {
			this.mesh = mesh;
			this.texture = texture;
			this.color = color;
		}

	}

}
