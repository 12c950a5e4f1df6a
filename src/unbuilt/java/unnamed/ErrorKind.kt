/*
 * Sealed set of two error kinds, each a singleton object extending BaseErrorKind.
 */
package unnamed

@StableType
public sealed class ErrorKind : BaseErrorKind() {
    public object ErrorKindFirst : ErrorKind()

    public object ErrorKindSecond : ErrorKind()
}
