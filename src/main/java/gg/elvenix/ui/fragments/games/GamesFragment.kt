/*
 * Shows the games list for a placement held by the shared GamesViewModel. setupViews links the
 * view model back to this fragment, then observes its placement: each emission loads the header
 * image, makes sure the offer groups end with one footer group, and either refreshes the existing
 * OfferGroupAdapter or creates it. showPlacement swaps the list for a warning panel when the
 * placement has no groups. Offer taps come back through openOfferDetail, which reads the offer id
 * from the URL and opens the detail screen, and onResume asks the view model to update the
 * placement again.
 */
package gg.elvenix.ui.fragments.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshListBinding
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.ViewModelProviderInstance
import gg.elvenix.data.model.response.GamesFragmentOfferType
import gg.elvenix.data.model.response.OfferGroup
import gg.elvenix.data.model.response.Placement
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.ui.base.BaseFragment
import offers.ui.GamesActionListener
import offers.ui.OfferGroupAdapter
import java.lang.ref.WeakReference
import java.net.URI

class GamesFragment : BaseFragment<RefreshListBinding>(), GamesActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null when the provider has no games view model; every later call then does nothing.
     */
    var viewModel: GamesViewModel? = null

    override val bindingInflater: (LayoutInflater) -> RefreshListBinding = RefreshListBinding::inflate

    override fun setupViews() {
        viewModel = ViewModelProviderInstance.getViewModelProvider().gamesViewModel?.apply {
            // A weak reference lets the view model reach this fragment without keeping it from
            // being collected.
            this.targetRef = WeakReference(this@GamesFragment)
        }
        // Tied to this fragment's lifecycle, and the whole block runs again on every new placement
        // value.
        viewModel?.placementLiveData?.observe(this) { placement ->
            showPlacement(placement)
            if (placement != null) {
                Glide.with(this@GamesFragment)
                    .load(placement.headerImageUrl)
                    .into(binding.imageView)
            }
            with(binding.recyclerView) {
                viewModel?.let { gamesViewModel ->
                    val currentAdapter = adapter
                    // The first emission builds the adapter and later ones reuse it and only
                    // replace its groups.
                    if (currentAdapter is OfferGroupAdapter) {
                        //need to check if footer is added to show
                        val offerGroups = gamesViewModel.placementLiveData.value?.offerGroups
                        // The footer is added to the list held inside the LiveData value itself,
                        // so this check stops repeats: [A, B] becomes [A, B, footer], and the next
                        // emission finds the footer and adds nothing; an empty list becomes
                        // [footer].
                        if (offerGroups != null && (offerGroups.isEmpty() || offerGroups.all { it.viewStyle != GamesFragmentOfferType.footer })) {
                            gamesViewModel.placementLiveData.value?.offerGroups?.add(
                                OfferGroup(
                                    GamesFragmentOfferType.footer,
                                    "",
                                    null,
                                    false,
                                    true
                                )
                            )
                        }
                        currentAdapter.replaceGroups(gamesViewModel.placementLiveData.value?.offerGroups)
                    } else {
                        adapter = OfferGroupAdapter(context).apply {
                            val offerGroups = gamesViewModel.placementLiveData.value?.offerGroups
                            if (offerGroups != null && (offerGroups.isEmpty() || offerGroups.all { it.viewStyle != GamesFragmentOfferType.footer })) {
                                gamesViewModel.placementLiveData.value?.offerGroups?.add(
                                    OfferGroup(
                                        GamesFragmentOfferType.footer,
                                        "",
                                        null,
                                        false,
                                        true
                                    )
                                )
                            }
                            replaceGroups(gamesViewModel.placementLiveData.value?.offerGroups)
                            // Tap events from the adapter come back to openOfferDetail on this
                            // fragment.
                            listener = this@GamesFragment
                        }
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                }
            }
        }
        // Pulling to refresh only hides the spinner and does not reload anything.
        binding?.refreshLayout?.setOnRefreshListener {
            binding?.refreshLayout?.isRefreshing = false
        }
    }

    override fun openOfferDetail(normalUrl: String?, clickUrl: String?, from: String?, fromTitle: String?) {
        activity?.let {
            // Nothing happens unless the host activity is an OfferwallActivity.
            val offerwallActivity = it as? OfferwallActivity
            offerwallActivity?.let { act ->
                try {
                    val normalURI = URI(normalUrl)
                    val host =  normalURI.host
                    val gameIdWithBrand =  normalURI.path.removePrefix("/").split("/")

                    val gameId = gameIdWithBrand.getOrNull(0)

                    // Any other host, or a URL with no id, is ignored and does not navigate.
                    if (host == "offerDetail" && gameId != null) {
                        val args = Bundle().apply {
                            putString("offerKeyId", gameId)
                            putString("clickUrl", clickUrl)
                            putString("from", from)
                            putString("fromTitle", fromTitle)
                        }
                        BaseActivity.navigateToOfferwall(
                            act,
                            act.navController,
                            R.id.gameDetailFragment,
                            bundle = args
                        )
                    }
                } catch (ex: Exception) {
                    // A null or malformed URL throws while being parsed; it is only logged and
                    // there is no navigation.
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hands the current placement back to the view model so it can refresh it each time the
        // screen returns.
        viewModel?.updatePlacement(requireContext(), viewModel?.placementLiveData?.value)
    }

    fun showPlacement(placement: Placement?) {
        // Only a non-null, empty group list shows the warning; a null placement or null groups
        // keeps the list visible.
        binding.warningDialog.root.visibility =
            if (placement?.offerGroups?.isEmpty() == true) View.VISIBLE else View.GONE
        // Both the image and the button close the whole activity.
        binding.warningDialog.imageView.setOnClickListener {
            activity?.finish()
        }
        binding.warningDialog.actionButton.setOnClickListener {
            activity?.finish()
        }
        val visible = placement?.offerGroups?.isEmpty() != true
        binding.refreshLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
