/*
 * Holds one possibly null KSerializer in a final field that the constructor sets once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder<T> {
    @jsb
    @mxf
    public final KSerializer<T> serializer;

    public SerializerHolder(@mxf KSerializer<T> kSerializer) {
        this.serializer = kSerializer;
    }
}
