package unnamed

/**
 * An HTTP status value.
 *
 * @param value the value.
 * @param description a description of the value.
 *
 * @constructor Construct a HTTPStatusCode instance from a value and description.
 */
data class HttpStatusCode(val value: Int, val description: String) {

    /**
     * HttpStatusCode category.
     *
     * @param range the range of status codes in this category.
     */
    enum class Category(private val range: IntRange) : ClosedRange<Int> by range {
        /**
         * Ranges are inclusive, do not overlap, and together cover 100 to 599 with no gaps. Each
         * entry delegates ClosedRange to its range, so checks such as `code in SUCCESS`, or
         * reading start and endInclusive, work on the entry itself.
         */
        INFORMATION(IntRange(100, 199)),
        SUCCESS(IntRange(200, 299)),
        REDIRECT(IntRange(300, 399)),
        CLIENT_ERROR(IntRange(400, 499)),
        SERVER_ERROR(IntRange(500, 599));

        companion object {
            /**
             * Returns the single category whose range holds the code. For example, 404 gives
             * CLIENT_ERROR and 503 gives SERVER_ERROR. A code outside 100..599, such as 99 or 600,
             * throws IllegalStateException rather than returning null, so callers that may see
             * such values must guard first. The code does not need to be one of the named
             * constants: 299 still maps to SUCCESS.
             */
            fun fromCode(code: Int): Category =
                    values().find { code in it.range }
                            ?: throw IllegalStateException("Invalid HTTP code $code")

        }
    }

    /**
     * Equality compares only the numeric value and ignores the description. This replaces the data
     * class equals, which would compare both fields. As a result, HttpStatusCode(404, "x") equals
     * NOT_FOUND, and an unknown code built by fromValue equals any other instance with the same
     * number.
     */
    override fun equals(other: Any?): Boolean = other is HttpStatusCode && other.value == value
    /**
     * Must stay in step with equals: hashing only the value keeps equal instances together as keys
     * in hash maps and sets, whatever their descriptions.
     */
    override fun hashCode(): Int = value.hashCode()
    /**
     * Renders the value, a colon and the description. For example, NOT_FOUND prints "404: Not
     * Found", and fromValue(999) prints "999: Unknown HttpStatusCode". This replaces the generated
     * data class string.
     */
    override fun toString(): String = "$value: $description"

