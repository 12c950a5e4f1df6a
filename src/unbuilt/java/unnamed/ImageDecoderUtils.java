/*
 * Wraps ImageDecoder.decodeBitmap and decodeDrawable so that a three-argument
 * TheaterFavoriteListener can serve as the header listener. ImageDecoder calls it with the
 * decoder, image info and source once the header is read and before the pixels are decoded, so
 * decoder settings made there take effect. Both methods need API 28 and pass IOException through.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import kotlin.Unit;

@SuppressLint({"ClassVerificationFailure"})
public final class ImageDecoderUtils {
    @NonNull
    @RequiresApi(28)
    public static final Bitmap decodeBitmap(@NonNull ImageDecoder.Source src, @NonNull TheaterFavoriteListener<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, Unit> action) throws IOException {
        return ImageDecoder.decodeBitmap(src, (decoder, info, source) -> action.invoke(decoder, info, source));
    }

    @NonNull
    @RequiresApi(28)
    public static final Drawable decodeDrawable(@NonNull ImageDecoder.Source src, @NonNull TheaterFavoriteListener<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, Unit> action) throws IOException {
        return ImageDecoder.decodeDrawable(src, (decoder, info, source) -> action.invoke(decoder, info, source));
    }
}
