package modules;

import app.video.VideoSource;
import registry.CommandSource;
import timing.TimerSource;

/**
 * What a view graph takes from its activity. The sources and states are new on each call; the
 * video source is the one given.
 */
public class ActivityModule {
    private final boolean enabled;
    private final VideoSource videoSource;

    public ActivityModule(boolean enabled, VideoSource videoSource) {
        this.enabled = enabled;
        this.videoSource = videoSource;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public VideoSource videoSource() {
        return videoSource;
    }

    public ActivityState activityState() {
        return new ActivityState();
    }

    public CommandSource commandSource() {
        return new CommandSource();
    }

    public ContextHolder contextHolder() {
        return new ContextHolder();
    }

    public TimerSource timerSource() {
        return new TimerSource();
    }
}
