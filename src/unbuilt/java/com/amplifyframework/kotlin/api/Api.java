package com.amplifyframework.kotlin.api;

import unnamed.Metadata;

/**
 * The combined Kotlin category, which will allow you to use both GraphQL and Rest features.
 */
@Metadata(d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002\u00a8\u0006\u0003", d2 = {"Lcom/amplifyframework/kotlin/api/Api;",
        "Lcom/amplifyframework/kotlin/api/Rest;", "Lcom/amplifyframework/kotlin/api/GraphQL;", "core-kotlin_release"}, k = 1, mv = {1,
        9, 0}, xi = 48)
public interface Api extends Rest, GraphQL {}
