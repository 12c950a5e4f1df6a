package unnamed

/** The left side of an [Either]: the error of a call that failed. */
class Failure<out T, out U>(@JvmField val error: U) : Either<T, U>()
