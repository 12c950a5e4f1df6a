package unnamed;

/**
 * Declares two in-memory GIF decoding options: a DecodeFormat defaulting to DEFAULT, and an
 * animation flag defaulting to false.
 */
public final class GifOptions {
    public static final Option<DecodeFormat> decodeFormat = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> disableAnimation = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
