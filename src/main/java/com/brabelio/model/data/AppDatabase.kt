/*
 * Gives the app one lazily built Room database and hands out its three DAOs; theaterDao, movieDao
 * and rewardDao only forward to the abstract getters that Room implements.
 */
package com.brabelio.model.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.FavoriteTheatersDao
import unnamed.MoviesDao
import unnamed.RewardDao

/**
 * The app's Room database (its implementation is AppDatabase_Impl): the favorite theaters, the
 * reward programs and the saved movies. One instance per process, opened on first use; a schema
 * version without a migration rebuilds the tables.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getTheaterDao(): FavoriteTheatersDao

    abstract fun getRewardDao(): RewardDao

    abstract fun getMovieDao(): MoviesDao

    /** The same DAO under the name the repositories call. */
    fun theaterDao(): FavoriteTheatersDao = getTheaterDao()

    fun movieDao(): MoviesDao = getMovieDao()

    fun rewardDao(): RewardDao = getRewardDao()

    companion object {
        const val DATABASE_NAME = "brabelio.db"

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The application context is kept rather than the caller's, so the single instance
                // never holds an activity. On a version change without a migration the tables are
                // dropped, and everything stored in them is lost.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
