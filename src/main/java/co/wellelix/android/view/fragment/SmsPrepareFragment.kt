/*
 * Shows the phone entry screen that comes before SMS auth. The fragment receives its view model by
 * injection in onCreate. In onCreateView it binds the view model to the layout and passes itself
 * to the view model. Through this navigator role the fragment moves on with sendButtonClicked or
 * shows an error dialog with onError. The isGiftMode flag from this screen's arguments is
 * forwarded unchanged to the auth screen.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSmsPrepareBinding
import co.wellelix.android.view.viewModel.SmsPrepareViewModel
import javax.inject.Inject

class SmsPrepareFragment : Fragment(), SmsPrepareNavigator {

  @Inject
  lateinit var viewModel: SmsPrepareViewModel

  var binding: FragmentSmsPrepareBinding? = null
  val args by navArgs<SmsPrepareFragmentArgs>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity?.application as CustomApplication).component.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentSmsPrepareBinding.inflate(inflater, container, false)
    binding?.viewModel = viewModel
    binding?.btBack?.setOnClickListener { activity?.onBackPressed() }
    viewModel.onCreateView(this)
    return binding?.root
  }

  override fun sendButtonClicked(phone: String) {
    findNavController().navigate(SmsPrepareFragmentDirections.actionSmsPrepareFragmentToSmsAuthFragment(phone, args.isGiftMode))
  }

  override fun onDestroyView() {
    // The view model is told first, while the binding still exists; clearing binding afterwards
    // stops the fragment from holding the destroyed view.
    viewModel.onDestroyView()
    binding = null
    super.onDestroyView()
  }

  override fun onError(errorResponse: ErrorResponse) {
    context?.let {
      AlertDialog.Builder(it)
        .setMessage(errorResponse.messageString(it))
        .setPositiveButton(R.string.action_ok) { _, _ -> }
        .show()
    }
  }
}
