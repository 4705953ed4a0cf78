/*
 * Gathers nineteen part providers, from scheduler through result, into one Factory over the
 * ViewDelegate constructor, so that a single provider stands for the view delegate and all its
 * inputs.
 */
package core;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the view delegate from its parts.
 */
public final class ViewDelegateFactory {
    private ViewDelegateFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> scheduler, ValueProvider<?> logging, ValueProvider<?> presenterRoot,
            ValueProvider<?> root, ValueProvider<?> route, ValueProvider<?> routeStack,
            ValueProvider<?> action, ValueProvider<?> window, ValueProvider<?> resultHandler,
            ValueProvider<?> command, ValueProvider<?> dialog, ValueProvider<?> presenterState,
            ValueProvider<?> screenState, ValueProvider<?> mediaPlayer, ValueProvider<?> video,
            ValueProvider<?> videoView, ValueProvider<?> audio, ValueProvider<?> texture,
            ValueProvider<?> result) {
        // The providers pass to Factory in the same order as the parameters, and the media parts
        // (mediaPlayer, video, videoView, audio, texture) sit together near the end.
        return new Factory(ViewDelegate::new,
                scheduler, logging, presenterRoot, root, route, routeStack, action, window,
                resultHandler, command, dialog, presenterState, screenState, mediaPlayer, video,
                videoView, audio, texture, result);
    }
}
