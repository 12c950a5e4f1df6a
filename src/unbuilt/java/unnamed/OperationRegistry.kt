package unnamed

/**
 * Maps operation names to their list of [SessionInfo]; operations without an
 * entry get a default list.
 *
 * @see SessionInfo
 */
public class OperationRegistry(val config: ProviderConfig? = null,) : ScreenEventSource {

    /**
     * Only GetRoleCredentials has its own entry, built from AuthOptionHelper.defaultScheme.
     */
    private val operationsByName: Map<String, List<SessionInfo>> = mapOf(
                "GetRoleCredentials" to listOf(sessionInfoOf(AuthOptionHelper.defaultScheme)),
            )

    /**
     * The list of [SessionInfo]s used for operations without an entry in [operationsByName]
     */
    private val fallbackList: List<SessionInfo> = listOf(defaultSessionInfo())

    /**
     * Returns the list of [SessionInfo] registered for the operation named by [event],
     * or [fallbackList] if there is none
     *
     * @param event the [ScreenEvent] whose operation name is looked up
     */
    public override suspend fun lookup(event: ScreenEvent): List<SessionInfo> {
        // Names match exactly, case included. Every unmatched name gets the one fallbackList built
        // with this registry.
        return operationsByName[event.operationName] ?: fallbackList
    }
}
