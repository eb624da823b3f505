/*
 * Runs the log-in screen. The injected view model is bound to the layout, given this fragment as
 * its navigator, and reports back through onError, onSuccessSendAuthcode and onSuccessLogin.
 * Sending an auth code opens a code dialog, and its positive click returns the entered code to the
 * view model. A successful login logs an analytics event, marks the walkthrough done, opens
 * notification settings if notifications are off, and moves on to the next screen.
 */
package co.wellelix.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentLogInBinding
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.dialog.LoginAuthCodeDialogFragment
import co.wellelix.android.view.viewModel.LogInViewModel

import javax.inject.Inject

class LogInFragment : Fragment(), LogInNavigator, LoginAuthCodeDialogFragment.DialogListener {

	@Inject
	lateinit var viewModel: LogInViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(activity?.application as CustomApplication).component.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = FragmentLogInBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		// Hands this fragment to the view model so that its results come back through the
		// navigator methods below.
		viewModel.onCreateView(this)
		binding.btBack.setOnClickListener {
			activity?.onBackPressed()
		}
		binding.tvResetPassword.setOnClickListener {
			val directions = LogInFragmentDirections.actionLogInFragmentToResetPasswordFragment()
			findNavController().navigate(directions)
		}
		return binding.root
	}

	override fun onDestroyView() {
		viewModel.onDestroyView()
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		activity?.run {
			FirebaseUtil.setCurrentScreen(this, "login")
		}
	}

	override fun onError(errorResponse: ErrorResponse) {
		context?.let { context ->
			AlertDialog.Builder(context)
				.setMessage(errorResponse.messageString(context))
				.setPositiveButton(R.string.action_ok) { _, _ -> }
				.show()
		}
	}

	override fun onSuccessLogin(userId: Long) {
		val context = this.context
		// The event is only logged while a context is attached, with the user id sent prefixed by
		// "t".
		context?.let { ctx ->
			val params: MutableMap<String, Long> = HashMap()
			params["user_id"] = userId
			AdjustUtils.logEvent("YOUR_ADJUST_EVENT_TOKEN", "user_id", "t$userId")
		}
		PreferenceController.getInstance().setIsWalkThroughDone(true)
		// Send the user to the app's notification settings when notifications are disabled
		val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
		if (!notificationManagerCompat.areNotificationsEnabled()) {
			val intent = Intent()

			// The extras cover several Android releases: "app_package" and "app_uid" serve older
			// ones, and the EXTRA_APP_PACKAGE key serves Android 8.0 and later.
			intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

			intent.putExtra("app_package", requireContext().packageName)
			intent.putExtra("app_uid", requireContext().applicationInfo.uid)
			intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
			// The settings screen opens on top while the navigation below still runs, so coming
			// back from settings lands on the next screen.
			startActivity(intent)
		}
		val directions = LogInFragmentDirections.actionLogInFragmentToGetFragment()
		findNavController().navigate(directions)
	}

	override fun onSuccessSendAuthcode() {
		// Shown through the child fragment manager; this fragment implements the dialog's
		// DialogListener to receive the entered code.
		LoginAuthCodeDialogFragment()
			.show(childFragmentManager, "LoginAuthCodeDialogFragment")
	}

	override fun onDialogPositiveClick(dialog: DialogFragment, authCode: String) {
		DebugManager.getInstance().log(this, "onDialogPositiveClick $authCode")
		// The dialog is closed before the code is passed on, so it does not stay open while the
		// view model handles it.
		dialog.dismiss()
		viewModel.authButtonClicked(authCode)
	}
}
