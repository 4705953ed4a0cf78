package ads;

import com.badlogic.gdx.ai.msg.MessageManager;

import video.RewardVideo;

/**
 * Stand-in for the ad service, which this build does not contain. Interstitials never show, and
 * a rewarded-video request answers that no video is ready.
 */
public final class AdManager {

    /**
     * The rewarded video the popups ask about. It is never ready.
     */
    public static RewardVideo rewardVideo = new RewardVideo();

    private AdManager() {
    }

    /**
     * Shows an interstitial ad when one is loaded. None ever is.
     */
    public static void showInterstitial() {
    }

    /**
     * Asks for a rewarded video and tells the popups (message 20) whether one is ready.
     */
    public static void requestRewardedVideo() {
        MessageManager.getInstance().dispatchMessage(20, Boolean.valueOf(rewardVideo.isReady()));
    }
}
