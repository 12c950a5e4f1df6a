/*
 * Client-side exception whose only state is an optional message: instances come from Builder,
 * either through build with a configuring block or through copy, which seeds a builder from an
 * existing exception. Equality and hashing compare only the message.
 */
package unnamed

class TooManyFailedAttemptsException private constructor(builder: Builder) : kl3() {
    override val message: String? = builder.message

    init {
        // Marks this error as caused by the client.
        a().c().y(amk.e.c(), bmk.a.Client)
    }

    companion object {
        /**
         * Example: build { message = "x" } yields an exception whose message is "x"; with an empty
         * block the message is null.
         */
        inline fun build(block: Builder.() -> Unit): TooManyFailedAttemptsException = Builder().apply(block).build()
    }

    fun copy(block: Builder.() -> Unit = {}): TooManyFailedAttemptsException = Builder(this).apply(block).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TooManyFailedAttemptsException
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("TooManyFailedAttemptsException(")
        append("message=$message")
        append(")")
    }

    class Builder {
        var message: String? = null

        constructor()

        constructor(x: TooManyFailedAttemptsException) : this() {
            this.message = x.message
        }

        fun build(): TooManyFailedAttemptsException = TooManyFailedAttemptsException(this)

        fun self(): Builder = this
    }
}
