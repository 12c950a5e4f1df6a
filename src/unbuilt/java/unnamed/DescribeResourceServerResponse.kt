/*
 * Wraps one optional resource server value in an immutable response built through the nested
 * builder a_2: the companion's a and copy both fill a builder, apply the caller's block, then call
 * its a() to construct.
 */
package unnamed

class DescribeResourceServerResponse private constructor(
    builder: a_2,
) {
    public val resourceServer: faj? = builder.a

    public fun copy(block: a_2.() -> Unit = {}): DescribeResourceServerResponse = a_2(this).apply(block).a()

    /**
     * Equal only to an object of exactly the same runtime class with an equal resourceServer.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class.java == other::class.java &&
            resourceServer == (other as DescribeResourceServerResponse).resourceServer)

    override fun hashCode(): Int = resourceServer?.hashCode() ?: 0

    override fun toString(): String {
        val sb = StringBuilder("DescribeResourceServerResponse(")
        sb.append("resourceServer=$resourceServer")

        sb.append(")")
        return sb.toString()
    }

    public companion object b {
        public fun a(block: a_2.() -> Unit): DescribeResourceServerResponse = a_2().apply(block).a()
    }

    public class a_2() {
        var a: faj? = null

        /**
         * Seeds the builder from an existing response, so copy starts from its values.
         */
        constructor(x: DescribeResourceServerResponse) : this() {
            this.a = x.resourceServer
        }

        public fun a(): DescribeResourceServerResponse = DescribeResourceServerResponse(this)

        public fun b(): a_2 = this

        public fun d(block: faj.a_2.() -> Unit) {
            this.a = faj.e.a(block)
        }
    }
}
