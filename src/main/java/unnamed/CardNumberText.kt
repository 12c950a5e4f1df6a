package unnamed

/**
 * The card number without the spaces and dashes that group its digits ("4111 1111-1111" gives
 * "411111111111"); anything else stays, so a later digits-only check still rejects it. Null gives "".
 */
fun removeSeparators(number: String?): String = number?.filterNot { it == ' ' || it == '-' } ?: ""

/**
 * The card type whose name matches, case ignored: the inverse of the name that CreditCardSerializer
 * writes after the number. An empty or unknown name gives Blank.
 */
fun parseCardType(name: String): CreditCardType =
    CreditCardType.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: CreditCardType.Blank
