/*
 * Builds a list component of help-desk link buttons from the config's JSON "links" array, laid out
 * in numbered rows. The constructor takes the initial colors from config, resolves the
 * dependencies entry point when an application context is reachable, and then calls loadLinks, so
 * the links list is complete before any composition. helpDeskLinksUi groups links by row into
 * stacked horizontal lazy rows of text buttons, and both Composable and composeListItem render
 * through it. A click goes to handleLinkClick, which picks the destination from the link's type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brabelio.material.activity.FeedBackWebViewActivity;
import com.brabelio.material.activity.GenericWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

@StabilityInferred(
   parameters = 0
)
@SourceDebugExtension({"SMAP\nHelpDeskLinks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HelpDeskLinks.kt\ncom/brabelio/ui/components/HelpDeskLinks\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 JsonExtension.kt\ncom/brabelio/model/core/extension/JsonExtensionKt\n*L\n1#1,132:1\n1#2:133\n20#3,6:134\n*S KotlinDebug\n*F\n+ 1 HelpDeskLinks.kt\ncom/brabelio/ui/components/HelpDeskLinks\n*L\n106#1:134,6\n*E\n"})
public final class HelpDeskLinks extends BaseComponent implements ComponentContainer {
   // Mutable through setPrimaryColor, and read through getPrimaryColor on each run of
   // helpDeskLinksUi.
   @NonNull
   public AdConfig2 primaryColor;
   @NonNull
   public AdConfig2 secondaryColor;
   // Filled only by loadLinks during construction, in JSON array order, and regrouped by row on
   // every composition.
   @NonNull
   public final List<HelpDeskLink> links;
   // Left unset when the nav provider gives no context or no application context, and read only
   // for "help" links.
   public HelpDeskDependencies dependencies;
   public static final int stableFlag = 8;

   public HelpDeskLinks(@NonNull ComponentConfig config, @NonNull NavProvider navProvider, @NonNull ComponentNotifier notifier, @NonNull TaskScope scope) {
      Intrinsics.p(config, "config");
      Intrinsics.p(navProvider, "navProvider");
      Intrinsics.p(notifier, "notifier");
      Intrinsics.p(scope, "scope");
      super(config, navProvider, notifier, scope);
      // These are only the starting colors; the setters can replace them later.
      this.primaryColor = config.q();
      this.secondaryColor = config.l();
      // Must exist before loadLinks runs at the end of the constructor.
      this.links = new ArrayList<>();
      // The entry point is looked up on the application context, and only when both this context
      // and its application context are non-null.
      Context context = navProvider.a();
      if (context != null) {
         Context applicationContext = context.getApplicationContext();
         if (applicationContext != null) {
            Object entryPoint = EntryPointResolver.d(applicationContext, HelpDeskDependencies.class);
            this.dependencies = (HelpDeskDependencies)entryPoint;
         }
      }

      // Runs last so the list is complete before any UI reads it; a JSON failure leaves the
      // constructor through rethrow.
      this.loadLinks();
   }

   // Draws a full-width column with one lazy row per row number, inside the ComponentsKt.b item
   // wrapper with the current colors and default padding, then registers itself to run again on
   // recomposition.
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void helpDeskLinksUi(Composer $composer, final int $changed) {
      $composer = $composer.p(-1383822022);
      if (ComposerKt.b0()) {
         ComposerKt.r0(-1383822022, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.HelpDeskLinksUi (HelpDeskLinks.kt:65)");
      }

      // The colors are read through the getters at each composition, so values passed to the
      // setters after construction are the ones drawn.
      ComponentsKt.b(this.l(), this.getPrimaryColor(), this.getSecondaryColor(), new DefaultPadding(0.0F, 1, null), (TriFunction)ComposableLambdaKt.b($composer, -283224400, true, new TriFunction() {
         @Composable
         @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
         )
         public final void componentItemContent(@NonNull ComponentItemScope $this$ComponentItem, @Nullable Composer $composer, int $changed) {
            Intrinsics.p($this$ComponentItem, "$this$ComponentItem");
            // The $changed mask test together with q() decides whether this body is skipped
            // through e0(); otherwise it emits the column.
            if (($changed & 81) == 16 && $composer.q()) {
               $composer.e0();
            } else {
               if (ComposerKt.b0()) {
                  ComposerKt.r0(-283224400, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.HelpDeskLinksUi.<anonymous> (HelpDeskLinks.kt:72)");
               }

               // rows run from 0 up to the row of the last link
               int maxRow = HelpDeskLinks.this.links.isEmpty() ? -1 : ((HelpDeskLink)CollectionsKt.p3(HelpDeskLinks.this.links)).i();
               androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.r.h(androidx.compose.ui.e.K0, 0.0F, 1, null);
               final HelpDeskLinks component = HelpDeskLinks.this;
               // Each P(...) opened from here on is closed by the p0() and H() calls after the row
               // loop, in reverse order.
               $composer.P(-483455358);
               MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.b(androidx.compose.foundation.layout.c.a.r(), Alignment.a.u(), $composer, 0);
               $composer.P(-1323940314);
               int compoundKeyHash = ComposablesKt.j($composer, 0);
               CompositionLocalMap localMap = $composer.B();
               ComposeUiNode.Companion companion = ComposeUiNode.i0;
               Function0<ComposeUiNode> factory = companion.a();
               TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.g(columnModifier);
               if (!($composer.s() instanceof Applier)) {
                  ComposablesKt.n();
               }

               $composer.W();
               if ($composer.m()) {
                  $composer.a0(factory);
               } else {
                  $composer.C();
               }

               Composer updater = Updater.b($composer);
               Updater.j(updater, columnMeasurePolicy, companion.f());
               Updater.j(updater, localMap, companion.h());
               Function2 setCompositeKeyHash = companion.b();
               if (updater.m() || !Intrinsics.g(updater.Q(), compoundKeyHash)) {
                  updater.E(compoundKeyHash);
                  updater.x(compoundKeyHash, setCompositeKeyHash);
               }

               materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
               $composer.P(2058660585);
               ColumnScope columnScope = ColumnScopeInstance.a;
               $composer.P(918598790);

               // Example: links with rows 0, 0 and 2 give maxRow 2, so rows 0, 1 and 2 are drawn,
               // with row 1 as an empty LazyRow; an empty list gives -1 and draws no rows. Links
               // with a negative row, or a row above the last link's row, are never drawn.
               for (int row = 0; row <= maxRow; ++row) {
                  // Every row rescans the whole links list, so the work grows with rows times
                  // links, and links keep their array order within a row.
                  final List<HelpDeskLink> itemsInRow = new ArrayList<>();
                  for (HelpDeskLink candidate : component.links) {
                     if (candidate.i() == row) {
                        itemsInRow.add(candidate);
                     }
                  }

                  // itemsInRow is a fresh list captured by this row's lambda, so each lazy row
                  // sees only its own links.
                  LazyDslKt.d(columnScope.e(androidx.compose.ui.e.K0, Alignment.a.m()), null, null, false, null, null, null, false, new Function1() {
                     public final void invoke(@NonNull LazyListScope $this$LazyRow) {
                        Intrinsics.p($this$LazyRow, "$this$LazyRow");
                        LazyListScope.v($this$LazyRow, CollectionExtensions.j(itemsInRow), null, null, ComposableLambdaKt.c(-134102973, true, new QuadFunction() {
                           @Composable
                           @ComposableTarget(
                              applier = "androidx.compose.ui.UiComposable"
                           )
                           public final void invoke(@NonNull LazyItemScope $this$items, int index, @Nullable Composer $composer, int $changed) {
                              Intrinsics.p($this$items, "$this$items");
                              // When the caller left the index change bits unset, they are filled
                              // from the composer as 32 or 16, so the skip test below also covers
                              // the index.
                              if (($changed & 112) == 0) {
                                 $changed |= $composer.f(index) ? 32 : 16;
                              }

                              if (($changed & 721) == 144 && $composer.q()) {
                                 $composer.e0();
                              } else {
                                 if (ComposerKt.b0()) {
                                    ComposerKt.r0(-134102973, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.HelpDeskLinksUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpDeskLinks.kt:78)");
                                 }

                                 // The link is held in a final local, so the click handler and the
                                 // label both use this item's link.
                                 final HelpDeskLink link = itemsInRow.get(index);
                                 androidx.compose.ui.e linkModifier = androidx.compose.foundation.layout.r.i(androidx.compose.ui.e.K0, Dp.g(30));
                                 // A click hands the captured link to handleLinkClick on the
                                 // enclosing component.
                                 ButtonKt.d(new Function0() {
                                    @Override
                                    public Object invoke() {
                                       component.handleLinkClick(link);
                                       return Unit.a;
                                    }
                                 }, linkModifier, false, null, null, null, null, null, null, (TriFunction)ComposableLambdaKt.b($composer, 199175232, true, new TriFunction() {
                                    @Composable
                                    @ComposableTarget(
                                       applier = "androidx.compose.ui.UiComposable"
                                    )
                                    public final void invoke(@NonNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
                                       Intrinsics.p($this$TextButton, "$this$TextButton");
                                       if (($changed & 81) == 16 && $composer.q()) {
                                          $composer.e0();
                                       } else {
                                          if (ComposerKt.b0()) {
                                             ComposerKt.r0(199175232, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.HelpDeskLinksUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpDeskLinks.kt:83)");
                                          }

                                          // The label is link.j(), drawn in a text style taken
                                          // from MaterialTheme.
                                          TextKt.c(link.j(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.b($composer, 6).y(), $composer, 0, 0, 65534);
                                          if (ComposerKt.b0()) {
                                             ComposerKt.q0();
                                          }
                                       }
                                    }

                                    // Untyped bridge that casts and unboxes its arguments, then
                                    // returns Unit.a so the lambda fits the generic function
                                    // interface; the other bridges below follow the same pattern.
                                    @Override
                                    public Object invoke(Object p1, Object p2, Object p3) {
                                       this.invoke((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
                                       return Unit.a;
                                    }
                                 }), $composer, 805306416, 508);
                                 if (ComposerKt.b0()) {
                                    ComposerKt.q0();
                                 }
                              }
                           }

                           @Override
                           public Object l(Object p1, Object p2, Object p3, Object p4) {
                              this.invoke((LazyItemScope)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
                              return Unit.a;
                           }
                        }), 6, null);
                     }

                     @Override
                     public Object invoke(Object p1) {
                        this.invoke((LazyListScope)p1);
                        return Unit.a;
                     }
                  }, $composer, 0, 254);
               }

               // The four p0() calls pair with the four P(...) calls above, and H() pairs with the
               // W() before a0/C; adding or removing one side unbalances the composer.
               $composer.p0();
               $composer.p0();
               $composer.H();
               $composer.p0();
               $composer.p0();
               if (ComposerKt.b0()) {
                  ComposerKt.q0();
               }
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            this.componentItemContent((ComponentItemScope)p1, (Composer)p2, ((Number)p3).intValue());
            return Unit.a;
         }
      }), $composer, 25160, 0);
      if (ComposerKt.b0()) {
         ComposerKt.q0();
      }

      // When t() yields a scope, it gets a lambda that reruns helpDeskLinksUi with $changed | 1
      // passed through RecomposeScopeImplKt.b.
      ScopeUpdateScope data = $composer.t();
      if (data != null) {
         data.a(new Function2() {
            public final void invoke(@Nullable Composer composer, int force) {
               HelpDeskLinks.this.helpDeskLinksUi(composer, RecomposeScopeImplKt.b($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.a;
            }
         });
      }

   }

   // Appends one HelpDeskLink per element of the "links" array in l().n(); when there is no such
   // array it returns and leaves links empty.
   public final void loadLinks() {
      try {
         JSONArray data = l().n().optJSONArray("links");
         if (data == null) {
            return;
         }

         // Positions run from indices.d() to indices.e() inclusive, and the loop returns right
         // after handling the last one.
         if (data.length() > 0) {
            kotlin.ranges.c indices = JsonArrays.e(data);
            int position = indices.d();
            int last = indices.e();
            if (position <= last) {
               while (true) {
                  // getJSONObject throws if an element is not an object, and any links already
                  // added stay in the list.
                  JSONObject it = data.getJSONObject(position);
                  Intrinsics.o(it, "getJSONObject(...)");
                  // Missing keys take the org.json defaults: empty strings for type, text and url,
                  // and 0 for row and index. So {"text":"FAQ"} lands in row 0 and falls to the
                  // last branch of handleLinkClick.
                  this.links.add(new HelpDeskLink(it.optString("type"), it.optString("text"), it.optString("url"), it.optInt("row"), it.optInt("index")));
                  if (position == last) {
                     return;
                  }
                  position++;
               }
            }
         }
      } catch (Throwable thrown) {
         // Any failure, checked or unchecked, leaves through rethrow without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Chooses by k(): "feedback" opens FeedBackWebViewActivity, "help" opens GenericWebViewActivity
   // on a URL built from dependencies, and any other value, including an empty type, opens
   // GenericWebViewActivity on link.l(). Each branch does nothing when p().a() gives no activity.
   public final void handleLinkClick(HelpDeskLink link) {
      String type = link.k();
      if (Intrinsics.g(type, "feedback")) {
         FragmentActivity activity = p().a();
         if (activity != null) {
            FeedBackWebViewActivity.Companion.a(activity);
         }
      } else if (Intrinsics.g(type, "help")) {
         FragmentActivity activity = p().a();
         if (activity != null) {
            GenericWebViewActivity.Companion companion = GenericWebViewActivity.Companion;
            // dependencies is set only when the constructor reached an application context; in the
            // null branch the field name goes to Intrinsics.S.
            HelpDeskDependencies dependencies = this.dependencies;
            if (dependencies == null) {
               Intrinsics.S("dependencies");
               dependencies = null;
            }

            companion.c(activity, BrabelioUrlConfig.O0(dependencies.C(), false, 1, null));
         }
      } else {
         FragmentActivity activity = p().a();
         if (activity != null) {
            GenericWebViewActivity.Companion.c(activity, link.l());
         }
      }
   }

   // Renders through helpDeskLinksUi with a fixed $changed of 8 instead of forwarding its own
   // bits, and registers itself to run again on recomposition.
   @Override
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public void composeListItem(@Nullable Composer $composer, final int $changed) {
      $composer = $composer.p(692417546);
      if (ComposerKt.b0()) {
         ComposerKt.r0(692417546, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.ComposeListItem (HelpDeskLinks.kt:58)");
      }

      this.helpDeskLinksUi($composer, 8);
      if (ComposerKt.b0()) {
         ComposerKt.q0();
      }

      ScopeUpdateScope updateScope = $composer.t();
      if (updateScope != null) {
         updateScope.a(new Function2() {
            public final void invoke(@Nullable Composer composer, int force) {
               HelpDeskLinks.this.composeListItem(composer, RecomposeScopeImplKt.b($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.a;
            }
         });
      }

   }

   @Override
   @NonNull
   public AdConfig2 getPrimaryColor() {
      return this.primaryColor;
   }

   // Later runs of helpDeskLinksUi read the new value through getSecondaryColor.
   @Override
   public void setSecondaryColor(@NonNull AdConfig2 color) {
      Intrinsics.p(color, "<set-?>");
      this.secondaryColor = color;
   }

   @Override
   public void setPrimaryColor(@NonNull AdConfig2 color) {
      Intrinsics.p(color, "<set-?>");
      this.primaryColor = color;
   }

   @Override
   @NonNull
   public AdConfig2 getSecondaryColor() {
      return this.secondaryColor;
   }

   // Same body as composeListItem, under its own group key, and it registers Composable itself for
   // recomposition.
   @Override
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public void Composable(@Nullable Composer $composer, final int $changed) {
      $composer = $composer.p(-1004773084);
      if (ComposerKt.b0()) {
         ComposerKt.r0(-1004773084, $changed, -1, "com.brabelio.ui.components.HelpDeskLinks.Composable (HelpDeskLinks.kt:53)");
      }

      this.helpDeskLinksUi($composer, 8);
      if (ComposerKt.b0()) {
         ComposerKt.q0();
      }

      ScopeUpdateScope updateScope = $composer.t();
      if (updateScope != null) {
         updateScope.a(new Function2() {
            public final void invoke(@Nullable Composer composer, int force) {
               HelpDeskLinks.this.Composable(composer, RecomposeScopeImplKt.b($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.a;
            }
         });
      }

   }

   @Override
   @NonNull
   public List<ComponentContainer> children() {
      return CollectionsKt.k(this);
   }

   // rethrows checked exceptions unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T keeps the compiler from requiring a throws clause, and the method
      // never returns normally, so callers write throw rethrow(...) to end the branch.
      throw (T) thrown;
   }
}
