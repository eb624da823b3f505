/*
 * Data-binding adapters that turn bound entity lists into Groupie rows for a RecyclerView. Each
 * adapter builds a fresh list of Group items and adds no data rows while its bound loading flag is
 * true, except setHomeCategories, which never reads that flag. It then hands the whole list to the
 * RecyclerView's GroupAdapter through update, which replaces the rows shown before. Every adapter
 * casts recyclerView.adapter to GroupAdapter, so a GroupAdapter must be attached before binding
 * runs, or the cast throws. Some adapters also insert ad or banner rows at fixed positions between
 * the data rows, and many item types receive that same adapter.
 */
package co.wellelix.android.util

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.api.response.ApiFancrewDetail
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.db.entity.DailyMissionAdEntity
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.db.entity.GameEntity
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpEntity
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.JobCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.JobSearchCategoryEntity
import co.wellelix.android.db.entity.LocationTimelineEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.db.entity.NewsEntity
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.view.groupie.BannerLayoutItem
import co.wellelix.android.view.groupie.ChatItem
import co.wellelix.android.view.groupie.DailyMissionAdItem
import co.wellelix.android.view.groupie.DailyMissionItem
import co.wellelix.android.view.groupie.FancrewDetailReviewItem
import co.wellelix.android.view.groupie.FancrewItem
import co.wellelix.android.view.groupie.GameItem
import co.wellelix.android.view.groupie.HelpCategoryItem
import co.wellelix.android.view.groupie.HelpItem
import co.wellelix.android.view.groupie.HomeCategoryItem
import co.wellelix.android.view.groupie.HomeJobItem
import co.wellelix.android.view.groupie.JobCategoryItem
import co.wellelix.android.view.groupie.JobListItem
import co.wellelix.android.view.groupie.JobSearchCategoryItem
import co.wellelix.android.view.groupie.LocationTimelineItem
import co.wellelix.android.view.groupie.MessageItem
import co.wellelix.android.view.groupie.MonitorItem
import co.wellelix.android.view.groupie.NewsAdItem
import co.wellelix.android.view.groupie.NewsItem
import co.wellelix.android.view.groupie.PointExchangeCategoryItem
import co.wellelix.android.view.groupie.PointExchangeGenreItem
import co.wellelix.android.view.groupie.PointExchangeHistoryItem
import co.wellelix.android.view.groupie.PointExchangeRewardItem
import co.wellelix.android.view.groupie.PointHistoryItem
import co.wellelix.android.view.groupie.QuestItem
import co.wellelix.android.view.groupie.ReceiptItem
import co.wellelix.android.view.groupie.SplitAdItem
import co.wellelix.android.view.groupie.SplitItem

import com.applovin.mediation.ads.MaxAdView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener

