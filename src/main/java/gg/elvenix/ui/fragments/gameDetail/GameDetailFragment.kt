/*
 * Shows a game's detail screen with header media, icon, title, a play button and a list of visible
 * checkpoints. setupViews registers the fragment with the view model and observes its gameDetail.
 * Each emission refills or creates the checkpoint adapter, rebinds the header views and replaces
 * the button's click handler. onResume re-enables the button and asks the view model to reload,
 * which drives that observer again. The button launches the installed package or opens a URL, and
 * "see all" hands the checkpoints to another destination.
 */
package gg.elvenix.ui.fragments.gameDetail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import app.binding.ShineButtonListBinding
import checkpoint.CheckpointAdapter
import checkpoint.CheckpointViewModel
import checkpoint.FunctionObserver
import checkpoint.PermissionRequester
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.ViewModelProviderInstance
import gg.elvenix.data.model.response.GameDetail
import gg.elvenix.ui.base.BasePermissionFragment
import gg.elvenix.utils.GameDetailNavigation
import java.lang.ref.WeakReference

class GameDetailFragment : BasePermissionFragment<ShineButtonListBinding>(), PermissionRequester {
    val viewModel: CheckpointViewModel = ViewModelProviderInstance.getViewModelProvider().gamesDetailViewModel

    companion object {

        // Launches the game when it is installed, otherwise opens its click URL.
        private fun openGameOrUrl(fragment: GameDetailFragment, gameDetail: GameDetail, context: Context) {
            // Stays false only when the package lookup succeeds; if that package has no launch
            // intent, neither the game nor the URL is opened.
            var shouldOpenClickUrl = false
            val bundleID = gameDetail.bundleID

            if (!bundleID.isNullOrEmpty()) {
                try {
                    // The result is ignored; the call only tests whether the package is installed,
                    // and any exception it throws routes to the click URL.
                    context.packageManager.getPackageInfo(bundleID, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    shouldOpenClickUrl = true
                }

                if (!shouldOpenClickUrl) {
                    val packageManager = context.packageManager
                    val intent = packageManager?.getLaunchIntentForPackage(bundleID)

                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            } else {
                shouldOpenClickUrl = true
            }

            if (shouldOpenClickUrl && !gameDetail.clickUrl.isNullOrEmpty()) {
                val result = runCatching {
                    // The button is disabled before leaving for the URL so repeated taps do
                    // nothing; it is re-enabled here if starting the activity throws, and in
                    // onResume on return.
                    fragment.binding.shineButton.isEnabled = false
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gameDetail.clickUrl)))
                }
                result.onFailure {
                    fragment.binding.shineButton.isEnabled = true
                }
            }
        }

        private fun navigateToCheckPoints(fragment: GameDetailFragment, view: View?) {
            // Returns without navigating when the detail or its checkpoint list is null.
            val dataList = fragment.viewModel.gameDetail.value?.checkpoints ?: return

            val bundle = Bundle().apply {
                putParcelableArrayList("checkPointList", dataList)
                // The flag is put only when the offer defines it, so the bundle has no key rather
                // than false otherwise.
                fragment.viewModel.gameDetail.value?.let { offer ->
                    offer.isPlaytimeHandledByOffer?.let {
                        putBoolean("isPlaytimeHandledByOffer", it)
                    }
                }
            }
            val destinationId = R.id.checkPointsSeeAllFragment
            // Navigation runs only while attached, and any failure from building the command or
            // navigating is swallowed, so such a tap does nothing.
            if (fragment.isAdded) {
                runCatching {
                    val action = GameDetailNavigation.buildGameDetailCommand(
                        destinationId,
                        bundle
                    )
                    fragment.findNavController().navigate(action.target.actionId, action.target.arguments, action.navOptions)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ShineButtonListBinding
        get() = ShineButtonListBinding::inflate

    override fun setupViews() {
        // Held weakly so the view model's reference does not keep this fragment alive.
        viewModel.targetRef = WeakReference(this)
        // With no arguments, both fields are set to null.
        viewModel.selectedId = arguments?.getString("offerKeyId")
        viewModel.selectedTitle = arguments?.getString("fromTitle")

        // Runs on every gameDetail update, including the refresh started in onResume, so the UI is
        // rebuilt each time; the observer goes with the view.
        viewModel.gameDetail.observe(viewLifecycleOwner, FunctionObserver { gameDetail ->
            if (gameDetail !is GameDetail) return@FunctionObserver
            // The first emission creates the adapter and layout manager; later ones reuse that
            // adapter and only swap its items.
            val recycler = binding.recyclerView
            if (recycler != null) {
                val adapter = recycler.adapter
                if (adapter is CheckpointAdapter) {
                    val newList = viewModel.getVisibleCheckpoints()
                    adapter.items.clear()
                    // Cleared first, then replaced by a fresh copy, so the adapter never holds the
                    // list returned by getVisibleCheckpoints.
                    adapter.items = ArrayList(newList)
                    adapter.notifyDataSetChanged()
                } else {
                    val checkpointAdapter = CheckpointAdapter(
                        context = recycler.context,
                        listener = this@GameDetailFragment,
                        onPermitAndEarnClicked = {
                            openUsageAccessSettings()
                        }
                    )
                    val newList = viewModel.getVisibleCheckpoints()
                    checkpointAdapter.items.clear()
                    checkpointAdapter.items = ArrayList(newList)
                    checkpointAdapter.notifyDataSetChanged()
                    recycler.adapter = checkpointAdapter
                    recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                }
            }
            val fragment = this@GameDetailFragment
            // Without a context the header is left as it was, though the checkpoint list above is
            // already updated.
            val context = fragment.context ?: return@FunctionObserver
            val videoUrl = gameDetail.videoUrl

            // A URL containing "webp" is fitted to center; any other URL keeps the scale type set
            // by the layout.
            if (videoUrl?.contains("webp") == true) {
                binding.mediaImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Glide.with(context)
                .load(gameDetail.videoUrl)
                .into(binding.mediaImage)
            Glide.with(context)
                .load(gameDetail.cardIconImageUrl)
                .circleCrop()
                .into(binding.iconImage)
            // Falls back to the play-game string when the offer has no label.
            binding.shineButton.text = gameDetail.offerDetailButtonLabel ?: context.getString(R.string.game_detail_play_game)
            binding.titleText.text = gameDetail.title
            // The listener is set again on each emission, so it always acts on the latest detail.
            binding.shineButton.setOnClickListener {
                openGameOrUrl(fragment, gameDetail, context)
            }
        })
        binding.seeAllText.setOnClickListener {
            navigateToCheckPoints(this@GameDetailFragment, it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.shineButton.isEnabled = true
        // The callback is empty because the result reaches the screen through the gameDetail
        // observer.
        viewModel.getGameDetail {}
    }

    override fun requestPermissions() {
        // Delegates to a global callback; when that callback is null, nothing happens.
        gg.elvenix.ElveNix.elveNixPermissionRequestCallback?.requestPermissions()
    }
}
