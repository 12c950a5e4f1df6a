/*
 * Builds Theater objects from XML parse events for elements named by a TheaterSchema. A start tag
 * matching the theater tag makes the handler active, replaces the current Theater and fills it
 * from attributes, using defaults for missing values. While active, each end tag stores its
 * trimmed text in the theater or its address, and the closing theater tag deactivates the handler.
 * Callers read the result through getCurrentItem, or through takeCurrentItem, which hands it over
 * and starts a fresh one. The Boolean results report whether this handler used the tag.
 */
package unnamed

import com.brabelio.model.core.Theater
import org.xml.sax.Attributes

open class TheaterElementHandler(private val schema: TheaterSchema = TheaterSchema()) :
    ElementHandler<Theater> {

    private val rootTag = schema.theaterTag
    /**
     * True from the opening to the closing theater tag; onEndTag ignores every tag while it is
     * false.
     */
    private var isFound = false

    override fun getRootTag(): String {
        return rootTag
    }

    override fun isActive(): Boolean {
        return isFound
    }

    override fun setActive(found: Boolean) {
        isFound = found
    }

    /**
     * Replaced on each theater start tag and by takeCurrentItem, so a reference held by a caller
     * can go stale.
     */
    var theater: Theater = Theater()

    override fun getCurrentItem(): Theater = theater

    // Hands out the current theater and starts a fresh one.
    override fun takeCurrentItem(): Theater {
        val theaterData = theater
        // Later end tags write into the new object, so the returned theater no longer changes.
        theater = Theater()
        return theaterData
    }

    override fun onStartTag(tag: String, attributes: Attributes?): Boolean {

        if (schema.theaterTag == tag) {
            setActive(true)
            // A new Theater per element keeps fields from an earlier theater from carrying over;
            // one not taken beforehand is dropped from this handler.
            theater = Theater()
            // With null attributes, the string fields become empty, the flags get false and the
            // minutes get 0.
            theater.setId(attributes?.getValue(schema.idAttribute) ?: "")
            theater.setTmsId(
                attributes?.getValue(
                    schema.tmsIdAttribute
                ) ?: ""
            )
            theater.setSalesStatusEnabled(
                DefaultValues.asBoolean(
                    attributes?.getValue(schema.salesStatusEnabledAttribute),
                    false
                )
            )

            theater.setTicketingEnabled(
                DefaultValues.asBoolean(
                    attributes?.getValue(schema.ticketingEnabledAttribute),
                    false
                )
            )

            theater.setChainId(attributes?.getValue(schema.chainIdAttribute) ?: "")

            theater.setOnSale(
                DefaultValues.asBoolean(
                    attributes?.getValue(schema.onSaleAttribute),
                    false
                )
            )

            // A missing minutes attribute passes null to asInt with 0 as the fallback.
            theater.setMinutesAfterShowtimeToSell(
                DefaultValues.asInt(
                    attributes?.getValue(
                        schema.minutesAfterShowtimeToSellAttribute
                    ),
                    0
                )
            )


            return true
        }else return false


    }

    override fun onEndTag(tag: String, currentValue: String): Boolean {

        // End tags outside a theater element return false and change nothing.
        if (isActive()) {
            when (tag) {
                schema.theaterTag -> {
                    // Deactivation keeps the built theater, so getCurrentItem still returns it
                    // afterwards.
                    setActive(false)
                }
                schema.nameTag -> {
                    theater.setName(currentValue.trim())
                }
                schema.whiteLogoTag -> {
                    theater.setWhiteLogo(currentValue.trim())
                }
                schema.blackLogoTag -> {
                    theater.setBlackLogo(currentValue.trim())
                }
                schema.streetTag -> {
                    // Address fields are written into the theater's own address object rather than
                    // a separate one.
                    theater.address.setStreet(currentValue.trim())
                }
                schema.cityTag -> {
                    theater.address.setCity(currentValue.trim())
                }
                schema.stateTag -> {
                    theater.address.setState(currentValue.trim())
                }
                schema.postalCodeTag -> {
                    theater.address.setPostalCode(currentValue.trim())
                }
                schema.latitudeTag -> {
                    // Latitude and longitude fall back to 0.0 when the text is passed to asDouble.
                    theater.address.setLatitude(
                        DefaultValues.asDouble(
                            currentValue.trim(),
                            0.0
                        )
                    )
                }
                schema.longitudeTag -> {
                    theater.address.setLongitude(
                        DefaultValues.asDouble(
                            currentValue.trim(),
                            0.0
                        )
                    )
                }
                else -> {
                    // An unrecognised tag inside a theater returns false, so it counts as not
                    // handled.
                    return false
                }
            }
            return true
        }
        return false

    }


}
