package unnamed

import java.net.URLEncoder

/*
 * The signed-in session of the hosted sign-in flow as the web purchase pages read it.
 */

/** A session token is usable when it holds text. */
fun isValidToken(token: String?): Boolean = !token.isNullOrBlank()

/**
 * Adds the signed-in customer's session to a purchase URL's query: the email, the id token of the
 * session and the sign-in client id, each URL-encoded.
 */
fun writeSessionInfo(builder: StringBuilder, sessionConfig: SessionConfig, customerController: CustomerController) {
    builder.append("&e=").append(encode(customerController.getCustomer().email))
    builder.append("&idtoken=").append(encode(customerController.getCognitoToken()))
    builder.append("&clientid=").append(encode(sessionConfig.getClientId()))
}

private fun encode(value: String?): String = URLEncoder.encode(value.orEmpty(), "UTF-8")
