/*
 * Holds how a Java type is used and how flexible it is; withFlexibility returns a copy with only
 * flexibility changed.
 */
package unnamed

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val upperBoundOfTypeParameter: UpperBound? = null,
) {
    fun withFlexibility(flexibility: TypeFlexibility) = copy(flexibility = flexibility)
}
