package video;

/**
 * Stand-in for the rewarded video of the ad service, which this build does not contain. No video
 * is ever loaded, so isReady() stays false; show() plays nothing and grants the reward at once.
 */
public class RewardVideo {

    /**
     * True once a video is loaded and can be shown. The stand-in loads none.
     */
    public boolean isReady() {
        return false;
    }

    /**
     * Plays the video. The stand-in video ends at once and grants its reward.
     */
    public void show(Runnable onReward) {
        onReward.run();
    }
}
