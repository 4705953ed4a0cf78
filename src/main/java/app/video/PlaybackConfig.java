/*
 * Immutable playback settings: autoplay, mute and repeat flags plus an optional JSON payload.
 * Instances are compared and hashed by value across all four fields.
 */
package app.video;

import runtime.Preconditions;
import org.json.JSONObject;

/**
 * Configuration for video playback.
 */
public final class PlaybackConfig {
    private final boolean autoplay;
    private final boolean isMuted;
    private final boolean repeatable;
    private final JSONObject payload;

    /**
     * Instantiates a new Div player playback config.
     *
     * @param autoplay   the autoplay
     * @param muted      the muted
     * @param repeatable the repeatable
     * @param payload    the payload
     */
    public PlaybackConfig(boolean autoplay, boolean muted, boolean repeatable, JSONObject payload) {
        this.autoplay = autoplay;
        this.isMuted = muted;
        this.repeatable = repeatable;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackConfig)) {
            return false;
        }
        PlaybackConfig that = (PlaybackConfig) other;
        if (this.autoplay != that.autoplay) {
            return false;
        }
        if (this.isMuted != that.isMuted) {
            return false;
        }
        if (this.repeatable != that.repeatable) {
            return false;
        }
        // The payload is compared last, after the cheaper flag checks, and goes through
        // Preconditions.areEqual rather than a direct equals call.
        if (!Preconditions.areEqual(this.payload, that.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses a multiplier of 31, with true as 1, false as 0 and a null payload as 0.
        // For autoplay on, muted off, repeat on and no payload, the steps give 1, then 31, then
        // 962, then 29822.
        int result = autoplay ? 1 : 0;
        result = 31 * result + (isMuted ? 1 : 0);
        result = 31 * result + (repeatable ? 1 : 0);
        result = 31 * result + (payload == null ? 0 : payload.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output reads DivPlayerPlaybackConfig(autoplay=..., isMuted=..., repeatable=...,
        // payload=...).
        return "DivPlayerPlaybackConfig(autoplay=" + autoplay + ", isMuted=" + isMuted + ", repeatable=" + repeatable + ", payload=" + payload + ')';
    }
}
