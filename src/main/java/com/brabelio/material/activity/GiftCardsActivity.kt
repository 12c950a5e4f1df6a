/*
 * Builds the gift card screen from one details object supplied by GiftCardsViewModel: the header,
 * an image carousel, a highlighted offer, a buy button and a list of links. onCreate sets up the
 * layout and carousel and registers observers for the loading state and the details. Only then
 * does it ask the view model to load. Carousel taps and the buy button open URLs with the
 * affiliate id added, and link taps open GiftCardLinksWebViewActivity with the callback list from
 * the current details.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brabelio.R
import com.brabelio.material.viewmodel.GiftCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CarouselAdapter
import unnamed.GiftCardsBinding
import unnamed.IdentityController
import unnamed.LinkListAdapter
import unnamed.GiftCardResult as UiState
import unnamed.fadeIn
import unnamed.setGone
import unnamed.withAffiliateId

/**
 * GiftCardsActivity
 * Shows the gift card header, carousel, offer, buy button and related links.
 */
@AndroidEntryPoint
class GiftCardsActivity : Hilt_GiftCardsActivity() {

  @Inject
  lateinit var identityController: IdentityController

  private lateinit var binding: GiftCardsBinding
  private lateinit var viewModel: GiftCardsViewModel
  /**
   * Created once in onCreate with sizes taken from the screen width. Later details only replace
   * its items.
   */
  lateinit var adapter: CarouselAdapter

  companion object {
    fun start(currentPage: Activity) {
      val intent = Intent(currentPage, GiftCardsActivity::class.java)
      currentPage.startActivity(intent)
      currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
  }

  override fun getAnalyticsScreenName(): String {
    return "GiftCardActivity"
  }

  /**
   * Up navigation runs the back action first and then returns the superclass result.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return super.onSupportNavigateUp()
  }

  /**
   * An empty URL leaves the button and divider untouched. Otherwise each details update sets a new
   * listener that replaces the old one, and a click adds the affiliate id before
   * identityController builds the final URL.
   */
  private fun setBuyButton(buyUrl: String) {
    if (buyUrl.length > 0) {
      binding.buyButton.fadeIn()
      binding.buyDivider.fadeIn()

      binding.buyButton.setOnClickListener {
        val url = identityController.buildUrl(buyUrl.withAffiliateId(values.affiliateId))
        navHelper.openUri(this, url)
      }
    }
  }

  private fun setCarouselItems(carouselItems: List<Pair<String, String>>) {
    adapter.setItems(carouselItems)
  }

  private fun showLinkList(links: List<Pair<String, String>>) {
    binding.linksTitle.fadeIn()
    binding.linksList.layoutManager = LinearLayoutManager(this)
    binding.linksList.adapter = LinkListAdapter(links) { url ->
      val cardDetails = viewModel.cardDetails.value
      val callbackList = cardDetails?.callbackList ?: arrayListOf()
      GiftCardLinksWebViewActivity.start(this, url, ArrayList(callbackList))
    }
  }

  private fun showOffer(offerTitle: String, offerDescription: String) {
    binding.offerText.fadeIn()

    // Highlight offer separately from description
    val fullText = "$offerTitle $offerDescription"
    // Example: the title "Save" and the description "10% off" give "Save 10% off", with the span
    // on characters 0 to 4, so only the title is styled.
    val spannable = SpannableStringBuilder(fullText)
    spannable.setSpan(
      TextAppearanceSpan(this, R.style.GiftCardHeader),
      0,
      offerTitle.length,
      Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    binding.offerText.setText(spannable, TextView.BufferType.SPANNABLE)
  }

  private fun showHeader(title: String, tagLine: String) {
    supportActionBar?.title = title
    binding.tagLineView.text = tagLine
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = GiftCardsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupToolbar(binding.toolbarLayout)

    // Example: on a screen 1080 pixels wide, items are 864 pixels wide and 518 pixels tall, since
    // 864 × 0.6 = 518.4 is truncated.
    val itemWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
    val sidePadding = resources.getDimensionPixelOffset(R.dimen.gift_card_horizontal_padding)
    adapter = CarouselAdapter(imageDownloader, sidePadding, itemWidth, (itemWidth * 0.6).toInt()) { url ->
      val urlWithAffiliate = url.withAffiliateId(values.affiliateId)
      navHelper.openUri(this, urlWithAffiliate)
    }
    binding.carouselRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    binding.carouselRecycler.adapter = adapter

    viewModel = ViewModelProvider(this)[GiftCardsViewModel::class.java]

    // Only Loading shows the loading overlay, and every other state hides it.
    viewModel.result.observe(this) { uiState ->
      when (uiState) {
        is UiState.Loading -> binding.loading.root.fadeIn()
        is UiState.Error -> binding.loading.root.setGone()
        is UiState.Empty -> binding.loading.root.setGone()
        else -> binding.loading.root.setGone()
      }
    }

    viewModel.cardDetails.observe(this) { rm ->
      showHeader(rm.title, rm.tagLine)
      setCarouselItems(rm.carouselItems)
      if ((rm.offerTitle.length > 0) && (rm.offerDescription.length > 0)) {
        showOffer(rm.offerTitle, rm.offerDescription)
      }
      setBuyButton(rm.buyUrl)
      if (rm.links.isNotEmpty()) {
        showLinkList(rm.links)
      }
    }

    // Called after both observers are registered, so the states it produces reach the handlers
    // above.
    viewModel.loadGiftCards()
  }

  public override fun onResume() {
    super.onResume()
    // The page view is tracked on every resume, not only on creation.
    analyticsTracker.trackGiftCardsPage()
  }
}
