/*
 * Turns start and end element callbacks into a list of CreditCard objects, matching tag names
 * against a CardTagSchema. onStartElement flags entry into the list or into a card. onEndElement
 * stores trimmed child text in private fields, then at a card's end tag builds a CreditCard and
 * appends it to cards. Each callback returns true only for tags it handled.
 */
package unnamed

import com.brabelio.model.core.CreditCard
import org.xml.sax.Attributes

class CreditCardParser(private val schema: CardTagSchema = CardTagSchema()) : ElementHandler2<CreditCard> {
    override val rootTag = schema.rootTag
    override val cardTag = schema.cardTag

    override var inCardList = false
    override var inCard = false

    override var cards: MutableList<CreditCard> = ArrayList()

    /**
     * Hands the accumulated list to the caller and swaps in an empty one, so cards parsed later
     * are not added to the returned list.
     */
    override fun takeCards(): List<CreditCard> {
        val result = cards
        cards = ArrayList()
        return result
    }

    override var currentCard: CreditCard = CreditCard()

    override fun takeCurrentCard(): CreditCard {
        val result = currentCard
        currentCard = CreditCard()
        return result
    }

    /**
     * Child values are collected between a card's start and end tags and are read only when the
     * card's end tag arrives.
     */
    private var nameOnCard: String = ""
    private var expiryDate: String = ""
    private var cardNumber: String = ""
    private var securityCode: String = ""

    override fun onEndElement(tag: String, currentValue: String): Boolean {
        // The root end tag closes the list only after a root start was seen. Child tags count only
        // while inCard is true, so a name tag outside a card returns false.
        if (inCardList && tag == schema.rootTag) {
            inCardList = false
            return true
        } else if (inCard) {
            if (tag == schema.cardTag) {
                inCard = false
                currentCard = CreditCard(number = cardNumber).apply {
                    holderName = nameOnCard
                    setTypeByName(expiryDate)
                    setBillingPostalCode(securityCode)
                }
                cards.add(currentCard)
                return true
            } else if (tag == schema.nameOnCardTag) {
                nameOnCard = currentValue.trim()
                return true
            } else if (tag == schema.cardNumberTag) {
                cardNumber = currentValue.trim()
                return true
            } else if (tag == schema.expiryDateTag) {
                expiryDate = currentValue.trim()
                return true
            } else if (tag == schema.securityCodeTag) {
                securityCode = currentValue.trim()
                return true
            }
        }
        // Unhandled states return false.
        return false
    }

    override fun onStartElement(tag: String, attributes: Attributes?): Boolean {
        if (tag == schema.rootTag) {
            inCardList = true
            // A new root start drops any cards that were not yet taken.
            cards = ArrayList()
        } else if (tag == schema.cardTag) {
            inCard = true
            currentCard = CreditCard()
        } else {
            // Unhandled states return false.
            return false
        }
        return true
    }
}
