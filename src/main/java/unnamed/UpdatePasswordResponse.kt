package unnamed

/** The backend's answer to a password change (OLD_PASSWORD_MISMATCH: the current password was wrong). */
class UpdatePasswordResponse(status: Status, message: String = "") : AuthResult(status, message)
