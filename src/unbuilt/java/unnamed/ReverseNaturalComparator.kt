/*
 * Orders comparables in reverse natural order by swapping operands; reversing yields
 * NaturalOrderComparator.
 */
package unnamed

/**
 * Comparator for reverse natural order.
 */
internal object ReverseNaturalComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
