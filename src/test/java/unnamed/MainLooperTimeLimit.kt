/*
 * A JUnit rule that starts a watchdog thread alongside each test. After the given milliseconds,
 * the watchdog posts a task that throws AssertionError to the front of the main looper's queue, so
 * the next time the test runs that looper it fails with a message naming the limit. If the test
 * ends first, the watchdog is interrupted and posts nothing if it is still sleeping.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * A time limit for a test that runs the main looper: once it passes, a task at the front of that
 * looper fails the test, so a looper that never settles ends the run instead of hanging it.
 */
class MainLooperTimeLimit(private val millis: Long) : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            val watchdog = Thread {
                try {
                    Thread.sleep(millis)
                    // Front of the queue means the failing task runs before any task already
                    // waiting there.
                    Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                        throw AssertionError("the main looper did not settle within $millis ms")
                    }
                } catch (e: InterruptedException) {
                }
            }
            watchdog.start()
            try {
                base.evaluate()
            } finally {
                // Interrupting and then joining ensures the watchdog thread has ended before the
                // rule returns, so no watchdog outlives its test.
                watchdog.interrupt()
                watchdog.join()
            }
        }
    }
}
