/*
 * Feeds a RecyclerView from a list of AccountItem rows drawn as three kinds of view: a menu row
 * with icon and title, a section-closing row that shows only a label, and a row hosting a Compose
 * view for the optional footer. getItemViewType picks the kind from each item, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sends each holder to bindItem, bindFooter or
 * handleFooter by its class. The list is held by reference, so insertItem changes the caller's
 * list too, and indexOfRow searches that same list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelio.material.activity.AccountActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@StabilityInferred(
        parameters = 0
)
@SourceDebugExtension({"SMAP\nAccountItemAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountItemAdapter.kt\ncom/brabelio/material/adapter/AccountItemAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,150:1\n350#2,7:151\n*S KotlinDebug\n*F\n+ 1 AccountItemAdapter.kt\ncom/brabelio/material/adapter/AccountItemAdapter\n*L\n110#1:151,7\n*E\n"})
public final class AccountItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    @NotNull
    public final List<AccountItem> items;
    @NotNull
    public final AccountActionListener listener;
    @Nullable
    public final FooterComposable footer;

    public AccountItemAdapter(@NotNull List<AccountItem> dataList, @NotNull AccountActionListener listener, @Nullable FooterComposable footer) {
        Intrinsics.p(dataList, "dataList");
        Intrinsics.p(listener, "listener");
        this.items = dataList;
        this.listener = listener;
        this.footer = footer;
    }

    // Accessor used by the footer composable body.
    public static final FooterComposable getFooter(AccountItemAdapter adapter) {
        return adapter.footer;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.p(viewHolder, "viewHolder");
        AccountItem item = items.get(position);
        // Holder classes mirror getItemViewType: type 0 gives ItemViewHolder, type 1 gives
        // FooterViewHolder, and any other type gives the AdViewHolder that handleFooter fills.
        if (viewHolder instanceof ItemViewHolder) {
            bindItem(item, (ItemViewHolder) viewHolder);
        }
        else if (viewHolder instanceof FooterViewHolder) {
            bindFooter(item, (FooterViewHolder) viewHolder);
        }
        else {
            handleFooter(viewHolder);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.p(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Example: an item with lastInSection false and tag NONE gets type 2, falls to the default
        // branch and receives a compose-backed AdViewHolder.
        switch (viewType) {
            case 0 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_item, parent, false);
                // Plain menu rows pass false to setFullSpanOnPreDraw, while last-in-section and
                // compose rows pass true.
                FrameworkExtensionKt.setFullSpanOnPreDraw(view, false, parent);
                Intrinsics.checkNotNull(view);
                holder = new ItemViewHolder(view);
            }
            case 1 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_last_item, parent, false);
                FrameworkExtensionKt.setFullSpanOnPreDraw(view, true, parent);
                Intrinsics.checkNotNull(view);
                holder = new FooterViewHolder(view);
            }
            default -> {
                ComposeRowBinding binding = ComposeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.o(binding, "inflate(...)");
                FrameworkExtensionKt.setFullSpanOnPreDraw(binding.getRoot(), true, parent);
                holder = new AdViewHolder<>(binding);
            }
        }
        return holder;
    }

    public final void bindItem(AccountItem item, ItemViewHolder holder) {
        // Holders are recycled, so every optional part is reset first: progress hidden and the
        // three secondary texts made invisible; bindDescription is what shows them again.
        setProgressVisible(false, holder);
        FrameworkExtensionKt.setInvisible(holder.descriptionText());
        FrameworkExtensionKt.setInvisible(holder.expandedText());
        FrameworkExtensionKt.setInvisible(holder.tagText());
        holder.titleText().setText(item.getTag().getDescription(holder.itemView.getContext()));
        holder.icon().setImageResource(item.getAssetResId());
        AccountActivity.Section section = item.getTag();

        // These listener calls run on every bind, not on tap, and only for the MESSAGES,
        // BRABELIO_CREDIT, TICKETS and VIP tags; each rebind of a matching row calls them again.
        if (section == AccountActivity.Section.MESSAGES) {
            listener.onMessagesClicked();
        }
        else if (section == AccountActivity.Section.BRABELIO_CREDIT) {
            listener.onCreditClicked();
        }
        else if (section == AccountActivity.Section.TICKETS) {
            listener.onTicketsClicked();
        }
        else if (section == AccountActivity.Section.VIP) {
            listener.onVipClicked();
        }

        // isActive drives the selected state of icon and title together, so both switch at once.
        holder.icon().setSelected(item.isActive());
        holder.titleText().setSelected(item.isActive());
        // Replacing the click listener on each bind keeps a recycled row from running the previous
        // item's action.
        holder.rowView().setOnClickListener(view -> onItemClick(item, view));
    }

    public final void bindDescription(@NotNull String description, @NotNull ItemViewHolder holder, boolean expanded, boolean compact) {
        Intrinsics.p(description, "description");
        Intrinsics.p(holder, "holder");
        setProgressVisible(false, holder);
        // expanded wins over compact: with both true, only tagText and expandedText are shown and
        // descriptionText stays as bindItem left it.
        if (expanded) {
            FrameworkExtensionKt.setVisible(holder.tagText());
            holder.expandedText().setText(description);
            FrameworkExtensionKt.setVisible(holder.expandedText());
        }
        else if (compact) {
            holder.descriptionText().setText(description);
            FrameworkExtensionKt.setVisible(holder.descriptionText());
        }
        else {
            holder.descriptionText().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.item_decorator));
            holder.descriptionText().setText(description);
            FrameworkExtensionKt.setVisible(holder.descriptionText());
        }
    }

    // Default-argument bridge: bits 4 and 8 of mask reset expanded and compact to false.
    public static void bindDescription$default(AccountItemAdapter adapter, String description, ItemViewHolder holder, boolean expanded, boolean compact, int mask, Object marker) {
        // Example: mask 4 with compact true gives bindDescription(description, holder, false,
        // true), so the compact branch runs.
        adapter.bindDescription(description, holder, (mask & 4) != 0 ? false : expanded, (mask & 8) != 0 ? false : compact);
    }

    public static final void onItemClick(AccountItem dataItem, View view) {
        Intrinsics.p(dataItem, "$dataItem");
        // The action stored on the item does the work; the adapter itself does not decide what a
        // tap means.
        dataItem.getAction().invoke();
    }

    public final void bindFooter(AccountItem item, FooterViewHolder holder) {
        // A NONE tag shows an empty label instead of asking the section for a description.
        holder.footerText().setText(item.getTag() != AccountActivity.Section.NONE ? item.getTag().getDescription(holder.itemView.getContext()) : "");
    }

    public final void handleFooter(RecyclerView.ViewHolder viewHolder) {
        // Two early exits leave the row's Compose view unset: no footer, or a holder that is not
        // an AdViewHolder.
        if (footer == null) {
            return;
        }
        AdViewHolder adViewHolder = viewHolder instanceof AdViewHolder ? (AdViewHolder) viewHolder : null;
        if (adViewHolder == null) {
            return;
        }
        ((ComposeRowBinding) adViewHolder.getBinding()).composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(838070881, true, new Function2<Composer, Integer, Unit>() {

            @Composable
            @ComposableTarget(
                    applier = "androidx.compose.ui.UiComposable"
            )
            public final void invoke(@Nullable Composer composer, int i2) {
                if ((i2 & 11) == 2 && composer.q()) {
                    composer.e0();
                    return;
                }
                if (ComposerKt.b0()) {
                    ComposerKt.traceEventStart(838070881, i2, -1, "com.brabelio.material.adapter.AccountItemAdapter.handleFooter.<anonymous> (AccountItemAdapter.kt:142)");
                }
                ComposeContent.Container((Function2) ComposableLambdaKt.composableLambda(composer, 19924265, true, new FooterContentBody(AccountItemAdapter.this)), composer, 6);
                if (ComposerKt.b0()) {
                    ComposerKt.q0();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public final void insertItem(@NotNull AccountItem newItem, int position) {
        Intrinsics.p(newItem, "newItem");
        // List.add shifts later items up and throws IndexOutOfBoundsException unless 0 <= position
        // <= size; notifyDataSetChanged then rebinds every visible row, which repeats the
        // bind-time listener calls in bindItem.
        items.add(position, newItem);
        notifyDataSetChanged();
    }

    // Linear scan returning the first position whose tag equals desiredRowItem, or -1 when none
    // does. Example: tags [MESSAGES, VIP, VIP] searched for VIP give 1, since the loop returns at
    // the first match.
    public final int indexOfRow(@NotNull AccountActivity.Section desiredRowItem) {
        int index = 0;
        Intrinsics.p(desiredRowItem, "desiredRowItem");
        Iterator iterator = items.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                if (((AccountItem) item).getTag() != desiredRowItem) {
                    ++index;
                    continue;
                }
            }
            else {
                // Reached only after the iterator runs out without a match, including for an empty
                // list.
                index = -1;
            }

            return index;
        }
    }

    public final void setProgressVisible(boolean visible, @NotNull ItemViewHolder holder) {
        Intrinsics.p(holder, "holder");
        // Shown uses setVisible, while hidden uses setGone rather than the setInvisible used for
        // the texts in bindItem.
        if (visible) {
            FrameworkExtensionKt.setVisible(holder.progress());
        }
        else {
            FrameworkExtensionKt.setGone(holder.progress());
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.count((Collection)this.items);
    }

    @Override
    public int getItemViewType(int position) {
        AccountItem item = items.get(position);
        // lastInSection is tested before the tag, so a last-in-section NONE item is type 1 and
        // gets an empty label from bindFooter, not a compose row.
        return item.getLastInSection() ? 1 : (item.getTag() == AccountActivity.Section.NONE ? 2 : 0);
    }
}
