/*
 * Lists the two treatments ImageLoader.blur can apply.
 */
package unnamed;

/** How {@link ImageLoader#blur} treats an image: blurred, or blurred and dimmed. */
public enum BlurMode {
    BLUR,
    DIMBLUR
}
