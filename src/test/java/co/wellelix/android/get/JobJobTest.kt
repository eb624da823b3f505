package co.wellelix.android.get

import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemJobCategoryBinding
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.dialog.JobDialogFragment
import co.wellelix.android.view.fragment.JobDetailFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.JobListFragment
import co.wellelix.android.view.fragment.JobSearchFragment
import co.wellelix.android.view.groupie.JobCategoryItem
import co.wellelix.android.view.groupie.JobListItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.GroupieViewHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs: the categories with today's recommendation, a category's list, a job's detail whose apply
 * button opens the job's page, and the search by word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class JobJobTest {

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppHarness.stopServer(server)
    }

    /** The ids of the server's jobs that [filter] accepts. */
    private fun seedJobs(filter: (Map<String, Any?>) -> Boolean) =
        server.state().list("jobs").filter(filter).map { it["id"].toString() }

    @Test
    fun categoriesListDetailApplyAndSearch() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        var jobs = GetTabs.open<JobFragment>(activity, GetTabAdapter.TAB_POS_JOB)
        assertTrue(awaitUntil { jobs.viewModel.isDownloadDone.value == true })

        // Today's recommendation (the first job of category 7) opens once a day; closed here.
        val recommended = seedJobs { 7 in (it["_categories"] as List<*>).map { c -> (c as Number).toInt() } }.first()
        assertTrue(awaitUntil { jobs.childFragmentManager.fragments.any { it is JobDialogFragment && it.dialog?.isShowing == true } })
        val dialog = jobs.childFragmentManager.fragments.filterIsInstance<JobDialogFragment>().single().dialog!!
        assertEquals(server.state().list("jobs").first { it["id"] == recommended }["title"],
            dialog.findViewById<TextView>(R.id.text_view_title).text.toString())
        dialog.findViewById<ImageButton>(R.id.ibClose).tap()

        // Category 6's list button (categories 4 to 6 have one): the list of its jobs from the server.
        val list = jobs.binding!!.recyclerView
        val adapter = list.adapter as GroupAdapter<*>
        assertTrue(awaitUntil { (0 until adapter.itemCount).any { (adapter.getItem(it) as? JobCategoryItem)?.jobCategoryData?.first?.jobCategoryId == 6L } })
        val row = (0 until adapter.itemCount).first { (adapter.getItem(it) as? JobCategoryItem)?.jobCategoryData?.first?.jobCategoryId == 6L }
        awaitUntil { list.scrollToPosition(row); list.findViewHolderForAdapterPosition(row) != null }
        ((list.findViewHolderForAdapterPosition(row) as GroupieViewHolder<*>).binding as ItemJobCategoryBinding).button.tap()
        awaitDestination(activity, R.id.jobListFragment)
        val category = GetTabs.screen<JobListFragment>(activity)
        val inCategory = seedJobs { 6 in (it["_categories"] as List<*>).map { c -> (c as Number).toInt() } }
        assertTrue(awaitUntil { category.viewModel.jobs.get() != null })
        assertEquals(inCategory, category.viewModel.jobs.get()!!.map { it.jobId.toString() })

        // The job's detail; apply opens its page.
        GetTabs.clickItem(category.binding!!.recyclerView, 0)
        awaitDestination(activity, R.id.jobDetailFragment)
        val detail = GetTabs.screen<JobDetailFragment>(activity)
        assertTrue(awaitUntil { detail.viewModel.jobEntity.get()?.jobId?.toString() == inCategory[0] })
        detail.binding!!.btApply.tap()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(server.state().list("jobs").first { it["id"] == inCategory[0] }["url"], page.dataString)

        // Back on the job tab, a search by word lists the server's matches.
        detail.binding!!.btBack.tap()
        awaitDestination(activity, R.id.jobListFragment)
        GetTabs.screen<JobListFragment>(activity).binding!!.btBack.tap()
        awaitDestination(activity, R.id.getFragment)
        jobs = GetTabs.open(activity, GetTabAdapter.TAB_POS_JOB)
        jobs.binding!!.searchView.setQuery("ショッピング", true)
        awaitDestination(activity, R.id.jobSearchFragment)
        val search = GetTabs.screen<JobSearchFragment>(activity)
        val hits = seedJobs { "ショッピング" in "${it["title"]} ${it["description"]} ${it["cv_category"]}" }
        assertTrue(awaitUntil { !search.viewModel.jobs.get().isNullOrEmpty() })
        assertEquals(hits, search.viewModel.jobs.get()!!.map { it.jobId.toString() })
    }
}
