package com.amplifyframework.core.model;

import kotlin.Metadata;

/**
 * ModelList interface. Ensures that both lazy and persisted lists have same interface and behaviors.
 * @param <M> model in the list
 */
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bv\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\u00020\u0003\u0082\u0001\u0002\u0004\u0005\u00a8\u0006\u0006", d2 = {"Lcom/amplifyframework/core/model/ModelList;",
        "M", "Lcom/amplifyframework/core/model/Model;", "", "Lcom/amplifyframework/core/model/LazyModelList;",
        "Lcom/amplifyframework/core/model/LoadedModelList;", "com.amplifyframework.core_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface ModelList<M extends Model> {
}
