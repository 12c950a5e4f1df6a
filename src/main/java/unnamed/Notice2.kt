package unnamed

/**
 * Sealed, so a when over these three needs no else.
 */
sealed class Notice2 {

    class InfoNotice(val message: String = "") : Notice2()

    class ErrorNotice(val message: String = "") : Notice2()

    class WarningNotice(val message: String = "") : Notice2()
}
