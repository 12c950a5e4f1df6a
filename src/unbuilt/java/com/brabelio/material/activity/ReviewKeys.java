package com.brabelio.material.activity;

import unnamed.bsf;

/**
 * Keys for review fields; each value must match between sender and reader.
 */
public final class ReviewKeys {
    @bsf
    public static final String reviewBodyKey = "review_movie_review_body";
    @bsf
    public static final String reviewUserNameKey = "review_movie_review_user_name";
    @bsf
    public static final String reviewUserRatingKey = "review_movie_user_rating";
}
