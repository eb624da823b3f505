/*
 * Shows a full-screen message dialog that can't be cancelled. It lists messages in a RecyclerView
 * with an empty Groupie adapter, and its layout is bound to the injected MessageViewModel.
 * Injection must happen in onCreate, because onCreateView then hands the view model this fragment
 * as a MessageNavigator, and onDestroyView undoes that. Tapping a MessageItem navigates to message
 * detail with that item's messageId. The close button stores the current time as the message box
 * check time and pops the back stack. Errors that reach onError are shown in a plain alert with an
 * OK button.
 */
package co.wellelix.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.DialogNewMessageBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.fragment.MessageNavigator
import co.wellelix.android.view.groupie.MessageItem
import co.wellelix.android.view.viewModel.HomeViewModel
import co.wellelix.android.view.viewModel.MessageViewModel
import javax.inject.Inject

class NewMessageDialogFragment : DialogFragment(), OnItemClickListener, MessageNavigator {
    /**
     * Read in onCreateView, so it must already be injected by then, which onCreate guarantees.
     */
    @Inject
    lateinit var viewModel: MessageViewModel
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Only non-null between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    var binding: DialogNewMessageBinding? = null

    /************************************************************************************************
     * Initialize
     ***********************************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super; the cast of the application throws if the activity is missing
        // or its application is not a CustomApplication.
        super.onCreate(savedInstanceState)

        (activity?.application as CustomApplication).component.inject(this)

        // Back presses and outside touches can't dismiss the dialog, so in this class only the
        // close button and item taps lead away.
        isCancelable = false
    }

    /************************************************************************************************
     * Activity Lifecycle
     ***********************************************************************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature can only be requested before the dialog's content is set, so this has
        // to run here rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Key events are passed on unhandled
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            when (event.action) {
                else -> {
                }
            }
            return@setOnKeyListener false
        }

        binding = DialogNewMessageBinding.inflate(inflater, container, false)
        // Bind ViewModel
        binding?.viewModel = viewModel
        // Passes this fragment, a MessageNavigator, to the view model so it can call back
        // onRefreshed and onError.
        viewModel.onCreateView(this, true)

        // The !! throws if the divider drawable can't be loaded.
        val dividerItem = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.card_vertical_divider_16dp
                )!!
            )
        }
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItem)

            // Clicks on any row reach onItemClick below, which ignores items that are not
            // MessageItem.
            val adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@NewMessageDialogFragment)
            }
            setAdapter(adapter)
        }
        binding?.btClose?.run {
            setOnClickListener {
                // Stores the close time in epoch milliseconds, then logs the value that was
                // stored.
                PreferenceController.getInstance().messageBoxCheckTime = System.currentTimeMillis()
                DebugManager.getInstance().log(this@NewMessageDialogFragment, "新着ポップアップ表示終了 ${PreferenceController.getInstance().messageBoxCheckTime}")
                // The dialog is a navigation destination, so closing it means popping it off the
                // NavController stack rather than calling dismiss.
                findNavController().popBackStack()
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog window exists. Stretching it to MATCH_PARENT both ways makes it
        // cover the screen, and the transparent background is set again so no default frame shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        // The view model is released before the binding is cleared, while the view still exists.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is MessageItem) {
            // For example, a message with messageId 42 yields a direction whose Bundle holds 42
            // under "messageId".
            var direction = NewMessageDialogFragmentDirections.actionNewMessageDialogFragmentToMessageDetailFragment(item.message.messageId)
            // This dialog's own destination id is passed along with the direction.
            NavigateUtil.safetyNavigate(this, direction, R.id.newMessageDialogFragment)
        }
    }

    /************************************************************************************************
     * MessageNavigator
     ***********************************************************************************************/
    override fun onRefreshed() {
    }

    /**
     * If the fragment has no context, for example after detaching, no alert is shown; the OK
     * button only closes the alert.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it).setMessage(errorResponse.messageString(it)).setPositiveButton(R.string.action_ok) { _, _ ->
            }.show()
        }
    }
}
