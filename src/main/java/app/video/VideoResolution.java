/*
 * Value type for a video size, compared by both dimensions and printed as Resolution(width=W,
 * height=H).
 */
package app.video;

/**
 * Immutable width and height of a video source, in pixels.
 */
public final class VideoResolution {
    private final int width;
    private final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof VideoResolution)) {
            return false;
        }
        VideoResolution that = (VideoResolution) other;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // Mixes both sides so the hash follows equals; for example, 1920 by 1080 gives 31 * 1920 +
        // 1080 = 60600.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "Resolution(width=" + width + ", height=" + height + ')';
    }
}
