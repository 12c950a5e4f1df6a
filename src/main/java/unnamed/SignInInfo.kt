/*
 * Carries sign-in options as an immutable data class. The primary constructor's defaults mean no
 * waiting, history from 0 to 20, no attribution and no screen size. The loadOrders form sets
 * shouldWaitForUserData from showProgress and sets historyEnd to 20 or 0. The isSignIn form sets
 * isNewUser to the negation of isSignIn and keeps the history default. A positional call with four
 * arguments picks the isSignIn form, since Kotlin prefers the candidate that needs no default;
 * reaching the loadOrders form takes showProgress or named arguments. For example, (1080, 1920,
 * false, page) gives isNewUser true and historyEnd 20.
 */
package unnamed

/**
 * What a sign-in hands the steps that follow it (HandleSignInUseCase): whether the caller waits
 * for the user's data to sync, the page of purchase history to sync (first entry and count), the
 * install's attribution and whether the account is new (both for the login tracking). The screens
 * (AuthInfo) also give the screen's size, whether this is a sign-in (not a new account) and the
 * page the sign-in started from.
 */
data class SignInInfo(
    val shouldWaitForUserData: Boolean = false,
    val historyStart: Int = 0,
    val historyEnd: Int = DEFAULT_HISTORY_COUNT,
    val attributionData: Map<String, String> = emptyMap(),
    val isNewUser: Boolean = false,
    val screenWidth: Int = 0,
    val screenHeight: Int = 0,
    val source: NavigationHelper.SourcePage? = null,
) {
    /**
     * A sign-in started from a screen (its size, whether to load the orders, the page, whether it
     * shows progress): a screen that shows progress waits for the user's data; without orders no
     * history page is synced.
     */
    constructor(
        displayWidth: Int,
        displayHeight: Int,
        loadOrders: Boolean,
        sourcePage: NavigationHelper.SourcePage?,
        showProgress: Boolean = false,
    ) : this(
        shouldWaitForUserData = showProgress,
        historyEnd = if (loadOrders) DEFAULT_HISTORY_COUNT else 0,
        screenWidth = displayWidth,
        screenHeight = displayHeight,
        source = sourcePage,
    )

    /** The screens' form: the screen's size, sign-in (false: a new account) and the source page. */
    constructor(screenWidth: Int, screenHeight: Int, isSignIn: Boolean, source: NavigationHelper.SourcePage?) : this(
        isNewUser = !isSignIn,
        screenWidth = screenWidth,
        screenHeight = screenHeight,
        source = source,
    )

    companion object {
        const val DEFAULT_HISTORY_COUNT = 20
    }
}
