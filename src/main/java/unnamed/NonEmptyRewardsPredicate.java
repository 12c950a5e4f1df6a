/*
 * Supplies one shared Function1 that answers, for a LiveData of reward cards, whether
 * CollectionUtils.isNotNullOrEmpty holds for its current value. observeRewards passes INSTANCE to
 * LiveDataRepository.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NonEmptyRewardsPredicate extends Lambda implements Function1 {

    public static final NonEmptyRewardsPredicate INSTANCE = new NonEmptyRewardsPredicate();

    public NonEmptyRewardsPredicate() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@Nullable LiveData<List<RewardCard>> liveData) {
        // A null LiveData yields a null value here instead of throwing.
        List<RewardCard> value = liveData != null ? liveData.getValue() : null;
        return CollectionUtils.isNotNullOrEmpty(value);
    }

    @Override
    public Object invoke(Object argument) {
        // The bridge that generic Function1 callers reach; it casts the argument and calls the
        // typed method.
        return invoke((LiveData<List<RewardCard>>) argument);
    }
}
