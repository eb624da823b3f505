/*
 * Shows the user's progress toward rank goals as progress bars for gold, silver and bronze
 * challenges, along with a description containing a tappable link and buttons that open the job
 * screen through the host activity. The view model is injected in onCreate and handed to the data
 * binding in onCreateView, where the fragment also passes itself to the view model as a
 * RankAchievementNavigator. On every resume, the fragment observes the view model's download
 * state. Once it reports done, the fragment posts daily mission progress and fills the bars from
 * the view model's current and required counts. Errors come back through onError as a dialog.
 */
package co.wellelix.android.view.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentRankAchievementBinding
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.UrlSchemeUtils
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.viewModel.RankAchievementViewModel
import javax.inject.Inject

/**
 * Implements RankAchievementNavigator so the view model can report error responses back to this
 * screen.
 */
class RankAchievementFragment: Fragment(), RankAchievementNavigator {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FragmentRankAchievementBinding? = null

    /**
     * Filled by the application component in onCreate; onCreateView reads it, so injection has to
     * happen first or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: RankAchievementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as CustomApplication)
            .component
            .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRankAchievementBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions direct access to the view model's observable
        // values.
        binding?.viewModel = viewModel

        viewModel.onCreateView(this)
        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // All three buttons run the same JOB URL scheme through the host, which is cast to
        // MainActivity.
        binding?.btGoldChallengePointGet?.setOnClickListener {
            (activity as MainActivity).execMainScheme(UrlSchemeUtils.SchemeType.JOB.urlScheme())
        }
        binding?.btGoldChallengeRebate?.setOnClickListener {
            (activity as MainActivity).execMainScheme(UrlSchemeUtils.SchemeType.JOB.urlScheme())
        }
        binding?.btSilverPointGet?.setOnClickListener {
            (activity as MainActivity).execMainScheme(UrlSchemeUtils.SchemeType.JOB.urlScheme())
        }

        // Runs after inflation because it writes into the binding's description TextView.
        setUpLink()

        return binding?.root
    }

    /**
     * Finds the link phrase inside the description and styles only that range. For example, with
     * text "see LINK" and link "LINK", the start is 4 and the end is 4 + 4 = 8.
     */
    private fun setUpLink() {
        val text = getString(R.string.rank_achievement_update_description)
        val spannableString = SpannableString(text)
        val link = getString(R.string.rank_achievement_update_description_link)
        val linkStartIndex = text.indexOf(link)
        val linkEndIndex = linkStartIndex + link.length

        val clickableSpan = object : ClickableSpan() {
            // Opens the rank bonus URL string in a browser.
            override fun onClick(widget: View) {
                IntentUtil.openBrowser(requireContext(), getString(R.string.url_rank_bonus))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the span's colour handling from the superclass but removes the default
                // underline.
                ds.isUnderlineText = false
            }

        }
        // The exclusive-exclusive flag keeps text inserted at either edge of the range out of the
        // span.
        spannableString.setSpan(clickableSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        spannableString.setSpan(colorSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.tvUpdateDescription?.let {
            it.text = spannableString
            // A ClickableSpan only receives taps when this movement method is set; the transparent
            // highlight hides the tap selection colour.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
    }

    override fun onResume() {
        super.onResume()

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // true emission posts mission progress again and redraws the bars.
        viewModel.isDownloadDone.removeObservers(this.viewLifecycleOwner)
        viewModel.isDownloadDone.observe(this.viewLifecycleOwner) { isDone ->
            if (isDone) {
                viewModel.postMissionProgress(DailyMissionUtils.Mission.RANK_ARCHIVE)

                setUp()
            }
        }
    }

    /**
     * Each bar's percentage is current * 100 / max using integer division, so 2 of 3 gives 200 / 3
     * = 66. The label is formatted with the raw current and max. The gold and silver usage bars
     * read the same three-month values.
     */
    private fun setUp() {
        binding?.pbGoldChallengeUsageCount?.let {
            val current = viewModel.usageCountWithinThreeMonth.get()
            val max = viewModel.requiredUsageCountWithinThreeMonth.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbGoldChallengePointGet?.let {
            val current = viewModel.pointGetCountGold.get()
            val max = viewModel.requiredPointGetCountGold.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbGoldChallengeRebate?.let {
            val current = viewModel.rebateCount.get()
            val max = viewModel.requiredRebateCount.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbGoldChallengeTotalPoint?.let {
            val current = viewModel.totalPoint.get()
            val max = viewModel.requiredTotalPoint.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbSilverChallengeUsageCount?.let {
            val current = viewModel.usageCountWithinThreeMonth.get()
            val max = viewModel.requiredUsageCountWithinThreeMonth.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbSilverPointGet?.let {
            val current = viewModel.pointGetCountSilver.get()
            val max = viewModel.requiredPointGetCountSilver.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
        binding?.pbBronzeChallengeUsageWithinOneMonth?.let {
            val current = viewModel.usageDaysWithinOneMonth.get()
            val max = viewModel.requiredUsageDaysWithinOneMonth.get()
            it.setProgress(current * 100 / max)
            it.setText(getString(R.string.rank_achievement_progress_bar_format, current, max))
        }
    }

    override fun onDestroyView() {
        // Notifies the view model while the binding still exists, before the binding is released.
        viewModel.onDestroyView()
        binding = null

        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Context is null once the fragment is detached, in which case no dialog is shown; the OK
        // button only dismisses.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
