/*
 * Records one named call's validity, network and cache flags, start and end times and status code,
 * and sorts the call's duration into a coarse text bucket for reporting.
 */
package unnamed

import java.time.LocalDateTime

data class VeneerCallInfo(
    var callName: String = "",
    var isValid: Boolean = false,
    var isWifi: Boolean = false,
    var isFromCache: Boolean = true,
    var callStart: LocalDateTime = LocalDateTime.MIN,
    var callEnd: LocalDateTime = LocalDateTime.MAX,
    var statusCode: Int = 0,
) {
    fun getDurationLabel(): String {
        // Duration is end minus start in epoch milliseconds, so an end earlier than the start
        // gives a negative value, which lands in the first bucket.
        val duration = toEpochMillis(callEnd) - toEpochMillis(callStart)
        // Each bound is exclusive despite the "<=" text: exactly 200 ms gives "<= 500 ms", and
        // 1500 ms gives "<= 2 secs".
        return if (duration < 200L) {
            "<= 200 ms"
        } else if (duration < 500L) {
            "<= 500 ms"
        } else if (duration < 1000L) {
            "<= 1 secs"
        } else if (duration < 2000L) {
            "<= 2 secs"
        } else if (duration < 5000L) {
            "<= 5 secs"
        } else {
            "> 5 secs"
        }
    }

    override fun toString(): String {
        return "VeneerCallInfo(" +
            "callName=" +
            callName +
            ", isValid=" +
            isValid +
            ", isWifi=" +
            isWifi +
            ", isFromCache=" +
            isFromCache +
            ", callStart=" +
            callStart +
            ", callEnd=" +
            callEnd +
            ", statusCode=" +
            statusCode +
            ")"
    }
}
