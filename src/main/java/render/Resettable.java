/*
 * Declares reset, which PieceAnimationSystem and StackRotationSystem implement to clear their
 * state.
 */
package render;

public interface Resettable {
    void reset();
}
