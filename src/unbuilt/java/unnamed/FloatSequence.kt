package unnamed

class FloatSequence(start: Float,
                    end: Float,
                    private var step: Float = 1.0f,
                    private var prefix: String = "",
                    private var postfix: String = ""): FloatSource {

    /**
     * Set from the constructor argument before the start property is assigned in init.
     */
    private var current = start
    private var start: Float = 0.0f
    private var end: Float = 0.0f
    private var finished = false

    init {
        this.start = start
        this.end = end
    }

    // Labels from start to end, with values truncated to whole numbers
    fun buildList(): ArrayList<String> {

        val result: ArrayList<String> = ArrayList<String>()
        var current: Int = start.toInt()
        // The loop count comes from start..end, not from step, so a step of 2 over 0..3 yields
        // "0","2","4","6".
        for (i in start.toInt()..end.toInt()) {
            result.add("${prefix}${current}${postfix}")
            current += step.toInt()
        }

        return result
    }

    // Advances by step until the end has been reached
    override fun value(): Float {
        // Once current reaches end, finished stays true and later calls return the same value; the
        // last step may overshoot end.
        if (current >= end) {
            finished = true
        }
        if (!finished) {
            current += step
        }

        return current
    }
}
