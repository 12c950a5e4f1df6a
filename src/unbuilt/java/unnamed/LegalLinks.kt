/*
 * Shows the legal disclaimer links as one " | "-separated styled text. The init block pulls
 * dependencies from a Hilt entry point, and onSetup then loads a LegalLinksState into
 * legalComponentState. Each composition rebuilds the links from that state and sets uiState to
 * Loaded. A click on a OneTrust link opens its preferences, and any other click opens the
 * destination URI.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LegalLinks(
  config: ComponentConfig,
  navProvider: NavProvider,
  notifier: ComponentNotifier,
  scope: CoroutineScope,
) : BaseComponent(config, navProvider, notifier, scope), ComponentContainer {

  override var primaryStyle: ComponentStyleHolder = config.primaryStyle
  override var secondaryStyle: ComponentStyleHolder = config.secondaryStyle

  /**
   * Starts as Initial and becomes Loaded only inside buildLinks, which runs during composition.
   */
  val uiState = MutableStateFlow<UiState>(UiState.Initial)
  /**
   * Holds a default state so the first composition renders before onSetup's load finishes. A null
   * value yields no links.
   */
  val legalComponentState = mutableStateOf<LegalLinksState?>(LegalLinksState())

  private lateinit var legalDisclaimerUseCase: LegalDisclaimerUseCase
  private lateinit var oneTrustController: OneTrustController
  private lateinit var dependencies: LegalLinksDependencies

  /**
   * The lateinit fields are set only here, and only when an activity with an application context
   * exists. buildLinks, the click handler and onSetup all read them.
   */
  init {
    navProvider.getActivity()?.applicationContext?.let {
      dependencies = EntryPoints.get(it, LegalLinksDependencies::class.java)
      legalDisclaimerUseCase = dependencies.legalDisclaimerUseCase
      oneTrustController = dependencies.oneTrustController
    }
  }

  @Composable
  fun LegalLinksUi() {
    val uiState by this.uiState.collectAsState()
    val links = buildLinks(componentState = legalComponentState.value)
    val styledLinks = stylizeLinks(links = links)
    ComponentItem(
      config = config,
      primaryStyle = primaryStyle,
      secondaryStyle = secondaryStyle,
      contentPadding = DefaultPadding(start = 0.dp, bottom = Spacing.medium),
    ) {
      StyleSpanText(
        text = styledLinks,
        separator = " | ",
        style = AppTheme.typography.body,
        uiState = uiState,
        onLinkClicked = {
          navProvider.getActivity()?.let { ctx ->
            val link = links.find { link -> link.destination == it }
            if (link != null && link.isOneTrust == true) {
              oneTrustController.openPreferences(ctx)
            } else {
              dependencies.navigationHelper.openUri(
                context = ctx,
                link = it,
              )
            }
          }
        }
      )
    }
  }

  private fun buildLinks(componentState: LegalLinksState?): List<LegalLink> {
    if (componentState == null) return emptyList()
    val legalLinks = arrayListOf<LegalLink>()
    val updatedEnabledLinks = componentState.links.map {
      // Special handling needs both the feature flag and the link's own isOneTrust flag.
      if (dependencies.featureFlags.isOneTrustEnabled() && it.isOneTrust) {
        val privacyUrl = oneTrustController.getPrivacyUrl()
        if (privacyUrl.isEmpty()) {
          LegalLink(label = htmlToSpanned(it.label).toString(), destination = it.destination, isOneTrust = true)
        } else {
          // Keeps the shared text consistent with the new label by mutating the state in place.
          // For example, text "See Privacy" with label "Privacy" and URL "u" becomes "See u".
          val updatedText = componentState.text.replace(
            oldValue = it.label,
            newValue = privacyUrl,
          )
          componentState.text = updatedText
          LegalLink(label = privacyUrl, destination = it.destination, isOneTrust = true)
        }
      } else {
        LegalLink(label = htmlToSpanned(it.label).toString(), destination = it.destination, isOneTrust = it.isOneTrust)
      }
    }
    legalLinks.addAll(updatedEnabledLinks)
    uiState.value = UiState.Loaded
    return legalLinks
  }

  @Composable
  private fun stylizeLinks(links: List<LegalLink>): List<Pair<String, LinkSpec>> {
    val legalLinks = arrayListOf<Pair<String, LinkSpec>>()
    links.forEach {
      legalLinks.add(
        it.label to LinkSpec(
          url = it.destination,
          style = AppTheme.typography.caption.copy(
            color = AppTheme.colors.link,
          ),
          underline = if (oneTrustController.isEnabled() && it.isOneTrust) true else false,
          verticalPadding = 1.sp,
          iconSize = 0.5.sp,
          icon = AppIcons.ExternalLink,
        ),
      )
    }
    return legalLinks
  }

  override fun getChildren(): List<ComponentContainer> {
    return listOf(this)
  }

  override fun onSetup() {
    scope.launch {
      // Assigning the Compose state triggers recomposition, which rebuilds the links from the
      // loaded value.
      legalComponentState.value = legalDisclaimerUseCase(pullFromCache = true)
    }
  }

  @Composable
  override fun ComposeListItem() {
    LegalLinksUi()
  }

  @Composable
  override fun Composable() {
    LegalLinksUi()
  }
}
