/*
 * Shows a full-screen, non-cancelable quest dialog holding an MREC ad, a quest list and a
 * don't-show-again checkbox. Dependencies are injected in onCreate, and onCreateView then wires
 * the binding, the ad and the list and registers this fragment with QuestDialogViewModel. Quest
 * buttons come back through the QuestItem listener and either show a quest's detail inside the
 * dialog or dismiss it and leave by the quest URL. The ad view exists from onCreateView to
 * onDestroyView; its refresh stops in onPause and restarts in onStart and onResume.
 */
package co.wellelix.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.DialogQuestBinding
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.groupie.QuestItem
import co.wellelix.android.view.viewModel.HomeViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.QuestDialogViewModel
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

class QuestDialogFragment : DialogFragment(), OnItemClickListener, QuestDialogNavigator,
    QuestItem.ItemListener {

    @Inject
    lateinit var viewModel: QuestDialogViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * No copy is kept here; every read and write goes to MainViewModel's managedQuests field.
     */
    override var managedQuests: List<QuestEntity>
        get() = mainViewModel.managedQuests.get() as List<QuestEntity>
        set(questsList) {
            mainViewModel.managedQuests.set(questsList)
        }

    @Inject
    lateinit var homeViewModel: HomeViewModel

    private var maxAdView: MaxAdView? = null

    var binding: DialogQuestBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
        // Back press and outside touches cannot dismiss the dialog, so in this class it closes
        // through the close button and the quest next button, which both call dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to come before the window gets its content, which is why it runs
        // here, before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Key events are never consumed here
        dialog?.setOnKeyListener { _, _, event ->
            event.action
            false
        }

        val binding = DialogQuestBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        binding.viewModel = viewModel

        // A new ad view is created for each view and destroyed in onDestroyView, so a recreated
        // view never reuses the old one.
        maxAdView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity()
        )
        maxAdView!!.setPlacement(getString(R.string.app_lovin_max_placement_quest_detail))
        AppLovinMaxUtil.startSquareBannerAd(
            requireContext(),
            maxAdView!!,
            binding.adContainer,
            "QUEST_DETAIL"
        )

        // Pairs with viewModel.onDestroyView, which runs when the view is torn down.
        viewModel.onCreateView(this, this)

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val myDivider =
            ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)
        // The divider drawable is required; a null drawable throws here rather than leaving the
        // list without dividers.
        divider.setDrawable(myDivider!!)

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(divider)
            // The adapter starts empty here, and its item clicks are routed to onItemClick.
            val adapter = GroupAdapter<GroupieViewHolder>()
            adapter.setOnItemClickListener(this)
            it.adapter = adapter
        }

        binding.cbConfirm.setOnClickListener {
            // The checkbox is read through view, the root returned by this method, so the handler
            // depends on the view still existing; the analytics event is sent only when the tap
            // leaves the box checked.
            if (view!!.findViewById<CheckBox>(R.id.cbConfirm).isChecked) {
                context?.let { FirebaseUtil.sendEvent(it, "Quest_tapDontshow") }
            }
            // The view model mirrors the checkbox after every tap, whether it ends checked or
            // unchecked.
            viewModel.isCheckboxOn.set(view!!.findViewById<CheckBox>(R.id.cbConfirm).isChecked)
        }

        binding.btClose.setOnClickListener {
            // A checked box stores the unlock time through the no-argument call; an unchecked box
            // explicitly stores 0 instead.
            if (view!!.findViewById<CheckBox>(R.id.cbConfirm).isChecked) {
                PreferenceController.getInstance().setQuestVisibilityUnlockTime()
            } else {
                PreferenceController.getInstance().setQuestVisibilityUnlockTime(0)
            }
            viewModel.quests.set(listOf())
            dismiss()
        }

        binding.detailButton.setOnClickListener { viewModel.backToList() }

        context?.let { FirebaseUtil.sendEvent(it, "Quest_opened") }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing refresh here is undone in onResume, which starts it again whenever the ad view
        // still exists.
        maxAdView?.setExtraParameter(
            "allow_pause_auto_refresh_immediately",
            "true"
        )
        maxAdView?.stopAutoRefresh()
    }

    override fun onResume() {
        super.onResume()
        maxAdView?.startAutoRefresh()
    }

    override fun onStart() {
        super.onStart()
        // On a normal start both onStart and this method's partner onResume run, onStart first, so
        // refresh is started twice.
        if (maxAdView != null) {
            maxAdView!!.startAutoRefresh()
        }

        // Set after super.onStart has shown the dialog; with the transparent background, the
        // layout's own views cover the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        maxAdView?.destroy()
        // Nulling the reference turns the ?. calls in onPause and onResume into no-ops until a new
        // view creates another ad view.
        maxAdView = null
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        val isQuestItem = item is QuestItem
    }

    override fun onQuestNextButtonClick(quest: QuestEntity) {
        context?.let { FirebaseUtil.sendEvent(it, "Quest_tapPage") }
        // Both quest lists are emptied and the dialog dismissed before navigating; each navigation
        // passes this dialog's own destination id.
        homeViewModel.quests.set(listOf())
        viewModel.quests.set(listOf())
        dismiss()

        if (quest.url.startsWith("testee://") || quest.url.startsWith("powl://")) {
            NavigateUtil.safetyNavigate(
                this,
                QuestDialogFragmentDirections.actionQuestDialogFragmentToGetFragment(quest.url),
                R.id.questDialogFragment
            )
        } else if (quest.questId == 12L) {
            mainViewModel.postQuestProgress(quest.questId)
            IntentUtil.openBrowser(requireActivity(), quest.url)
        } else {
            NavigateUtil.safetyNavigate(
                this,
                QuestDialogFragmentDirections.actionQuestDialogFragmentToWebViewFragment(
                    quest.url
                ),
                R.id.questDialogFragment
            )
        }
    }

    /**
     * Both this and onButtonClick show the quest's detail inside the dialog instead of leaving it.
     */
    override fun onQuestGetButtonClick(quest: QuestEntity) {
        viewModel.showDetail(quest)
    }

    override fun onButtonClick(quest: QuestEntity) {
        viewModel.showDetail(quest)
    }

    override fun updatePointInfo() {
        homeViewModel.refreshPointInfo()
    }

    /**
     * A finished refresh needs no UI change here.
     */
    override fun onRefreshed() = Unit

    /**
     * Errors appear as a one-button alert; when the fragment has no context, the error is dropped
     * without a dialog.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
