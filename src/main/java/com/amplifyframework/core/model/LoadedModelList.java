package com.amplifyframework.core.model;

import java.util.List;

import kotlin.Metadata;
import androidx.annotation.NonNull;

/**
 * A ModelList that is fully in memory.
 * @param <M> type of the Model contained in the list
 */
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\bf\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003R\u0018\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b", d2 = {"Lcom/amplifyframework/core/model/LoadedModelList;",
        "M", "Lcom/amplifyframework/core/model/Model;", "Lcom/amplifyframework/core/model/ModelList;", "items", "",
        "getItems", "()Ljava/util/List;", "com.amplifyframework.core_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface LoadedModelList<M extends Model> extends ModelList<M> {

    /**
     * The items in the list.
     * @return a List of M items
     */
    @NonNull
    List<M> getItems();
}
