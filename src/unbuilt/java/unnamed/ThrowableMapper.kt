/*
 * Gives each exception class a mapping function built by ExceptionConstructors.create and caches
 * it in a ClassValue, so later lookups for that class reuse the stored function.
 */
package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
object ThrowableMapper : ThrowableMapperBase() {
    private class MapperCache : ClassValue<(Throwable) -> Throwable?>() {
        override fun computeValue(exceptionClass: Class<*>?): (Throwable) -> Throwable? {
            return ExceptionConstructors.create(exceptionClass as Class<out Throwable>)
        }
    }

    private val mapperCache: MapperCache = MapperCache()
    override fun mapperFor(exceptionClass: Class<out Throwable>): (Throwable) -> Throwable? {
        return mapperCache[exceptionClass]
    }
}
