/*
 * Loads a placement from the API and publishes it through placementLiveData after trimming its
 * offer groups. getPlacementDetailsByPlacementId runs the call through getIOScopeForAPICall, then
 * switches to the main thread to post the result and dismiss the host's loader. updatePlacement
 * does the trimming: on tablets it first strips some offers, then it keeps only active groups that
 * still have offers.
 */
package gg.elvenix.ui.fragments.games

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import app.fragments.BaseViewModel
import gg.elvenix.data.model.response.Offer
import gg.elvenix.data.model.response.OfferGroup
import gg.elvenix.data.model.response.Placement
import gg.elvenix.data.model.response.PlacementResponse
import gg.elvenix.utils.getIOScopeForAPICall
import gg.elvenix.utils.isTablet
import helpers.ApiFragmentHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamesViewModel(
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    val placementLiveData: MutableLiveData<Placement?> = MutableLiveData(null)

    fun getPlacementDetailsByPlacementId(
        context: Context, placementId: String, onSuccess: (() -> Unit)?
    ) {
        getIOScopeForAPICall({
            placementLiveData.value = Placement()
        }, false) {
            val response = apiRepository.apiService.getPlacementDetails(placementId)
            withContext(Dispatchers.Main) {
                // A successful response whose placement is null still goes through updatePlacement
                // and posts null; a failed one posts an empty Placement.
                if (response.isSuccessful && response.body() != null) {
                    val placement = response.body()?.placement
                    updatePlacement(context, placement)
                    onSuccess?.invoke()
                } else {
                    placementLiveData.value = Placement()
                    Log.e("getDashboardData", "error")
                }
                (targetRef?.get() as? ApiFragmentHost)?.loaderDismiss()
            }
        }
    }

    fun updatePlacement(context: Context, placement: Placement?) {
        var offerGroups: ArrayList<OfferGroup>? = null

        // On tablets, offers whose action contains "claim/grantPermission" are removed
        if (context.isTablet() && placement != null) {

            // Only the list is copied; the groups are the same objects, so setting group.offers
            // changes the groups inside placement.
            val offerGroupsCopy = ArrayList<OfferGroup>(placement.offerGroups ?: emptyList())
            for (group in offerGroupsCopy) {
                val filteredOffers: ArrayList<Offer>? =
                    group.offers?.filterNot { it.action?.contains("claim/grantPermission") ?: false }?.let { ArrayList(it) }
                group.offers = filteredOffers
            }
        }

        if (placement != null) {
            // This runs after the tablet filter: a group whose only offer had a
            // "claim/grantPermission" action now has an empty list and is dropped here.
            offerGroups = placement.offerGroups?.filter { (it.isActive == true && !it.offers.isNullOrEmpty()) }
                ?.let { ArrayList(it) }
        }
        placement?.offerGroups = offerGroups
        placementLiveData.value = placement
    }
}
