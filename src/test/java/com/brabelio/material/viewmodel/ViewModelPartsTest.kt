/*
 * Checks the helpers beneath the movie and order view models by calling them directly with small
 * hand-built inputs and comparing their results. Movies are built by one helper that sets only the
 * fields the sorter and the rating filter read. Orders go through a DatabaseManager opened on the
 * Robolectric application, which is why the class runs under RobolectricTestRunner. Each test
 * builds its own state, and the order test empties the store before it saves anything.
 */
package com.brabelio.material.viewmodel

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import java.time.LocalDate
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConsolidationFilter
import unnamed.DatabaseManager
import unnamed.MovieRatings
import unnamed.MovieSorter
import unnamed.SearchTermValidator
import unnamed.StringExtensionKt
import unnamed.StringHelper
import unnamed.ValidationUtils
import unnamed.ZipCodeChecker
import unnamed.upgradeToHttpsAny

/**
 * The parts the view models rest on: the movie lists' sort orders and rating filter, the local
 * store of orders, and the search and card form checks.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelPartsTest {

    /**
     * Buzz and popularity default to 0 and the rating to "PG", so each test sets only the fields
     * it compares; apply fills them in after the Movie is built with its id.
     */
    private fun movie(id: String, title: String, release: LocalDate, buzz: Int = 0, popularity: Int = 0, rating: String = "PG") =
        Movie(id = id).apply {
            this.title = title
            releaseDate = release
            countCantWait = buzz
            this.popularity = popularity
            mpaaRating = rating
        }

    @Test
    fun sortOrdersOfTheMovieLists() {
        val a = movie("1", "Alpha", LocalDate.of(2026, 3, 1), buzz = 5, popularity = 2)
        val b = movie("2", "Bravo", LocalDate.of(2026, 1, 1), buzz = 9, popularity = 2)
        val c = movie("3", "Charlie", LocalDate.of(2026, 2, 1), buzz = 1, popularity = 7)
        val sorter = MovieSorter()

        val list = mutableListOf(a, b, c)
        // Sorting works in place on the mutable list: releases in January (b), February (c) and
        // March (a) give ids 2, 3, 1, oldest first.
        sorter.sort(list, MovieSorter.SortType.ReleaseDate)
        assertEquals(listOf("2", "3", "1"), list.map { it.id })
        sorter.sort(list, MovieSorter.SortType.ReleaseDateNewestToOldest)
        assertEquals(listOf("1", "3", "2"), list.map { it.id })
        // Buzz values 9, 5 and 1 give b, a, c, so fan buzz orders from most to least.
        sorter.sort(list, MovieSorter.SortType.FanBuzz)
        assertEquals(listOf("2", "1", "3"), list.map { it.id })
        // Equal popularity falls back to the latest release first.
        sorter.sort(list, MovieSorter.SortType.GroupPopularityWithReleaseDate)
        // c leads on popularity 7; a and b tie at 2, and a's March release goes before b's January
        // one.
        assertEquals(listOf("3", "1", "2"), list.map { it.id })
    }

    @Test
    fun ratingFilterKeepsChosenRatingsOnceEach() {
        val pg = movie("1", "Alpha", LocalDate.MIN, rating = "PG")
        val r = movie("2", "Bravo", LocalDate.MIN, rating = "R")
        val pg13 = movie("3", "Charlie", LocalDate.MIN, rating = "PG-13")
        val unrated = movie("4", "Delta", LocalDate.MIN, rating = "")
        // pg appears a second time at the end, so the filter's handling of a repeated movie shows
        // in the ids it returns.
        val all = listOf(pg, r, pg13, unrated, pg)
        val filter = ConsolidationFilter()

        // No rating chosen: every movie passes, a repeated one only once.
        assertEquals(listOf("1", "2", "3", "4"), filter.filter(all, MovieRatings()).map { it.id })
        // With PG13 and UNRATED chosen, consolidate keeps ids 3 and 4 in input order and drops PG
        // and R.
        val chosen = MovieRatings(EnumSet.of(MovieRatings.Rating.PG13, MovieRatings.Rating.UNRATED))
        assertEquals(listOf("3", "4"), filter.consolidate(all, chosen).map { it.id })
    }

    @Test
    fun ordersAreKeptByConfirmationNumberAndDeleted() {
        val db = DatabaseManager(RuntimeEnvironment.getApplication())
        // The store starts empty, so the key set asserted below holds only what this test saved.
        db.clearAll()
        // C2 leaves total at the Order default; only C1's total is compared later.
        db.saveOrders(listOf(Order(confirmationNumber = "C1", total = 12.5), Order(confirmationNumber = "C2")))
        // Saving an order again replaces the stored copy.
        db.saveOrder(Order(confirmationNumber = "C1", total = 20.0))
        // associateBy would merge duplicate numbers, so the list comparison at the delete step is
        // what shows C1 is stored once.
        val stored = db.getAllOrders().associateBy { it.confirmationNumber }
        assertEquals(setOf("C1", "C2"), stored.keys)
        // A delta of 0.0 requires exactly the replacement total, 20.0, not the first 12.5.
        assertEquals(20.0, stored.getValue("C1").total, 0.0)

        db.deleteOrders(listOf("C2"))
        assertEquals(listOf("C1"), db.getAllOrders().map { it.confirmationNumber })
        // No messages were saved, so the unread count stays 0.
        assertEquals(0, db.getUnreadMessageCount())
        // clearUserTables also empties the orders, as the next assertion requires.
        db.clearUserTables()
        assertTrue(db.getAllOrders().isEmpty())
    }

    @Test
    fun searchAndCardFormChecks() {
        // Five digits and the five-plus-four form pass; four digits fail.
        assertTrue(ZipCodeChecker.isZipCode("62701"))
        assertTrue(ZipCodeChecker.isZipCode("62701-1234"))
        assertFalse(ZipCodeChecker.isZipCode("6270"))
        // A comma and a space are accepted; a single character and angle brackets are rejected.
        assertTrue(SearchTermValidator.isValid("Springfield, IL"))
        assertFalse(SearchTermValidator.isValid("a"))
        assertFalse(SearchTermValidator.isValid("<script>"))

        // The second argument is the required length: "1234" with 4 passes, "123" with 4 fails on
        // length, and "12a" with 3 fails on the letter.
        assertTrue(ValidationUtils.isValidCvv("1234", 4))
        assertFalse(ValidationUtils.isValidCvv("123", 4))
        assertFalse(ValidationUtils.isValidCvv("12a", 3))
        assertFalse(ValidationUtils.isValidPostalCode("ABCDE"))

        // Only hosts of the allowed domain are moved to https.
        assertEquals("https://video.example.com/a.m3u8", StringHelper.upgradeToHttps("http://video.example.com/a.m3u8", "example.com"))
        // other.net is not under example.com, so the http URL comes back unchanged.
        assertEquals("http://other.net/a.m3u8", StringHelper.upgradeToHttps("http://other.net/a.m3u8", "example.com"))
        // With a list of domains, a match on any entry upgrades the URL; here example.org, the
        // second, matches.
        assertEquals(
            "https://cdn.example.org/b",
            StringHelper.upgradeToHttpsAny("http://cdn.example.org/b", listOf("example.com", "example.org"))
        )
    }

    @Test
    fun aProtocolRelativeUrlIsUpgradedByALaterDomain() {
        val domains = arrayListOf("example.com", "example.org")
        // A URL that starts with "//" gains the https scheme; the static StringExtensionKt call
        // and the extension call below give the same result.
        assertEquals("https://cdn.example.org/b", StringExtensionKt.upgradeToHttpsAny("//cdn.example.org/b", domains))
        assertEquals("https://cdn.example.org/b", "//cdn.example.org/b".upgradeToHttpsAny(domains))
    }
}
