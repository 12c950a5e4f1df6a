/*
 * Stress-tests city circle coverage by placing eight points just inside each circle's radius and
 * fetching theaters at each one. For points that land in a circle, it fetches again and records
 * theaters that the first fetch saw within maxRadius but the second fetch did not return. Results
 * build up per circle in a map that is guarded by synchronizing on itself. An atomic counter
 * tracks outstanding fetches; it is raised before each request and lowered at the end of its
 * callback. A handler on the main looper polls every ten seconds and logs each circle's missing
 * theaters once every circle has an entry and the counter is zero.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.brabelio.model.core.CityCircle
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import unnamed.AppLogger
import unnamed.BusinessDateController
import unnamed.CityCircleController
import unnamed.CityCircleTestBinding
import unnamed.DefaultValues
import unnamed.Locatable
import unnamed.TheaterListRepository
import unnamed.equalsTrimmed
import unnamed.toLocalDateTime

@AndroidEntryPoint
class CityCircleTestActivity : Hilt_CityCircleTestActivity() {

    @Inject
    lateinit var theaterRepo: TheaterListRepository

    @Inject
    lateinit var businessDateController: BusinessDateController

    @Inject
    lateinit var cityCircleController: CityCircleController

    /**
     * Per-circle theaters that a repeat fetch failed to return; written only inside addNewTheaters
     * under a lock on this map.
     */
    private val theatersByCircle = HashMap<CityCircle, ArrayList<Theater>>()

    private val circles = arrayListOf<CityCircle>()

    /**
     * Fetches whose callback has not yet finished; the reporting poll waits for this to reach
     * zero.
     */
    private val pendingFetches = AtomicInteger(0)

    private lateinit var binding: CityCircleTestBinding

    private lateinit var reportingTask: Handler

    companion object {
        @JvmStatic
        fun launch(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, CityCircleTestActivity::class.java))
        }
    }

    /**
     * Merges theaters into the circle's entry, skipping any whose trimmed id2 is already there.
     * The first call for a circle stores the given list itself as the entry, so later merges
     * append to that same list. Duplicates inside one incoming list are not filtered.
     */
    private fun addNewTheaters(circle: CityCircle, theaters: ArrayList<Theater>) {
        synchronized(theatersByCircle) {
            if (theatersByCircle.containsKey(circle)) {
                val existingTheaters: ArrayList<Theater> = theatersByCircle[circle]!!
                val newTheaters = ArrayList<Theater>()

                theaters.forEach { theater ->
                    var found = false

                    existingTheaters.forEach { existing ->
                        if (theater.id2.equalsTrimmed(existing.id2))
                            found = true
                    }

                    if (!found) {
                        newTheaters.add(theater)
                    }
                }

                theatersByCircle[circle]?.addAll(newTheaters)
            }
            else {
                theatersByCircle[circle] = theaters
            }
        }
    }

    fun runTheaterSearch() {
        // Circles are appended to the field; the reporting poll compares its size with the map's
        // size.
        circles.addAll(cityCircleController.circles)

        val testLocations = arrayListOf<BrabelioLocation>()

        // Maps id2 to the first Theater instance seen in this run, shared by every first-fetch
        // callback.
        val theaterCache = HashMap<String, Theater>()

        for (circle in this.circles) {

            // Eight bearings 45 degrees apart, each placed 0.2 miles inside the radius, so 3
            // circles give 24 test points.
            val bearings = intArrayOf(0, 45, 90, 135, 180, 225, 270, 315)

            for (i in 0 until 8) {
                val nextPoint = destinationPoint(Coordinate(circle.latitude, circle.longitude), bearings[i].toDouble(), circle.radius - 0.2)

                testLocations.add(BrabelioLocation(nextPoint.getLatitude(), nextPoint.getLongitude()))
            }
        }

        binding.progressBar.max = testLocations.size
        showProgress(0)

        logMessage("Gathering of test points complete.\n")

        // The counter is raised for all first fetches before any request is issued, so it cannot
        // reach zero while requests remain unissued.
        pendingFetches.addAndGet(testLocations.size)

        for (location in testLocations) {
            val localDateTime = businessDateController.date.toLocalDateTime()

            theaterRepo.fetchTheaters(localDateTime, location) { result ->
                val theaters = result?.theaters

                val theaterSet = ArrayList<Theater>()

                if (theaters != null && theaters.isNotEmpty()) {

                    // Reuse the cached instance of each theater already seen.
                    for (theater in theaters) {
                        if (!theaterCache.containsKey(theater.id2)) {
                            theaterCache[theater.id2] = theater
                            theaterSet.add(theater)
                        }
                        else {
                            theaterSet.add(theaterCache[theater.id2]!!)
                        }
                    }

                    // The assigned circle is read back just below; a null circle is handled as a
                    // point outside every circle.
                    location.assignCircle(_circles = circles)

                    val circle = location.circle

                    // Progress advances once per first-fetch callback, here or in the no-results
                    // branch, so it reaches max when every point has answered.
                    showProgress(binding.progressBar.progress + 1)

                    // Determine if the test location is actually within a city circle.
                    if (circle != null) {
                        val message = String.format("lat: %.02f long: %.02f - Circle: %s - T Cnt: %d\n",
                            location.latitude,
                            location.longitude,
                            circle.id2,
                            theaters.size)

                        logMessage(message)

                        // Fetch again for the same location. Compare the lists.
                        val refreshDate = businessDateController.date.toLocalDateTime()

                        // The counter is raised before the nested request and before this
                        // callback's own decrement, so it never dips to zero between the two
                        // fetches.
                        pendingFetches.incrementAndGet()
                        theaterRepo.fetchTheaters(refreshDate, location) {
                            val circleTheaters = it?.theaters

                            // Compare the theaters from the first fetch to the theaters from the second fetch.
                            if (circleTheaters != null && circleTheaters.isNotEmpty()) {
                                logMessage("${circle.id2} - ${circle.name} - ${circleTheaters.size}\n")

                                // Theaters from the first fetch that the second fetch did not return.
                                val newTheaters = ArrayList<Theater>()

                                theaterSet.forEach { theater ->
                                    var found = false

                                    // Avoid locations that are outside the circle.
                                    val distance = DefaultValues.distance(Coordinate(theater.address.latitude, theater.address.longitude), circle)

                                    // Only theaters closer than maxRadius are compared; theaters
                                    // beyond it are never reported as missing.
                                    if (distance < circle.maxRadius) {
                                        circleTheaters.forEach { theater2 ->
                                            if (theater.id2.equalsTrimmed(theater2.id2)) {
                                                found = true
                                            }
                                        }

                                        if (!found) {
                                            newTheaters.add(theater)
                                        }
                                    }
                                }

                                // This is called even when the list is empty, which creates the
                                // circle's map entry that the reporting poll needs before it
                                // reports.
                                addNewTheaters(circle, newTheaters)
                            }
                            else {
                                logMessage("MASSIVE ERROR RETRIEVING CITY CIRCLE THEATERS\n")
                            }

                            pendingFetches.decrementAndGet()
                        }
                    }
                    else {
                        val logError = "ERROR: Test location fell outside any city circle\n"
                        logMessage(logError)
                    }
                }
                else {
                    val message = String.format("No Theaters found for lat: %.02f long: %.02f\n",
                        location.latitude,
                        location.longitude)

                    logMessage(message)

                    showProgress(binding.progressBar.progress + 1)
                }

                // This decrement runs for the first fetch in every branch, balancing the bulk
                // increment made before the loop.
                pendingFetches.decrementAndGet()
            }
        }
    }

    // Point reached from the origin along the bearing after the distance in miles.
    fun destinationPoint(origin: Coordinate, bearing: Double, distance: Double) : Coordinate {
        val origLat = Math.toRadians(origin.getLatitude())
        val origLong = Math.toRadians(origin.getLongitude())

        val bearingInRadians = Math.toRadians(bearing)

        val currentBearing = Coordinate(0.0, 0.0)

        // Dividing the distance by the constant gives the angle travelled in radians. For example,
        // at origin latitude 0 with bearing 90 the result is sin(0)·cos(d) +
        // cos(0)·sin(d)·cos(90°) = 0, so latitude stays 0 and only longitude changes.
        val rLat = asin(sin(origLat) * cos(distance / 3958.75587) + cos(origLat) * sin(distance / 3958.75587) * cos(bearingInRadians))
        currentBearing.lng = origLong + atan2(sin(bearingInRadians) * sin(distance / 3958.75587) * cos(origLat), cos(distance / 3958.75587) - sin(origLat) * sin(rLat))
        // Normalize the longitude to -PI..PI.
        currentBearing.lng = (currentBearing.getLongitude() + Math.PI) * 10000000
        // The shifted value is scaled up and truncated to an integer so that integer modulo can
        // wrap it; it is then scaled back and shifted down, keeping seven decimal places of
        // radians.
        currentBearing.lng = (currentBearing.getLongitude().toInt() % 62831853 / 10000000.0 - Math.PI)

        // Both fields are converted back to degrees only after the longitude has been wrapped.
        currentBearing.lat = Math.toDegrees(rLat)
        currentBearing.lng = Math.toDegrees(currentBearing.getLongitude())

        return currentBearing
    }

    private fun logMessage(message: String) {
        binding.logView.append(message)
        AppLogger.getInstance().d("CityCircleTestActivityLog", message)
    }

    /**
     * For each circle that has an entry, logs how many theaters went missing. It then logs each
     * theater's id2, tmsId and distance from the circle as computed by DefaultValues.distance.
     */
    fun reportMissingTheaters() {
        theatersByCircle.keys.forEach { circle ->
            val theaters = theatersByCircle[circle]!!

            val circleMissingTheaterCountMessage = String.format("%s missing %d theaters.\n", circle.id2, theaters.size)
            logMessage(circleMissingTheaterCountMessage)

            theaters.forEach { theater ->
                val distance = DefaultValues.distance(circle, Coordinate(theater.address.latitude, theater.address.longitude))
                val theaterInCircleMessage = String.format("Circle: %s - TID: %s - TMSID: %s - Dist: %.02f\n", circle.id2, theater.id2, theater.tmsId, distance)
                logMessage(theaterInCircleMessage)
            }

            binding.startButton.isEnabled = true
        }
    }

    private var reportingRunnable: Runnable = object : Runnable {
        override fun run() {
            // Reporting waits until every known circle has a map entry and no fetch is still
            // running; with no circles loaded yet it keeps polling every 10 seconds.
            if (circles.isNotEmpty() && circles.size == theatersByCircle.size && pendingFetches.get() == 0) {
                reportMissingTheaters()
            }
            else {
                reportingTask.postDelayed(this, 10000)
            }
        }
    }

    /**
     * Only exceptions thrown while issuing requests are caught here; they go to the log and
     * re-enable the button, while failures inside later callbacks are not caught.
     */
    private fun onStartClicked(view: View) {
        binding.logView.text = "Starting Report.\n"
        binding.startButton.isEnabled = false

        try {
            runTheaterSearch()
        }
        catch (e: Exception) {
            binding.logView.append(e.message)
            binding.startButton.isEnabled = true
        }
    }

    fun runReportingTask() {
        // The first check runs immediately on the caller's thread; later checks are posted to the
        // handler.
        reportingRunnable.run()
    }

    fun stopReporting() {
        // Removes any queued poll so none runs after the activity is destroyed.
        reportingTask.removeCallbacks(reportingRunnable)
    }

    @SuppressLint("SetTextI18n")
    fun showProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "${binding.progressBar.progress} out of ${binding.progressBar.max}"
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CityCircleTestBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.startButton.setOnClickListener(this::onStartClicked)

        // The handler must exist before runReportingTask, which may post to it.
        reportingTask = Handler(Looper.getMainLooper())

        // Polling starts at creation, before any search; with no circles loaded, each check simply
        // reschedules itself.
        runReportingTask()
    }

    override fun getAnalyticsScreenName(): String {
        return "CityCircleTestActivity"
    }

    override fun onDestroy() {
        super.onDestroy()

        stopReporting()
    }

    /**
     * Mutable Locatable used for circle centres, theater addresses and destinationPoint's result,
     * whose fields that method fills in step by step.
     */
    class Coordinate(var lat: Double, var lng: Double) : Locatable {
        override fun getLatitude(): Double = lat

        override fun getLongitude(): Double = lng
    }

}
