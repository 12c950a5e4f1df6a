/*
 * Carries two mutable sign-up flags, fan alerts and fan mail, both defaulting to false.
 */
package unnamed

data class SponsoredFanAlertSignUpModel(
    var fanAlertStatus: Boolean = false,
    var fanMailStatus: Boolean = false

) : BaseModel()
