package com.amplifyframework.core.model;

/**
 * Stands in for the Amplify SDK's model type (not served): the type of the items that the SDK's
 * model lists hold (ModelList, LoadedModelList).
 */
public interface Model {
}
