/*
 * Holds three string constants; as compile-time constants they are inlined into referencing
 * classes, so edits need those classes rebuilt.
 */
package com.brabelio.material.activity;

import org.jetbrains.annotations.NotNull;

public final class ReviewKeys {
    @NotNull
    public static final String reviewBodyKey = "review_movie_review_body";
    @NotNull
    public static final String reviewUserNameKey = "review_movie_review_user_name";
    @NotNull
    public static final String reviewUserRatingKey = "review_movie_user_rating";
}
