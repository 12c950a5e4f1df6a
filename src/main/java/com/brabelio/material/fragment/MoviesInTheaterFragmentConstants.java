/*
 * Holds two string constants: a key named for a movie list and a log tag.
 */
package com.brabelio.material.fragment;

import org.jetbrains.annotations.NotNull;

public final class MoviesInTheaterFragmentConstants {

    @NotNull
    public static final String movieListKey = "movieList";
    @NotNull
    public static final String logTag = "MoviesInTheaterFragmentLog";
}
