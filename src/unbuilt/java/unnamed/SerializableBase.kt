/*
 * Sends kotlinx serialization of SerializableBase through SerializableBaseSerializer, both by the
 * annotation and by an explicit companion serializer().
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SerializableBaseSerializer::class) 
sealed class SerializableBase {
    companion object {
        fun serializer(): KSerializer<SerializableBase> = SerializableBaseSerializer
    }
}
