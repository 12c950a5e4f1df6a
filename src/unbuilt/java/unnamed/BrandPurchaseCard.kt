/*
 * Shows a tappable card that offers a brand card for an order. setOrder must be called before
 * setup, because setup loads brand info for the current order on the given coroutine scope and
 * then recomputes the purchasable flag. That flag is Compose state, so Content recomposes when it
 * changes and draws the layout only while it is true. refreshState recomputes the flag without
 * loading anything. A tap records the click and opens a prompt for the link, while openCheckout
 * hands navigation to the provider.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.brabelio.model.core.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrandPurchaseCard(private val getBrandCard: LoadBrandCardUseCase, private val brandCardTracking: BrandCardTracking, private val navProvider: NavProvider) : BaseCard() {
    private var order: Order? = null
    private var brandInfo: BrandInfo? = null
    /**
     * Compose state, so writes from setup or refreshState recompose Content. It starts false
     * because order and brandInfo are both still null when this initializer runs.
     */
    private var isPurchasable by mutableStateOf(getCanPurchaseBrandCard())

    // Only offered while the order has no brand card code and brand info has been loaded.
    private fun getCanPurchaseBrandCard(): Boolean {
        // A null order makes the safe call yield null, which never equals the literal, so a
        // missing order keeps the card hidden.
        return order?.brandCardCode == "" && brandInfo!= null
    }

    @Composable
    override fun Content() {
        VisibleIf(isPurchasable) {
            // The assertions depend on the flag having been true, which at its last recomputation
            // required a non-null order and non-null brand info.
            BrandCardLayout(getOrder()!!, brandInfo!!)
        }
    }

    override fun refreshState(scope: CoroutineScope) {
        // Uses only the fields already held and triggers no load.
        isPurchasable = getCanPurchaseBrandCard()
    }

    override fun openCheckout(activity: AppCompatActivity) {
        navProvider.navigate(activity)
    }

    override fun setup(scope: CoroutineScope) {
        scope.launch {
            order?.let {
                // With a null order no load happens, and brandInfo keeps whatever value it had
                // before.
                brandInfo = getBrandCard.execute(it)
            }

            // Runs in the same coroutine after the suspend call returns, so the flag reflects the
            // newly loaded info.
            isPurchasable = getCanPurchaseBrandCard()
        }
    }

    @Composable
    fun BrandCardLayout(order: Order, brandInfo: BrandInfo) {
        // Padding is applied before background, so the bottom spacing lies outside the rounded
        // background.
        Column(modifier = Modifier
            .clickable(onClick = {
                navProvider.currentActivity()?.let {
                    brandCardTracking.trackBrandCardClick(order.orderNumber, brandInfo.brandId, brandInfo.linkUrl)
                    launchPrompt(brandInfo.linkUrl, it)
                }
            })
            .padding(bottom = AppDimens.spacing)
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .clip(RoundedCornerShape(AppDimens.cornerRadius))
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(AppDimens.spacing)) {
                Text(
                    text = brandInfo.title,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTheme.typography.headline
                )
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    // weight(1f) gives the subtitle the remaining width to ellipsize in, so the
                    // detail text at the end keeps its full size.
                    Text(
                        text = brandInfo.subtitle,
                        modifier = Modifier.weight(1f).padding(end = AppDimens.spacing),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    Text(
                        text = brandInfo.detail,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = AppTheme.typography.label
                    )
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                // The image is cropped to fill the full width at a fixed height, and the Box lets
                // the icon overlay its top-end corner.
                NetworkImage(
                    brandInfo.imageUrl,
                    Modifier.fillMaxWidth().height(dimensionResource(2131165273)),
                    ContentScale.Crop,
                    Alignment.Center
                )
                Icon(
                    painter = painterResource(2131231241),
                    contentDescription = "",
                    modifier = Modifier.padding(AppDimens.spacing).align(Alignment.TopEnd),
                    tint = Color.Unspecified
                )
            }
        }
    }

    fun getOrder(): Order? {
        return this.order
    }

    /**
     * Takes effect on the next setup or refreshState, since neither the flag nor the brand info is
     * updated here.
     */
    fun setOrder(order: Order?) {
        this.order = order
    }
}
