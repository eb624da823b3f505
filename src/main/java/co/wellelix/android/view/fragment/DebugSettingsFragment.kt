/*
 * Builds a debug screen that binds DebugSettingsViewModel to its layout. It shows the Firebase
 * installation ID and two remote config test values, and wires buttons to copy or share tokens,
 * open the AppLovin mediation debugger, sign out of Google and schedule a delayed move-boost
 * alarm. The view model is injected in onCreate, so onCreateView relies on that having run first.
 * The fragment passes itself, a DebugSettingsNavigator, to viewModel.onCreateView and answers
 * settings changes through onSuccessChanged and onError. The ad debug flag is captured when the
 * view is built, and onSuccessChanged compares against it to choose between a restart prompt and a
 * plain confirmation.
 */
package co.wellelix.android.view.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentDebugSettingsBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.activity.RestartActivity
import co.wellelix.android.view.viewModel.DebugSettingsViewModel
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlin.math.roundToInt

class DebugSettingsFragment : Fragment(), DebugSettingsNavigator {

    /**
     * Set by component.inject(this) in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: DebugSettingsViewModel

    /**
     * Ad debug value captured at the end of onCreateView. It stays null until then and is the
     * baseline that onSuccessChanged compares the current flag against.
     */
    var oldAdDebugMode: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection after super.onCreate depends on the host activity's application being
        // CustomApplication; a null activity or a different application type makes the cast throw.
        super.onCreate(savedInstanceState)

        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the view model set on the binding feeds the
        // layout's data binding.
        val binding = FragmentDebugSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Skipped when the fragment has no context, which leaves the view model without this
        // fragment as its navigator.
        context?.let { viewModel.onCreateView(this, it) }
        // The lookup is asynchronous. On success the ID goes into firebaseInstallationId; on
        // failure a fixed message goes there instead, so the copy and share buttons below would
        // pass on that message.
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {
                    val token = task.result
                    DebugManager.getInstance().log(this, "Firebase Installation ID: $token")
                    viewModel.firebaseInstallationId.set(token)
                } else {
                    DebugManager.getInstance().log(this, "Firebase Unable to get Installation ID")
                    viewModel.firebaseInstallationId.set("Firebase Unable to get Installation ID")
                }
            }
        // Any previously fetched config is activated first, and only then is a fresh fetch
        // started.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.activate().addOnCompleteListener {
            // Returns early if the fragment is detached by the time activation completes, so no
            // fetch is made.
            val hostActivity = activity ?: return@addOnCompleteListener
            // The listener is scoped to hostActivity, so Play Services drops it if that activity
            // stops before the fetch finishes.
            remoteConfig.fetchAndActivate().addOnCompleteListener(hostActivity) { task ->
                if (task.isSuccessful) {
                    // True when fetchAndActivate activated newly fetched values; false when the
                    // active config was already current.
                    val updated = task.result
                    // The test value is read as a double and rounded, with ties going up; for
                    // example 2.5 becomes 3 and 2.4 becomes 2.
                    val remoteConfigInt = remoteConfig.getDouble("debug_mode_test_int").roundToInt()
                    val remoteConfigText = remoteConfig.getString("debug_mode_test_text")
                    DebugManager.getInstance().log(this, "[REMOTE CONFIG] updated=$updated remoteConfigInt=$remoteConfigInt remoteConfigText=$remoteConfigText")
                    // Both values are stored as text in observable fields for the layout to
                    // display.
                    viewModel.debugModeTestInt.set(remoteConfigInt.toString())
                    viewModel.debugModeTestText.set(remoteConfigText)
                } else {
                    DebugManager.getInstance().log(this, "[REMOTE CONFIG] not success")
                }
            }
        }
        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Does nothing while fcmToken is null; the clip carries the token with an empty label.
        binding.btFcmTokenCopy.setOnClickListener {
            viewModel.fcmToken.get()?.let {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText("", it)
                )

                context?.let {
                    Toast.makeText(it, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Wraps an ACTION_SEND plain-text intent in ACTION_CHOOSER so the user picks the receiving
        // app each time.
        binding.btFcmTokenShare.setOnClickListener {
            viewModel.fcmToken.get()?.let {
                val shareIntent = Intent()
                    .apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, it)
                        type = "text/plain"
                    }
                startActivity(Intent(Intent.ACTION_CHOOSER).putExtra(Intent.EXTRA_INTENT, shareIntent))
            }
        }
        // Same copy flow as the FCM token, using whatever text firebaseInstallationId currently
        // holds.
        binding.btFirebaseInstallationIdCopy.setOnClickListener {
            viewModel.firebaseInstallationId.get()?.let {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText("", it)
                )

                context?.let {
                    Toast.makeText(it, "Copied", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.btFirebaseInstallationIdShare.setOnClickListener {
            viewModel.firebaseInstallationId.get()?.let {
                val shareIntent = Intent()
                    .apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, it)
                        type = "text/plain"
                    }
                startActivity(Intent(Intent.ACTION_CHOOSER).putExtra(Intent.EXTRA_INTENT, shareIntent))
            }
        }
        binding.appLovinMaxMediationDebugButton.setOnClickListener {
            AppLovinSdk.getInstance(requireContext()).showMediationDebugger()
        }

        binding.googleSignOutButton.setOnClickListener {
            // Uses the default sign-in options to build a client for signing the Google account
            // out of this app.
            val gso = GoogleSignInOptions.DEFAULT_SIGN_IN

            val signInClient = GoogleSignIn.getClient(activity as Activity?, gso)
            signInClient.signOut()
                .addOnSuccessListener {
                    DebugManager.getInstance().log(this, "【DebugSettingFragment】google sign out success")
                    context?.let {
                        // Only after a successful sign-out are the three step-related alarms and
                        // checks scheduled through MoveAndStepsUtil, before the dialog is shown.
                        MoveAndStepsUtil.setStepsCountCheckAlarm(it)
                        MoveAndStepsUtil.setStepsPointExchangeCheck(it)
                        MoveAndStepsUtil.setStepsEveryDayPointExchangeCheck(it)
                        androidx.appcompat.app.AlertDialog.Builder(it)
                            .setMessage("サインアウト成功")
                            .setPositiveButton(R.string.action_ok) { dialog, _ ->
                                dialog.dismiss()
                                // Each sign-out outcome (success, failure or cancel) shows its own
                                // dialog and leaves the screen when OK is tapped.
                                activity?.onBackPressed()
                            }
                            .show()
                    }
                }
                .addOnFailureListener {
                    DebugManager.getInstance().log(this, "【DebugSettingFragment】google sign out failure")
                    context?.let {
                        androidx.appcompat.app.AlertDialog.Builder(it)
                            .setMessage("サインアウト失敗")
                            .setPositiveButton(R.string.action_ok) { dialog, _ ->
                                dialog.dismiss()
                                activity?.onBackPressed()
                            }
                            .show()
                    }
                }
                .addOnCanceledListener {
                    DebugManager.getInstance().log(this, "【DebugSettingFragment】google sign out canceled")
                    context?.let {
                        androidx.appcompat.app.AlertDialog.Builder(it)
                            .setMessage("サインアウトキャンセル")
                            .setPositiveButton(R.string.action_ok) { dialog, _ ->
                                dialog.dismiss()
                                activity?.onBackPressed()
                            }
                            .show()
                    }
                }
        }

        binding.moveBoostNotification.setOnClickListener {
            // Fires 30 seconds from now: 30 * 1000 = 30000 ms added to the current wall-clock
            // time.
            val triggerAtMillis = System.currentTimeMillis() + (30 * 1000)
            context?.let {
                MoveAndStepsUtil.setMoveBoostModeAlarm(it, triggerAtMillis)
            }
        }

        // Taken after viewModel.onCreateView has run, so it holds the flag as shown before any
        // edit on this screen.
        oldAdDebugMode = viewModel.isAdDebug.get()

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view model's view-related work before the superclass tears down the view.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Called after a settings change succeeds. The banner ad is refreshed only when the host is
     * MainActivity.
     */
    override fun onSuccessChanged() {
        (activity as? MainActivity)?.refreshUnderBannerAd()
        // A changed ad debug flag takes effect only after a restart, which RestartActivity
        // performs from the application context. Cancel keeps the screen open. An unchanged flag
        // gets a confirmation that closes the screen on OK.
        if (oldAdDebugMode != viewModel.isAdDebug.get()) {
            context?.let {
                androidx.appcompat.app.AlertDialog.Builder(it)
                    .setMessage("設定を反映するためアプリを再起動してください")
                    .setPositiveButton("再起動") { dialog, _ ->
                        dialog.dismiss()
                        startActivity(RestartActivity.createIntent(requireActivity().applicationContext))
                    }
                    .setNegativeButton(R.string.action_cancel) { _, _ -> }
                    .show()
            }
        } else {
            context?.let {
                androidx.appcompat.app.AlertDialog.Builder(it)
                    .setMessage("変更しました")
                    .setPositiveButton(R.string.action_ok) { dialog, _ ->
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                    .show()
            }
        }
    }

    /**
     * ErrorResponse builds the message text from the context; OK only closes the dialog and keeps
     * the screen open.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            androidx.appcompat.app.AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