object BindingAdaptersForRecyclerView {
    /**
     * Each news entity becomes a NewsItem, and an ad row follows every third news row, counting
     * from the first; a null list or loading == true leaves the list empty.
     */
    @JvmStatic
    @BindingAdapter("newses", "loading")
    fun setNewses(recyclerView: RecyclerView, values: List<NewsEntity>?, loading: Boolean) {
        // Starts empty on every call, so rows from earlier bindings never carry over; update with
        // an empty list clears the view.
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setNewses=$values")
        if (!loading) {
            values?.forEachIndexed { index, newsEntity ->
                items.add(
                    NewsItem(
                        newsEntity,
                        recyclerView.adapter as GroupAdapter<*>
                    )
                )
                // index % 3 == 0 holds for indexes 0, 3, 6 and so on. For five news the rows are
                // News0, Ad, News1, News2, News3, Ad, News4, seven in all.
                if (index % 3 == 0) {
                    items.add(
                        NewsAdItem(
                            recyclerView.context,
                            recyclerView.context.getString(R.string.adgene_location_id_news)
                        )
                    )
                }
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    /**
     * Point history rows in the order the list arrives; no sorting is applied here, unlike the
     * monthly variant below.
     */
    @JvmStatic
    @BindingAdapter("point_histories", "loading")
    fun setPointHistories(recyclerView: RecyclerView, values: List<PointHistoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setPointHistories=$values")
        if (!loading) {
            values?.forEach {
                items.add(PointHistoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("point_monthly_history", "loading")
    fun setPointMonthlyHistories(recyclerView: RecyclerView, values: List<PointHistoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setPointMonthlyHistories=$values")
        if (!loading) {
            // sortedBy returns a new ascending list and leaves the bound list unchanged; because
            // the sort is stable, entries with equal receivedDatetime keep their input order.
            values?.sortedBy { it.receivedDatetime }?.forEach {
                items.add(PointHistoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("reward_genres", "loading", "listener")
    fun setRewardGenres(
        recyclerView: RecyclerView,
        values: List<Pair<RewardGenreEntity, List<RewardCategoryEntity>>>?,
        loading: Boolean,
        onItemClickListener: OnItemClickListener?
    ) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setRewardGenres=$values")
        if (!loading) {
            // Each Pair holds a genre and its categories and becomes one row, ordered by the
            // genre's sort value; the same click listener, possibly null, goes to every row.
            values?.sortedBy { it.first.sort }?.forEach {
                items.add(PointExchangeGenreItem(it, onItemClickListener))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("point_exchange_categories", "loading")
    fun setPointExchangeCategories(recyclerView: RecyclerView, values: List<RewardCategoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        // The log text says setRewardCategories rather than this method's name, so search the
        // debug output for that text.
        DebugManager.getInstance().log(recyclerView, "setRewardCategories=$values")
        if (!loading) {
            values?.forEach {
                items.add(PointExchangeCategoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("point_exchange_details", "loading")
    fun setPointExchangeDetails(recyclerView: RecyclerView, values: List<RewardEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        // The log tag here is setRewardDetails, which differs from the method and attribute names.
        DebugManager.getInstance().log(recyclerView, "setRewardDetails=$values")
        if (!loading) {
            values?.forEach {
                // Unlike the category and history rows, each reward row also receives the
                // GroupAdapter that displays it.
                items.add(PointExchangeRewardItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("point_exchange_histories", "loading")
    fun setPointExchangeHistories(recyclerView: RecyclerView, values: List<RewardHistoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setRewardHistories=$values")
        if (!loading) {
            values?.forEach {
                items.add(PointExchangeHistoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("messages", "loading")
    fun setMessages(recyclerView: RecyclerView, values: List<MessageEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setMessages=$values")
        if (!loading) {
            values?.forEach {
                items.add(MessageItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("helps", "loading")
    fun setHelps(recyclerView: RecyclerView, values: List<HelpEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setHelps=$values")
        if (!loading) {
            values?.forEach {
                items.add(HelpItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("help_categories", "loading")
    fun setHelpCategories(recyclerView: RecyclerView, values: List<HelpCategoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setHelpCategories=$values")
        if (!loading) {
            values?.forEach {
                items.add(HelpCategoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    /**
     * Split rows with up to two in-feed ad rows spliced in. The lower ad is inserted before the
     * upper one, so the upper insert shifts it down one place.
     */
    @JvmStatic
    @BindingAdapter("splits", "loading", "in_feed_upper", "in_feed_lower")
    fun setSplits(recyclerView: RecyclerView, values: List<SplitEntity>?, loading: Boolean, inFeedUpper: MaxAdView?, inFeedLower: MaxAdView?) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setSplits=$values")
        if (!loading) {
            values?.forEach {
                items.add(SplitItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }

        // More than two rows are needed for index 3 to exist after the third split. With four
        // splits S0 to S3 this gives S0, S1, S2, Lower, S3. After the upper insert below, the
        // final list is S0, Upper, S1, S2, Lower, S3, and the lower ad sits at index 4.
        if (items.size > 2) {
            inFeedLower?.let {
                items.add(3, SplitAdItem(recyclerView.context, it))
            }
        }

        // The upper ad goes after the first split whenever any split exists. With one or two
        // splits only the upper ad appears. While loading, items is empty, so neither ad is added.
        if (items.size > 0) {
            inFeedUpper?.let {
                items.add(1, SplitAdItem(recyclerView.context, it))
            }
        }

        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("chats", "loading")
    fun setChats(recyclerView: RecyclerView, values: List<ChatEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setChats=$values")
        if (!loading) {
            values?.forEach {
                items.add(
                    ChatItem(
                        it,
                        recyclerView.adapter as GroupAdapter<*>
                    )
                )
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    /**
     * The bottom ad view is appended after all monitor rows, but only when not loading. It is
     * appended even when values is null or empty, in which case the ad is the only row.
     */
    @JvmStatic
    @BindingAdapter("monitors", "in_feed_bottom", "loading")
    fun setMonitors(recyclerView: RecyclerView, values: List<MonitorEntity>?, inFeedBottom: MaxAdView?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setMonitors=$values")
        if (!loading) {
            values?.forEach {
                items.add(MonitorItem(it, recyclerView.adapter as GroupAdapter<*>))
            }

            inFeedBottom?.let {
                items.add(SplitAdItem(recyclerView.context, it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("receipts", "loading")
    fun setReceipts(recyclerView: RecyclerView, values: List<ReceiptEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setReceipts=$values")
        if (!loading) {
            values?.forEach {
                items.add(ReceiptItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("games", "loading")
    fun setGames(recyclerView: RecyclerView, values: List<GameEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setGames=$values")
        if (!loading) {
            values?.forEach {
                items.add(GameItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

	/**
	 * Builds the job home list: an optional top banner, then one row per job category, then a
	 * middle banner spliced in after the leading rows. The banners do not depend on loading; only
	 * the category rows do.
	 */
	@JvmStatic
	@BindingAdapter(
		"jobCategories",
		"loading",
		"loadingBanners",
		"topBanners",
		"middleBanners",
		"jobClickListener",
		"listButtonClickListener",
		"bannerClickListener",
		"isTimerRun",
		"jobHorizontalItemWidthSize"
	)
	fun setJobs(
		recyclerView: RecyclerView,
		values: List<Pair<JobCategoryEntity, List<JobEntity>>>?,
		loading: Boolean,
		loadingBanners: Boolean,
		topbanners: List<BannerEntity>?,
		middlebanners: List<BannerEntity>?,
		onJobClickListener: OnItemClickListener?,
		onListButtonClickListener: JobCategoryItem.JobCategoryItemListener?,
		onBannerClickListener: OnItemClickListener?,
		isTimerRun: Boolean,
		jobHorizontalItemWidthSize: Int
	) {
		val items: MutableList<Group> = mutableListOf()
		DebugManager.getInstance().log(recyclerView, "setJobs=$values")

		// top banner
		if (!topbanners.isNullOrEmpty()) {
			// The top banner goes first whenever banners exist, even while loading. The
			// loadingBanners flag is passed to the item instead of being checked here.
			items.add(BannerLayoutItem(topbanners, loadingBanners, onBannerClickListener))
		}

		// job categories, each limited to a fixed number of jobs
		if (!loading) {
			// Categories are shown by ascending jobCategoryId, whatever order the pairs arrive in.
			values?.sortedBy { it.first.jobCategoryId }?.forEach {
				// The category with id 8 keeps up to 20 jobs, and every other category up to 8.
				// take returns the whole list when it is shorter, so five jobs stay five.
				val limit = if (it.first.jobCategoryId == 8L) 20 else 8
				val list = it.second.take(limit)
				// The item gets both the trimmed pair for display and the untrimmed pair it, which
				// still holds every job of that category.
				items.add(
					JobCategoryItem(
						Pair(it.first, list),
						it,
						onJobClickListener,
						onListButtonClickListener,
						isTimerRun,
						jobHorizontalItemWidthSize
					)
				)
			}
		}

		// middle banner
		if (!middlebanners.isNullOrEmpty()) {
			// These logs record the rows and banners just before the middle banner's position is
			// chosen.
			DebugManager.getInstance().log(recyclerView, "items=$items")
			DebugManager.getInstance().log(recyclerView, "middleBanners=$middlebanners")
			// The middle banner is placed after whatever leads the list. It goes at 0 when there
			// is no top banner and no category data, at 2 (after the top banner and the first
			// category) when both exist, and at 1 otherwise, i.e. after the single leading top
			// banner or category. The branches treat loading like missing category data, since no
			// category rows are added while loading.
			when {
				topbanners.isNullOrEmpty() && (loading || values.isNullOrEmpty()) -> items.add(0, BannerLayoutItem(middlebanners, loadingBanners, onBannerClickListener))
				// For example, a top banner and three categories become Top, C0, Mid, C1, C2.
				!topbanners.isNullOrEmpty() && !loading && !values.isNullOrEmpty() -> items.add(2, BannerLayoutItem(middlebanners, loadingBanners, onBannerClickListener))
				else -> items.add(1, BannerLayoutItem(middlebanners, loadingBanners, onBannerClickListener))
			}
		}

		(recyclerView.adapter as GroupAdapter<*>).update(items)
	}

    @JvmStatic
    @BindingAdapter("jobs", "loading")
    fun setJobList(recyclerView: RecyclerView, values: List<JobEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setJobList=$values")
        if (!loading) {
            values?.forEach {
                items.add(JobListItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("job_search_services", "loading")
    fun setJobSearchServices(recyclerView: RecyclerView, values: List<JobSearchCategoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setJobSearchServices=$values")
        if (!loading) {
            values?.forEach {
                items.add(JobSearchCategoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("job_search_shoppings", "loading")
    fun setJobSearchShoppings(recyclerView: RecyclerView, values: List<JobSearchCategoryEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setJobSearchShoppings=$values")
        if (!loading) {
            values?.forEach {
                items.add(JobSearchCategoryItem(it))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("fancrews", "loading")
    fun setFancrews(recyclerView: RecyclerView, values: List<FancrewEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setFancrews=$values")
        if (!loading) {
            values?.forEach {
                items.add(FancrewItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("fancrew_reviews", "loading")
    fun setFancrewDetailReviews(recyclerView: RecyclerView, values: List<ApiFancrewDetail.FancrewReview>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setFancrewDetailReviews=$values")
        if (!loading) {
            values?.forEach {
                items.add(FancrewDetailReviewItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("location_timelines", "loading")
    fun setLocationTimelines(recyclerView: RecyclerView, values: List<LocationTimelineEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setLocationTimelines=$values")
        if (!loading) {
            values?.forEach {
                items.add(LocationTimelineItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("homeJobs", "loading")
    fun setHomeJobs(recyclerView: RecyclerView, values: List<JobEntity>?, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setHomeJobs=$values")
        if (!loading) {
            values?.forEach {
                items.add(HomeJobItem(it, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    @JvmStatic
    @BindingAdapter("homeCategories", "itemWidth", "loading")
    fun setHomeCategories(recyclerView: RecyclerView, values: List<HomeCategoryEntity>?, itemWidth: Int, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        values?.forEachIndexed { index, it ->
            items.add(HomeCategoryItem(it, itemWidth, index, recyclerView.adapter as GroupAdapter<*>))
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    /**
     * Missions first, then the ad row when there is one. userRank is bound too, so a rank change
     * rebuilds the rows.
     */
    @JvmStatic
    @BindingAdapter("daily_missions", "loading", "listener", "daily_mission_ad", "ad_listener", "user_rank")
    fun setDailyMissions(
        recyclerView: RecyclerView,
        values: List<DailyMissionEntity>?,
        loading: Boolean,
        listener: DailyMissionItem.ItemListener?,
        dailyMissionAd: DailyMissionAdEntity?,
        adListener: DailyMissionAdItem.ItemListener?,
        userRank: Int
    ) {
        // Missions keep their input order, and each row gets the same listener, which may be null.
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setDailyMissions=$values userRank=$userRank")
        if (!loading) {
            values?.forEach {
                items.add(DailyMissionItem(it, listener))
            }
            // The ad row is added only when not loading, and it is added even if the mission list
            // is null or empty.
            dailyMissionAd?.let {
                items.add(DailyMissionAdItem(it, adListener))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }

    /**
     * listener is a non-null parameter, so a layout that binds a null listener fails Kotlin's
     * parameter null check when the adapter is called, before any rows are built.
     */
    @JvmStatic
    @BindingAdapter("quests", "listener", "loading")
    fun setQuests(recyclerView: RecyclerView, values: List<QuestEntity>?, listener: QuestItem.ItemListener, loading: Boolean) {
        val items: MutableList<Group> = mutableListOf()
        DebugManager.getInstance().log(recyclerView, "setQuests=$values")
        if (!loading) {
            values?.forEach {
                // Each quest row receives both the listener and the shared GroupAdapter; rows keep
                // input order.
                items.add(QuestItem(it, listener, recyclerView.adapter as GroupAdapter<*>))
            }
        }
        (recyclerView.adapter as GroupAdapter<*>).update(items)
    }
}
