package unnamed

import org.xml.sax.Attributes

/**
 * The account's reward cards (each <lc id pid code status> with its program name <nm> and member
 * number <num>), in the answer's order; a card the backend marks status="valid" is server-valid.
 */
class RewardsResultsBuilder : ResultsBuilder<MutableList<RewardCard>>() {

    override var results: MutableList<RewardCard> = mutableListOf()
    private var card: RewardCard? = null

    override fun onStartElement(name: String?, attributes: Attributes?) {
        if (name == "lc") {
            card = RewardCard().apply {
                id = attributes?.getValue("id").orEmpty()
                partnerId = attributes?.getValue("pid").orEmpty()
                rewardCode = attributes?.getValue("code").orEmpty()
                isServerValid = attributes?.getValue("status") == "valid"
            }
        }
    }

    override fun onEndElement(name: String?) {
        val current = card ?: return
        when (name) {
            "nm" -> current.programName = getText()
            "num" -> current.number = getText()
            "lc" -> {
                results.add(current)
                card = null
            }
        }
    }
}
