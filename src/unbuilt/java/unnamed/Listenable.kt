/*
 * Abstract drawable that passes itself to an optional listener whenever `notifyListener` is
 * called.
 */
package unnamed

@Suppress(
    "MemberVisibilityCanBePrivate",
    "unused",
    "WeakerAccess",
    "RedundantVisibilityModifier",
    "RedundantModifier"
)
public abstract class Listenable {
    public open var listener: ((Listenable) -> Unit)? = null

    public fun notifyListener(): Unit {
        // Does nothing when no listener is set.
        this.listener?.invoke(this)
    }

    public abstract fun render(drawScope: mh6)
}
