/*
 * Creates an EngineKey by passing every argument, in the same order, straight to its constructor,
 * with no checks or caching.
 */
package unnamed;

import java.util.Map;

public class KeyFactory {
    public EngineKey create(Object model, Key signature, int width, int height,
                     Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, Options options) {
        return new EngineKey(
                model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
