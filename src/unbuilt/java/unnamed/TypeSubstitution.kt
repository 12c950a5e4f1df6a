/*
 * Resolves a key through getReplacement using its H0() constructor; the companion builds either a
 * map-backed substitution or a jza one from a constructor's parameters and arguments.
 */
package unnamed

public abstract class TypeSubstitution : aeo() {
    public abstract fun getReplacement(typeConstructor: mco): ldo?
    override fun e(key: g6c): ldo? = getReplacement(key.H0())

    public companion object {
        @JvmStatic
        public fun create(typeConstructor: mco, arguments: List<ldo>): aeo {
            val parameters = typeConstructor.parameters

            val lastParameter = parameters.lastOrNull()
            // Only when the last parameter's R() is true are parameters paired with arguments by
            // position; zip stops at the shorter list, so extra entries on either side are
            // dropped.
            if (lastParameter != null && lastParameter.R()) {
                val substitutionMap = parameters.map { it.k() }.zip(arguments)
                return fromMap(substitutionMap.toMap())
            }

            return jza(parameters, arguments)
        }

        @JvmStatic
        @kotlin.jvm.JvmOverloads
        public fun fromMap(map: Map<mco, ldo>, isMapEmpty: Boolean = false): TypeSubstitution =
            MapTypeSubstitution(map, isMapEmpty)

        @JvmStatic
        public fun createFromKotlinType(kotlinType: g6c): aeo =
            create(kotlinType.H0(), kotlinType.G0())

        private class MapTypeSubstitution(
            private val map: Map<mco, ldo>,
            private val isMapEmpty: Boolean,
        ) : TypeSubstitution() {
            override fun getReplacement(typeConstructor: mco): ldo? =
                map[typeConstructor]

            // Returns the flag given at construction, which can differ from f(), since f() checks
            // whether the map is actually empty.
            override fun a(): Boolean {
                return isMapEmpty
            }

            override fun f(): Boolean {
                return map.isEmpty()
            }
        }

    }
}