    /**
     * Properties of this object are initialized in declaration order. Any property that reads the
     * constants, such as the lookup map at the end, must stay declared after all of them. Codes
     * with no constant here, for example 306 or 418, fall through to the unknown result of
     * fromValue.
     */
    companion object {
        /* 1xx: Informational */

        /**
         * The server has received the request headers, and that the client
         * should proceed to send the request body (in the case of a request for which
         * a body needs to be sent;
         */
        val CONTINUE = HttpStatusCode(100, "Continue")

        /**
         * The requester has asked the server to switch protocols and the server
         * has agreed to do so.
         */
        val SWITCHING_PROTOCOLS = HttpStatusCode(101, "Switching Protocols")

        /**
         * Interim response used to inform the client that the server has accepted
         * the entire request, but has not yet completed it.
         */
        val PROCESSING = HttpStatusCode(102, "Processing")

        /* 2xx: Success */

        /**
         * The request has succeeded.
         */
        val OK = HttpStatusCode(200, "OK")

        /**
         * The request has been fulfilled and has resulted in a new resource being
         * created.
         */
        val CREATED = HttpStatusCode(201, "Created")

        /**
         * The request has been accepted for processing, but the processing has
         * not been completed.
         */
        val ACCEPTED = HttpStatusCode(202, "Accepted")

        /**
         * The request was successful but the enclosed payload has been modified
         * from that of the origin server's 200 (OK) response by a transforming
         * proxy.
         */
        val NON_AUTHORITATIVE_INFORMATION = HttpStatusCode(203, "Non-Authoritative Information")

        /**
         * There is no content to send for this request, but the headers are useful.
         */
        val NO_CONTENT = HttpStatusCode(204, "No Content")

        /**
         * The server has fulfilled the request and desires that the client reset
         * the "document view", that caused the request to be sent
         * (e.g., a form input fields to their default values).
         */
        val RESET_CONTENT = HttpStatusCode(205, "Reset Content")

        /**
         * The server has fulfilled the partial GET request for the resource.
         */
        val PARTIAL_CONTENT = HttpStatusCode(206, "Partial Content")

        /**
         * The message body that follows is by default an XML message
         * containing multiple response codes
         */
        val MULTI_STATUS = HttpStatusCode(207, "Multi-Status")

        /* 3xx: Redirection */

        /**
         * The requested resource corresponds to any one of a set of
         * representations.
         */
        val MULTIPLE_CHOICES = HttpStatusCode(300, "Multiple Choices")

        /**
         * The requested resource has been assigned a new permanent URI.
         */
        val MOVED_PERMANENTLY = HttpStatusCode(301, "Moved Permanently")

        /**
         * The requested resource resides temporarily under a different URI.
         */
        val FOUND = HttpStatusCode(302, "Found")

        /**
         * The response to the request can be found under a different URI.
         */
        val SEE_OTHER = HttpStatusCode(303, "See Other")

        /**
         * Indicates that a conditional GET request has been received and would
         * have resulted in a 200 (OK) response if it were not for the fact that
         * the condition has evaluated to false.
         */
        val NOT_MODIFIED = HttpStatusCode(304, "Not Modified")

        /**
         * The requested resource is available only through a proxy, the location
         * of which is specified in the Location field.
         */
        val USE_PROXY = HttpStatusCode(305, "Use Proxy")

        /**
         * The requested resource resides temporarily under a different URI.
         * This has the same semantics as the `302 MOVED_TEMPORARILY` HTTP/1.0 code,
         * except that it disallows changing the request method from POST to GET.
         */
        val TEMPORARY_REDIRECT = HttpStatusCode(307, "Temporary Redirect")

        /**
         * The target resource has been assigned a new permanent URI and any future requests
         * that reference the resource should use one of the returned URIs.
         */
        val PERMANENT_REDIRECT = HttpStatusCode(308, "Permanent Redirect")

        /* 4xx: Client Error */

        /**
         * The request has malformed syntax that was unintelligible or was not accepted.
         */
        val BAD_REQUEST = HttpStatusCode(400, "Bad Request")

        /**
         * The request requires authentication.
         */
        val UNAUTHORIZED = HttpStatusCode(401, "Unauthorized")

        /**
         * This code is reserved for future use.
         */
        val PAYMENT_REQUIRED = HttpStatusCode(402, "Payment Required")

        /**
         * The server understood the request, but is refusing to fulfill it.
         */
        val FORBIDDEN = HttpStatusCode(403, "Forbidden")

        /**
         * The server has not found anything matching the Request-URI.
         */
        val NOT_FOUND = HttpStatusCode(404, "Not Found")

        /**
         * The method specified in the Request-Line is not allowed for the resource
         * identified by the Request-URI.
         */
        val METHOD_NOT_ALLOWED = HttpStatusCode(405, "Method Not Allowed")

        /**
         * The resource is only capable of generating content not acceptable according
         * to the Accept headers sent in the request.
         */
        val NOT_ACCEPTABLE = HttpStatusCode(406, "Not Acceptable")

        /**
         * This code is similar to 401 (Unauthorized), but indicates that the client
         * must first authenticate itself with the proxy.
         */
        val PROXY_AUTHENTICATION_REQUIRED = HttpStatusCode(407, "Proxy Authentication Required")

        /**
         * The client did not produce a request within the time that the server was
         *  prepared to wait.
         */
        val REQUEST_TIMEOUT = HttpStatusCode(408, "Request Timeout")

        /**
         * The request could not be completed due to a conflict with the current state of the
         * resource. This code is only allowed in situations where it is expected that the
         * user might be able to resolve the conflict and resubmit the request.
         */
        val CONFLICT = HttpStatusCode(409, "Conflict")

        /**
         * The requested resource is no longer available at the server and no forwarding
         * address is known.
         */
        val GONE = HttpStatusCode(410, "Gone")

        /**
         * The server refuses to accept the request without a defined Content-Length.
         */
        val LENGTH_REQUIRED = HttpStatusCode(411, "Length Required")

        /**
         * The precondition given in one or more of the
         * request-header fields evaluated to false when it was tested on the
         * server.
         */
        val PRECONDITION_FAILED = HttpStatusCode(412, "Precondition Failed")

        /**
         * The server is refusing to process a request because the request payload
         * is larger than the server is willing or able to process.
         */
        val PAYLOAD_TOO_LARGE = HttpStatusCode(413, "Payload Too Large")

        /**
         * The server is refusing to service the request because the Request-URI is
         * longer than the server is willing to interpret.
         */
        val REQUEST_URI_TOO_LONG = HttpStatusCode(414, "Request-URI Too Long")

        /**
         * The server is refusing to service the request because the message
         * body of the request is in a format not supported by the requested
         * resource for the requested method.
         */
        val UNSUPPORTED_MEDIA_TYPE = HttpStatusCode(415, "Unsupported Media Type")

        /**
         * None of the range-specifier values in the Range
         * request-header field overlap the current extent of the selected
         * resource, and the request did not include an If-Range request-header
         * field. (For byte-ranges, this means that the first-byte-pos of all
         * of the byte-range-spec values were greater than the current length
         * of the selected resource.)
         * When this status code is returned for a byte-range request, the
         * response SHOULD include a Content-Range entity-header field
         * specifying the current length of the selected resource
         */
        val REQUESTED_RANGE_NOT_SATISFIABLE = HttpStatusCode(416, "Requested Range Not Satisfiable")

        /**
         * The expectation given in an Expect request-header
         * field could not be met by this server, or, if the server is a proxy,
         * the server has unambiguous evidence that the request could not be met
         * by the next-hop server.
         */
        val EXPECTATION_FAILED = HttpStatusCode(417, "Expectation Failed")

        /**
         * The request was well-formed but was unable to be followed due to semantic errors.
         */
        val UNPROCESSABLE_ENTITY = HttpStatusCode(422, "Unprocessable Entity")

        /**
         * The source or destination resource of a method is locked.
         */
        val LOCKED = HttpStatusCode(423, "Locked")

        /**
         * The method could not be performed on the resource because the
         * requested action depended on another action and that action failed.
         */
        val FAILED_DEPENDENCY = HttpStatusCode(424, "Failed Dependency")

        /**
         * Indicates that the server is unwilling to risk processing a request that
         * might be replayed.
         */
        val TOO_EARLY = HttpStatusCode(425, "Too Early")

        /**
         * The server refuses to perform the request using the current protocol
         * but might be willing to do so after the client upgrades to a
         * different protocol.
         */
        val UPGRADE_REQUIRED = HttpStatusCode(426, "Upgrade Required")

        /**
         * The origin server requires the request to be conditional. This response
         * is intended to prevent the 'lost update' problem, where a client
         * GETs a resource's state, modifies it, and PUTs it back to the server,
         * when meanwhile a third party has modified the state on the server, leading
         * to a conflict.
         */
        val PRECONDITION_REQUIRED = HttpStatusCode(428, "Precondition Required")

        /**
         * The user has sent too many requests in a given amount of time. Intended for
         * use with rate-limiting schemes.
         */
        val TOO_MANY_REQUESTS = HttpStatusCode(429, "Too Many Requests")

        /**
         * The server is unwilling to process the request because either an individual header
         * field, or all the header fields collectively, are too large.
         */
        val REQUEST_HEADER_FIELDS_TOO_LARGE = HttpStatusCode(431, "Request Header Fields Too Large")

        /**
         * A server operator has received a legal demand to deny access to a resource or to
         * a set of resources that includes the requested resource.
         */
        val UNAVAILABLE_FOR_LEGAL_REASON = HttpStatusCode(451, "Unavailable For Legal Reason")

        /* 5xx: Server Error */

        /**
         * The server encountered an unexpected condition which prevented it from
         * fulfilling the request.
         */
        val INTERNAL_SERVER_ERROR = HttpStatusCode(500, "Internal Server Error")

        /**
         * The functionality required to fulfill the request is not supported by
         * the server. This is the appropriate response when the server does not
         * recognize the request method and is not capable of supporting it for
         * any resource.
         */
        val NOT_IMPLEMENTED = HttpStatusCode(501, "Not Implemented")

        /**
         * The server received an invalid response from the upstream server while
         * trying to fulfill the request.
         */
        val BAD_GATEWAY = HttpStatusCode(502, "Bad Gateway")

        /**
         * The server is currently unable to handle the request due to a temporary
         * overloading or maintenance of the server.
         */
        val SERVICE_UNAVAILABLE = HttpStatusCode(503, "Service Unavailable")

        /**
         * The server did not receive a timely response from the upstream server while
         * attempting to serve the request.
         */
        val GATEWAY_TIMEOUT = HttpStatusCode(504, "Gateway Timeout")

        /**
         * This HTTP version is not supported by the server.
         */
        val HTTP_VERSION_NOT_SUPPORTED = HttpStatusCode(505, "HTTP Version Not Supported")

        /**
         * Transparent content negotiation for the request results in a circular
         * reference.
         */
        val VARIANT_ALSO_NEGOTIATES = HttpStatusCode(506, "Variant Also Negotiates")

        /**
         * Insufficient storage to complete the request.
         */
        val INSUFFICIENT_STORAGE = HttpStatusCode(507, "Insufficient Storage")

        /**
         * Server detected an infinite loop while processing the request.
         */
        val LOOP_DETECTED = HttpStatusCode(508, "Loop Detected")

        /**
         * Further extensions to the request are required for the server to fulfill it.
         */
        val NOT_EXTENDED = HttpStatusCode(510, "Not Extended")

        /**
         * The client needs to authenticate to gain network access.
         */
        val NETWORK_AUTHENTICATION_REQUIRED = HttpStatusCode(511, "Network Authentication Required")


        /**
         * Map containing all the HttpStatusCode values.
         */
        private val codesByValue: Map<Int, HttpStatusCode> = createCodesByValue()

        /**
         * Answer the HttpStatusCode corresponding to the given value.
         *
         * @param value    the value to be searched for.
         *
         * @return the corresponding HttpStatusCode if present, a brand new one with the given value and "Unknown HttpStatusCode" description otherwise.
         */
        fun fromValue(value: Int): HttpStatusCode = codesByValue[value] ?: HttpStatusCode(value, "Unknown HttpStatusCode")
    }
}
