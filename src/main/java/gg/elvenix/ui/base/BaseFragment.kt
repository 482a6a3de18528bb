/*
 * Base for binding-backed fragments that also serve as ApiFragmentHost. onCreateView inflates the
 * subclass's binding and returns its root, and onViewCreated then calls setupViews once that view
 * exists. As host it provides a plain no-internet dialog.
 */
package gg.elvenix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import gg.elvenix.R
import helpers.ApiFragmentHost

abstract class BaseFragment<VB : ViewBinding> : Fragment(), LifecycleObserver, ApiFragmentHost {
    lateinit var binding: VB

    abstract val bindingInflater: (LayoutInflater) -> VB
    abstract fun setupViews()

    /**
     * Screens without a loader have nothing to dismiss.
     */
    override fun loaderDismiss() {}

    /**
     * Returns without showing anything when the fragment has no context, as after detaching; retry
     * runs only when the user taps the button.
     */
    override fun showNoInternet(message: String?, retry: () -> Unit) {
        AlertDialog.Builder(context ?: return)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_no_internet_connection_button_title) { _, _ -> retry() }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindingInflater.invoke(layoutInflater)
        binding.root.setViewTreeLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
