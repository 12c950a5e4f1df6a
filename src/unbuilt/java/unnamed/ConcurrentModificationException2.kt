/*
 * Holds one nullable message and is built only through its Builder, either from scratch via the
 * companion build or from an existing instance via copy. Equality and hashing depend on the
 * message alone and require the exact same runtime class. The init block runs its call each time
 * an instance is constructed.
 */
package unnamed

public class ConcurrentModificationException2 private constructor(builder: Builder) : yk3() {
  public override val message: String? = builder.message

  init {
    a().c().y(amk.e.c(), bmk.a_2.Client)
  }

  public inline fun copy(block: Builder.() -> Unit = {}): ConcurrentModificationException2 =
      Builder(this).apply(block).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means an instance of a subclass never equals one of this class.
    if (other == null || ConcurrentModificationException2::class.java != other.javaClass) return false
    other as ConcurrentModificationException2
    if (message != other.message) return false
    return true
  }

  /**
   * A null message hashes to 0, matching equals, where two null messages are equal.
   */
  override fun hashCode(): Int = message?.hashCode() ?: 0

  override fun toString(): String = buildString {
    append("ConcurrentModificationException(")
    append("message=$message")
    append(")")
  }

  public companion object {
    public inline fun build(block: Builder.() -> Unit): ConcurrentModificationException2 = Builder().apply(block).build()
  }

  public class Builder {
    public var message: String? = null

    /**
     * Marked PublishedApi so the public inline build and copy functions can reach these internal
     * members from calling code.
     */
    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: ConcurrentModificationException2) : this() {
      this.message = x.message
    }

    @PublishedApi
    internal fun build(): ConcurrentModificationException2 = ConcurrentModificationException2(this)

    public fun self(): Builder = this
  }
}
