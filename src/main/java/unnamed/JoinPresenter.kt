/*
 * Holds the password rules in force and pushes them to one listener. setListener delivers the
 * current rules at once, and load replaces them when the repository answers.
 */
package unnamed

/**
 * The join screen's password rules (JoinActivity): the app's default rules (their JSON text)
 * until the service's rules load; the password step's listener hears the rules in force when it
 * is set and again when the service's arrive.
 */
class JoinPresenter(private val customerRepo: CustomerRepository, defaultRules: String) {

    private var rules = PasswordRules(defaultRules)
    private var listener: ((PasswordRules) -> Unit)? = null

    fun load() {
        customerRepo.loadPasswordRules(ResultCallback { response: PasswordRulesResponse? ->
            val loaded = response?.rules() ?: return@ResultCallback
            rules = loaded
            listener?.invoke(loaded)
        })
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: (PasswordRules) -> Unit) {
        this.listener = listener
        listener(rules)
    }
}
