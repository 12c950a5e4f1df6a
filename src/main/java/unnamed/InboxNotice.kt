/*
 * Three kinds of inbox notice, each carrying a message text that defaults to empty.
 */
package unnamed

/**
 * Sealed, so a when over these three needs no else.
 */
sealed class InboxNotice {

    class InfoNotice(val message: String = "") : InboxNotice()

    class ErrorNotice(val message: String = "") : InboxNotice()

    class WarningNotice(val message: String = "") : InboxNotice()
}
