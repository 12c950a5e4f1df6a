package com.amplifyframework.core.model;

import unnamed.Metadata;
import androidx.annotation.Nullable;

/**
 * A ModelReference that is loaded.
 * @param <M> Type of model that is the target of this reference
 */
@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003R\u0014\u0010\u0004\u001a\u0004\u0018\u00018\0X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/amplifyframework/core/model/LoadedModelReference;",
        "M", "Lcom/amplifyframework/core/model/Model;", "Lcom/amplifyframework/core/model/ModelReference;", "value",
        "getValue", "()Lcom/amplifyframework/core/model/Model;", "com.amplifyframework.core_release"}, k = 1, mv = {1,
        9, 0}, xi = 48)
public interface LoadedModelReference<M extends Model> extends ModelReference<M> {

    /**
     * The model contained in this reference.
     * @return the model containing the referred data, or null
     * if this reference contains no such model
     */
    @Nullable M getValue();
}
