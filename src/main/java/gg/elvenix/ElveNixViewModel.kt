/*
 * Measures how long each offer's app was in the foreground since the last playtime claim, then
 * reports the totals to the server. calculatePlaytime builds playTimeList from the current
 * placement and reads ACTIVITY_RESUMED and ACTIVITY_PAUSED events from UsageStatsManager. It pairs
 * those events into sessions per package and replaces each entry with its summed time, then hands
 * the list to sendPlayTimeEvents. Partner info, claims and the playtime upload each run inside
 * getIOScopeForAPICall, and results come back only through the callbacks. The stored
 * LAST_PLAYTIME_CLAIM value bounds both the event query and the session filter.
 */
package gg.elvenix

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import api.ApiRepository
import app.fragments.BaseViewModel
import gg.elvenix.data.model.DeviceInfo
import gg.elvenix.utils.getIOScopeForAPICall
import java.util.Calendar
import prefs.PrefManager
import sdk.PlaytimeGameModel

class ElveNixViewModel(val apiRepository: ApiRepository, val prefManager: PrefManager) : BaseViewModel() {


    /**
     * Widens the accepted session window by five seconds on each side, so sessions touching the
     * last claim time or the present moment still count.
     */
    private val toleranceMillis = 5000L
    private val minSessionSeconds = 5L
    /**
     * Rebuilt on every calculatePlaytime call; because it is lateinit, reading it before the first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var playTimeList: MutableList<PlaytimeGameModel>
    val timeOffset = 0L

    fun getPartnerInfo(prefManager: PrefManager, deviceInfo: DeviceInfo?, onComplete: (Any?) -> Unit) {
        // The four-argument call resolves to the function that takes the block's receiver, not
        // back to this method.
        getIOScopeForAPICall { getPartnerInfo(prefManager, this, deviceInfo, onComplete) }
    }

    fun getClaims(onSuccess: (Any?) -> Unit) {
        getIOScopeForAPICall { getClaims(this, onSuccess) }
    }

    fun calculatePlaytime(
        context : Context,
        onSuccess: (data: Any?) -> Unit,
        onError: (data: Any?) -> Unit
    ) {

        // One entry per offer of the current placement, playtime starting at zero
        val placement = ViewModelProviderInstance.getViewModelProvider().gamesViewModel.placementLiveData.value
        playTimeList = placement?.offerGroups
            ?.flatMap { group ->
                group.offers.orEmpty().map { offer ->
                    PlaytimeGameModel(
                        0,
                        offer.bundleID,
                        offer.title
                        )
                }
            }
            .orEmpty()
            .toMutableList()

        val now = Calendar.getInstance()
        val oneWeekAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }


        val endTime = now.timeInMillis       // now

        // With no claim stored, the default -1 gives -5001, so every session start passes; a claim
        // at 1,000,000 ms admits starts from 995,000 on.
        val filterStart = prefManager.sharedPreferences.getLong("LAST_PLAYTIME_CLAIM", -1L) - toleranceMillis
        val filterEnd = System.currentTimeMillis() + toleranceMillis

        // last claim time, but at most one week back
        val startTime = if(oneWeekAgo.timeInMillis > prefManager.sharedPreferences.getLong("LAST_PLAYTIME_CLAIM", -1L))  oneWeekAgo.timeInMillis else prefManager.sharedPreferences.getLong("LAST_PLAYTIME_CLAIM", -1L)

        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

        val usageEvents = usageStatsManager.queryEvents(startTime, endTime)
        val events = mutableListOf<UsageEvents.Event>()

            while (usageEvents.hasNextEvent()) {
                val event = UsageEvents.Event()
                usageEvents.getNextEvent(event)
                // Filter only events for target package
                if (playTimeList.isNotEmpty()) {
                    val targetPackageNames = playTimeList.map { it.packageName }

                    if(targetPackageNames.contains(event.packageName)) {
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED ||
                            event.eventType == UsageEvents.Event.ACTIVITY_PAUSED
                        ) {
                            events.add(event)
                        }
                    }
                }
            }

        playTimeList.forEach { item ->
            val packageSessions = mutableMapOf<String, MutableList<Pair<Long, Long>>>()

            // A RESUMED event opens a (start, 0) pair, and a PAUSED event closes only the newest
            // still-open pair. A PAUSED event with nothing open is ignored, and a second RESUMED
            // event leaves the earlier pair open.
            for (event in events) {
                if (event.packageName == item.packageName) {
                    if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        packageSessions
                            .getOrPut(event.packageName) { mutableListOf() }
                            .add(Pair(event.timeStamp, 0L)) // start
                    } else if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                        val sessions = packageSessions[event.packageName] ?: continue
                        // only the most recent session gets closed
                        val lastIndex = sessions.size - 1
                        if (lastIndex >= 0 && sessions[lastIndex].second == 0L) {
                            sessions[lastIndex] = sessions[lastIndex].copy(second = event.timeStamp)
                        }
                    }
                }
            }

            // Only closed sessions inside the filter window count: with a claim at 1,000,000, the
            // session (996,000, 1,056,000) adds 60,000 ms, while a session still open (end 0) adds
            // nothing.
            val totalOpenTimeMillis = packageSessions.flatMap { it.value }
                .mapNotNull { (start, end) ->
                    if (start >= filterStart && end <= filterEnd && end != 0L)
                        end - start
                    else
                        null
                }
                .sum()

            val itemIndex = playTimeList.indexOfFirst { it.packageName == item.packageName }

            // The entry is rebuilt rather than mutated, keeping the package name and title and
            // setting the summed milliseconds.
            val newItem = PlaytimeGameModel(
                playTime = totalOpenTimeMillis,
                packageName = playTimeList.first { it.packageName == item.packageName }.packageName,
                name = playTimeList.first { it.packageName == item.packageName }.name
            )

            playTimeList[itemIndex] = newItem
        }

        System.out.println(playTimeList)

        sendPlayTimeEvents(
            playTimeList,
            onError,
            {jsonBody ->
                onSuccess(jsonBody)
            }
        )
    }

    private fun sendPlayTimeEvents(
        playTimeList: List<PlaytimeGameModel>,
        onError: (data: Any?) -> Unit,
        onSuccess: (data: Any?) -> Unit
    ) {
        // The fully qualified name reaches the package-level function instead of recursing into
        // this private method, and toMutableList passes it a separate copy of the list.
        getIOScopeForAPICall(onError, false) {
            // onSuccess receives the claim the server returns, after the calculation time is
            // stored as the start of the next playtime window.
            gg.elvenix.sendPlayTimeEvents(this, playTimeList.toMutableList(), onError, CalculatePlaytimeCallback(this, onSuccess))
        }
    }



    companion object {
        const val ZERO_VALUE = 0
    }

}
