package unnamed

/**
 * Contains the default instances of built-in types/functions.
 */
public class BuiltInsHolder @JvmOverloads constructor(
    initialize: Boolean = true
) : BuiltInsBase(NamedStorage("DefaultBuiltIns")) {
    /**
     * With initialize false, loadBuiltIns does not run. The shared Instance always runs it.
     */
    init {
        if (initialize) loadBuiltIns()
    }

    public companion object {
        /**
         * Returns the default instance of built-in types/functions.
         */
        @JvmStatic
        public val Instance: BuiltInsHolder = BuiltInsHolder()
    }
}
