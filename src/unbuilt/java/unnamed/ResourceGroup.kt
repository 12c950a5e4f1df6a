package unnamed

import java.io.IOException

/**
 * Tracks closeable objects in memory and ensures they are closed when group is closed.
 */
@SdkInternal
public class ResourceGroup(private val resources: MutableList<ManagedResource> = mutableListOf()) {
    public fun addResource(resource: ManagedResource) {
        // A resource is checked for being closed before it is tracked.
        resource.checkNotClosed()
        resources.add(resource)
    }

    @Throws(IOException::class)
    public fun closeAll() {
        // A close that throws stops the loop, so later resources stay open, and the list is never
        // cleared.
        resources.forEach { it.close() }
    }
}
