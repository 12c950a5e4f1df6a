/*
 * Completes a movie's fan alert in two places: first the shared form state, then each list of
 * What's Next items held in the state holder. Both updates go through AddFanAlertCompleteUseCase,
 * which receives data-class copies, and its results replace the old values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nEnhancedTicketUseCases.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EnhancedTicketUseCases.kt\ncom/example/domain/usecases/UpdateFanAlertCompleteWhatsNextUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,381:1\n1855#2:382\n1855#2,2:383\n1856#2:385\n*S KotlinDebug\n*F\n+ 1 EnhancedTicketUseCases.kt\ncom/example/domain/usecases/UpdateFanAlertCompleteWhatsNextUseCase\n*L\n51#1:382\n53#1:383,2\n51#1:385\n*E\n"})
public final class UpdateFanAlertCompleteWhatsNextUseCase implements WhatsNextCompleteUseCase {
    public static final int $stable = 8;
    @NotNull
    public final FanAlertFormStateHolder formState;
    @NotNull
    public final WhatsNextStateHolder whatsNextState;
    @NotNull
    public final AddFanAlertCompleteUseCase addFanAlertComplete;
    
    // Null for any of the three dependencies is rejected before they are stored.
    @Inject
    public UpdateFanAlertCompleteWhatsNextUseCase(@NotNull
    FanAlertFormStateHolder formStateHolder, @NotNull
    WhatsNextStateHolder whatsNextStateHolder, @NotNull
    AddFanAlertCompleteUseCase addFanAlertComplete) {
        Intrinsics.checkNotNullParameter(formStateHolder, "formStateHolder");
        Intrinsics.checkNotNullParameter(whatsNextStateHolder, "whatsNextStateHolder");
        Intrinsics.checkNotNullParameter(addFanAlertComplete, "addFanAlertComplete");
        this.formState = formStateHolder;
        this.whatsNextState = whatsNextStateHolder;
        this.addFanAlertComplete = addFanAlertComplete;
    }
    
    // Marks the movie's fan alert as complete in the form state and in every matching What's Next item.
    @Override
    public void markWhatsNextComplete(@NotNull
    String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        // The form is replaced first, so if completeForm throws, the What's Next lists are left
        // unchanged.
        formState.getState().setValue(addFanAlertComplete.completeForm(movieId,
                FanAlertFormState.copy$default((FanAlertFormState) formState.getState().getValue(), null, null, null, null, null, null, null, false, null, null, false, false,
                false, null, null, null, false, 131071, null)));
        // Each entry's list is rebuilt in the same order and stored back under the same key, so
        // the key set never changes while the loop runs.
        for (Map.Entry entry : whatsNextState.getItems().entrySet()) {
            List list = new ArrayList<>();
            for (WhatsNextItem item : (Iterable<WhatsNextItem>) entry.getValue()) {
                // Items match by equals on the movie id, and an item whose movie id is null never
                // matches. For example, the list [A of movie m1, B of movie m2] with movieId m2
                // becomes [A, completeItem(m2, copy of B)].
                if (Intrinsics.areEqual(movieId, item.getMovie().getId())) {
                    item = addFanAlertComplete.completeItem(movieId, WhatsNextItem.copy$default(item, null, null, null, false, null, false, null, null, 255, null));
                }
                list.add(item);
            }
            ((Map) whatsNextState.getItems()).put(entry.getKey(), list);
        }
    }
}
