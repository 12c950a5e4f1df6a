package unnamed

/** The right side of an [Either]: the value of a call that succeeded. */
class Success<out T, out U>(@JvmField val value: T) : Either<T, U>()
