package unnamed

/** The partner account request (program id, partner token) under the name the partner rewards screen gives it. */
typealias PartnerLinkRequest = PartnerAccountApiData

/** The partner account answer under the name the partner rewards screen gives it. */
typealias PartnerLinkResult = PartnerAccountResponse
