/*
 * Declares a property path that also reports its owning model's class, so code holding a path can
 * learn which Model type the path belongs to.
 */
package com.amplifyframework.core.model;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 9, 0},
        k = 1,
        xi = 48,
        d1 = {""},
        d2 = {"Lcom/amplifyframework/core/model/PropertyContainerPath;", "Lcom/amplifyframework/core/model/PropertyPath;", "getModelType", "Ljava/lang/Class;", "Lcom/amplifyframework/core/model/Model;", "com.amplifyframework.core_release"}
)
public interface PropertyContainerPath extends PropertyPath {
    @NotNull
    Class<Model> getModelType();
}
