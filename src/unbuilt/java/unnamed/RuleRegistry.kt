/*
 * Gives one process-wide front end to a RuleEngine and keeps a local copy of the last rule set
 * stored, so that set can be pushed to the engine again. loadRules parses rules from an XML
 * resource and stores them through the singleton. refreshRules resends that stored set, while
 * addRule and removeRule change the engine directly without touching the stored copy. The
 * constructor is private, so the object is obtained through getInstance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.xmlpull.v1.XmlPullParserException

@ExperimentalRuleApi
class RuleRegistry private constructor() {

    private val engine: RuleEngine =
        RuleEngineImpl.getInstance()
    private var rules: Set<Rule> =
        emptySet()

    fun fetchRules(activity: Activity, executor: Executor, consumer: ValueConsumer<List<SplitState>>) {
        engine.addStateListener(activity, executor, consumer)
    }

    fun refreshRules() {
        // Resends only the set last stored by setRules, so individual addRule or removeRule
        // changes made since then are overwritten. Before any load, it sends an empty set.
        engine.setRules(rules)
    }

    fun getRules(): Set<Rule> {
        return engine.getRules().toSet()
    }

    val isEnabled: Boolean
        get() = engine.isSupported()

    fun addRule(rule: Rule) {
        engine.registerRule(rule)
    }

    fun observeRules(consumer: ValueConsumer<List<SplitState>>) {
        engine.removeStateListener(consumer)
    }

    /**
     * Stores the given rules and passes them to the engine.
     *
     * @param rules the [Rule]s to use from now on
     */
    private fun setRules(rules: Set<Rule>) {
        this.rules = rules
        engine.setRules(rules)
    }

    /**
     * Removes the given [Rule] from the engine.
     *
     * @param rule The [Rule] to remove
     */
    fun removeRule(rule: Rule) {
        engine.unregisterRule(rule)
    }

    companion object {

        private const val DEBUG = false

        @Volatile
        private var instance: RuleRegistry? = null
        private val instanceLock = ReentrantLock()

        @JvmStatic
        fun getInstance(): RuleRegistry {
            // Uses double-checked locking. The volatile read skips the lock once the instance
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            if (instance == null) {
                instanceLock.withLock {
                    if (instance == null) {
                        instance =
                            RuleRegistry()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun loadRules(context: Context, resId: Int) {
             // A null parse result is stored as an empty set.
             RuleParser().parseRules(context, resId)
                .let { rulesSet: Set<Rule>? ->
                    getInstance().setRules(rulesSet ?: emptySet())
                }
        }
    }
}
