package unnamed

// Purchase Fields
data class PurchaseKeys(
        // Order
        var table: String = "",
        var id: String = "",
        var confirmationNumber: String = "",
        var discountedOrder: String = "",
        var transactionId: String = "",
        var feeAmount: String = "",
        var feeSurcharge: String = "",
        var totalQuantity: String = "",
        var total: String = "",
        var totalCharged: String = "",
        var redemptnCode: String = "",
        // Show
        var showDate: String = "",
        var showTime: String = "",
        var purchaseDate: String = "",
        // Payment
        var lastCcDigits: String = "",
        var ccType: String = "",
        // Other
        var mobileTicketUrl: String = "",
        var redemptionInstructions: String = "",
        var reserveSeating: String = "",
        var orderMobileTicketUrl: String = "",
        var auditorium: String = "",
        var orderStatus: String = "",
        var confirmationEmail: String = "",
        var ticketTypes: String = "",
        var purchaseOnDevice: String = "",
        var vprClaimState: String = "",
        // Exhibitor
        var exhibitorMemberLabel: String = "",
        var exhibitorMemberMessage: String = "",
        var exhibitorMemberList: String = "",
        // Movie
        var totalPaid: String = "",
        var chainId: String = "",
        var movieId: String = "",
        var orderMovieId: String = "",
        var orderMovieTmsId: String = "",
        var movieTitle: String = "",
        var movieRuntime: String = "",
        var movieRating: String = "",
        var moviePosterUrl: String = "",
        var vprPhotoUrls: String = "",
        // Extra
        var movieMpaaComment: String = "",
        var movieGenre: String = "",
        var movieSynopsisShort: String = "",
        var movieSynopsisLong: String = "",
        var movieFanRating: String = "",
        var movieMetaCriticScore: String = "",
        var movieMetaCriticDescription: String = "",
        var movieFormat: String = "",
        // Theatre
        var theaterId: String = "",
        var theaterTmsId: String = "",
        var theaterName: String = "",
        var theaterAddress: String = "",
        var theaterCity: String = "",
        var theaterState: String = "",
        var theaterPostalCode: String = "",
        var theaterLatitude: String = "",
        var theaterLongitude: String = "",
        var theaterPurchaseWindow: String = "",
        var theaterPurchaseId: String = "",
        var theaterPhoneNumber: String = "",
        var theaterSalesStatusEnabled: String = "",
        var theaterIsMobileBarCodeEnabled: String = "",
        var theaterIsVprEnabled: String = "",
        var theaterAmenities: String = "",
        // Extra
        var concessionTransactionIds: String = "",
        var theaterTimeZoneId: String = ""
)
