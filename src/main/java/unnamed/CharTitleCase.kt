package unnamed

import java.util.Locale

/**
 * Helper function intended to enable title case setting on chars.
 */
fun Char.toTitleCase(): String {
  val upperCaseCharsAsString = this.toString().uppercase(Locale.ROOT)
  // Uppercasing can expand one char, as 'ß' becomes "SS", giving "Ss" here.
  return if (upperCaseCharsAsString.length > 1) {
    if (this != 'ŉ') {
      upperCaseCharsAsString[0] + upperCaseCharsAsString.substring(1).lowercase(Locale.ROOT)
    } else {
      upperCaseCharsAsString
    }
  } else {
    // Single chars use real title case, so 'ǆ' gives 'ǅ'.
    Character.toTitleCase(this).toString()
  }
}
