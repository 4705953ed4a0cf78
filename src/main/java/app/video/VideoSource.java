/*
 * One candidate stream for a video: a required URL and MIME type, checked non-null at
 * construction, plus an optional resolution and bitrate that may be null. Instances compare and
 * hash by all four fields.
 */
package app.video;

import android.net.Uri;
import runtime.Preconditions;

public final class VideoSource {
    private final Uri url;
    private final String mimeType;
    private final VideoResolution resolution;
    /**
     * The bitrate is boxed so that an unknown bitrate can be null.
     */
    private final Long bitrate;

    public VideoSource(Uri url, String mimeType, VideoResolution resolution, Long bitrate) {
        Preconditions.checkNotNull(url, "url");
        Preconditions.checkNotNull(mimeType, "mimeType");
        this.url = url;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.bitrate = bitrate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSource)) {
            return false;
        }
        VideoSource that = (VideoSource) other;
        if (!Preconditions.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Preconditions.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!Preconditions.areEqual(this.resolution, that.resolution)) {
            return false;
        }
        if (!Preconditions.areEqual(this.bitrate, that.bitrate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url and mimeType are hashed directly, while a null resolution or bitrate counts as 0.
        // With both null the result is ((u*31 + m)*31)*31, where u and m are the URL and MIME
        // hashes.
        int result = this.url.hashCode();
        int result2 = ((((result * 31) + this.mimeType.hashCode()) * 31) + (this.resolution == null ? 0 : this.resolution.hashCode())) * 31;
        Long l = this.bitrate;
        return result2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DivVideoSource(url=" + this.url + ", mimeType=" + this.mimeType + ", resolution=" + this.resolution + ", bitrate=" + this.bitrate + ')';
    }
}
