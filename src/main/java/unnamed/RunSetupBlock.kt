package unnamed

// a convenience object to run the setup logic blocks immediately.
object RunSetupBlock : (() -> Unit) -> Unit {
    /**
     * Runs the block synchronously on the caller's thread.
     */
    override fun invoke(p1: () -> Unit) {
        p1()
    }
}
