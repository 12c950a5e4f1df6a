package unnamed

import java.io.IOException
import java.io.InputStream

/**
 * A static class to parse the [PreferencesProto.PreferenceMap] from the strongly typed
 * proto [InputStream] source.
 */
public class PreferencesSerializer {
    companion object {
        /**
         * Parses the proto [PreferencesProto.PreferenceMap] from the strongly typed
         * proto [InputStream] source.
         */
        @Throws(IOException::class)
        public fun parsePreferences(input: InputStream): PreferencesProto.PreferenceMap {
            try {
                return PreferencesProto.PreferenceMap.parseFrom(input)
            } catch (e: InvalidProtocolBufferException) {
                // Malformed proto bytes surface as CorruptionException with the parse error as
                // cause. Other IOExceptions from the stream propagate unchanged.
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }
    }
}
