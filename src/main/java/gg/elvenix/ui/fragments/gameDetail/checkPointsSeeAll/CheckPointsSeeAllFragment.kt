/*
 * Shows a list of checkpoints handed in through the fragment arguments, with a header card for the
 * first checkpoint that is not completed. setupViews keeps a weak reference to the fragment in the
 * shared view model, puts the list into it and picks the current checkpoint, then observes both
 * values. Changes to the current checkpoint fill the header, and changes to the list rebuild the
 * recycler view. The list is also rebuilt on every resume, and permission requests go to a global
 * callback.
 */
package gg.elvenix.ui.fragments.gameDetail.checkPointsSeeAll

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollListBinding
import app.state.LambdaObserver
import app.state.CheckPointsSeeAllViewModel
import app.util.ImageTransformation
import checkpoint.CheckpointAdapter
import checkpoint.PermissionRequester
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import gg.elvenix.ViewModelProviderInstance
import gg.elvenix.data.model.response.CheckPoint
import gg.elvenix.ui.base.BasePermissionFragment
import gg.elvenix.ui.fragments.gameDetail.BlockageType
import java.lang.ref.WeakReference
import java.util.ArrayList

class CheckPointsSeeAllFragment : BasePermissionFragment<ScrollListBinding>(),
    PermissionRequester {
    private val viewModel: CheckPointsSeeAllViewModel =
        ViewModelProviderInstance.getViewModelProvider().checkPointsSeeAllViewModel


    override fun setupViews() {
        // A weak reference lets the view model point back at the fragment without keeping it alive
        // once it is gone.
        viewModel.targetRef = WeakReference(this@CheckPointsSeeAllFragment)
        // The checkpoint list is kept in the view model, so observers and the adapter rebuild both
        // read from it rather than from the arguments.
        viewModel.checkPoints.value =
            arguments?.getParcelableArrayList<CheckPoint>("checkPointList")

        // For the list [completed, open, open] this picks the second item; if every item is
        // completed or no list was passed, it is null, and the observer then hides the content
        // layout.
        viewModel.currentCheckPoint.value = viewModel.checkPoints.value?.firstOrNull { !it.isCompleted }

        viewModel.currentCheckPoint.observe(this, LambdaObserver { checkPoint ->
            checkPoint as CheckPoint?
            binding?.apply {
                titleText.text = checkPoint?.title
                descriptionText.text = checkPoint?.subtitle
                contentLayout.visibility = if (checkPoint != null) View.VISIBLE else View.GONE
                context?.let {
                    Glide.with(it)
                        .load(checkPoint?.iconUrl)
                        .transform(
                            CircleCrop(),
                            ImageTransformation()
                        )
                        .into(imageView)
                }
                // With no checkpoint or a null viewProgress, the bar shows DEFAULT_PROGRESS, which
                // is 0.
                progressBar.progress = checkPoint?.viewProgress ?: DEFAULT_PROGRESS
            }

        })

        viewModel.checkPoints.observe(this, LambdaObserver { checkPoints ->
            setupCheckPointRecyclerView()
        })
    }

    private fun setupCheckPointRecyclerView() {
        val recyclerView = binding?.recyclerView ?: return
        val adapter = recyclerView.adapter
        // Blocked checkpoints with a hidden blockage are left out of the list
        val checkPointList = viewModel.checkPoints.value?.flatMap {
            // Only an explicit true counts as blocked, so a null isBlocked keeps the item even
            // when its blockage type is hidden.
            if (it.isBlocked == true &&
                it.blockageType == BlockageType.HIDDEN.toString()
            ) {
                emptyList()
            } else {
                listOf(it)
            }
        }?.toMutableList() ?: mutableListOf()

        // An existing CheckpointAdapter just takes a fresh copy of the filtered list; otherwise a
        // new adapter is created and a vertical layout manager is set.
        if (adapter is CheckpointAdapter) {
            adapter.items.clear()
            adapter.items = ArrayList(checkPointList)
            adapter.notifyDataSetChanged()
        } else {
            val checkPointAdapter = CheckpointAdapter(
                recyclerView.context,
                this
            ) { openUsageAccessSettings() }
            checkPointAdapter.items.clear()
            checkPointAdapter.items = ArrayList(checkPointList)
            checkPointAdapter.notifyDataSetChanged()
            recyclerView.adapter = checkPointAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.VERTICAL, false
            )
        }
    }


    override val bindingInflater: (LayoutInflater) -> ScrollListBinding =
        ScrollListBinding::inflate

    override fun onResume() {
        super.onResume()
        setupCheckPointRecyclerView()
    }

    companion object {
        private const val DEFAULT_PROGRESS = 0
    }

    override fun requestPermissions() {
        // If no callback is registered, the safe call makes this do nothing.
        gg.elvenix.ElveNix.elveNixPermissionRequestCallback?.requestPermissions()
    }
}
