/*
 * Creates the `NavDirections` values that move navigation away from the get fragment, one
 * companion factory per action. Each private data class below pairs one action id with its typed
 * arguments and builds the argument `Bundle` fresh on each read of `arguments`. Factories for
 * actions without arguments return `ActionOnlyNavDirections`, and the two global actions are
 * delegated to `NavGraphDirections`. Bundle keys are plain string literals, so the receiving
 * destination must read exactly the same key names and value types. Because the carriers are data
 * classes, two directions built from equal arguments compare equal.
 */
package co.wellelix.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.SplitEntity
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * object's factory functions.
 */
class GetFragmentDirections private constructor() {
  /**
   * Carries the single `source` string for the register-mail-and-password action and exposes it
   * under the key "source".
   */
  private data class ActionGetFragmentToRegisterMailAndPasswordFragment(
    public val source: String
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_registerMailAndPasswordFragment

    public override val arguments: Bundle
      /**
       * The getter runs on every access and returns a new Bundle each time, so a receiver that
       * changes it never affects this object; e.g. source "abc" gives a Bundle holding "source" =
       * "abc".
       */
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * Carries a `SplitEntity` whose transport depends on which serialization interface its class
   * implements at runtime.
   */
  private data class ActionGetFragmentToSplitSelectFragment(
    public val splitEntity: SplitEntity
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_splitSelectFragment

    /**
     * The cast warning is silenced because the static type may not declare `Parcelable` or
     * `Serializable`, while the runtime class check below chooses which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // `Parcelable` is tested first, so a class implementing both interfaces is stored as a
        // parcelable and never as a serializable.
        if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
          result.putParcelable("splitEntity", this.splitEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
          result.putSerializable("splitEntity", this.splitEntity as Serializable)
        } else {
          // The failure happens only when `arguments` is read, typically at navigation time, not
          // when the factory builds this object.
          throw UnsupportedOperationException(SplitEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both job-list classes carry the same two arguments under the same keys and differ only in
   * their action id, so the graph can treat the two routes separately.
   */
  private data class ActionGetFragmentToJobListFragment(
    public val jobCategoryId: Long,
    public val jobSearchCategoryName: String
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_jobListFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The category id is stored as a Long under "jobCategoryId", next to the display name, and
        // both keys are always present.
        result.putLong("jobCategoryId", this.jobCategoryId)
        result.putString("jobSearchCategoryName", this.jobSearchCategoryName)
        return result
      }
  }

  /**
   * Same payload as the plain job-list action but bound to the from-home action id, so the two
   * entry points stay distinct.
   */
  private data class ActionGetFragmentToJobListFragmentFromHomeFragment(
    public val jobCategoryId: Long,
    public val jobSearchCategoryName: String
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_jobListFragment_from_homeFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putLong("jobCategoryId", this.jobCategoryId)
        result.putString("jobSearchCategoryName", this.jobSearchCategoryName)
        return result
      }
  }

  /**
   * Passes one job id as a Long under the key "jobId".
   */
  private data class ActionGetFragmentToJobDetailFragment(
    public val jobId: Long
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_jobDetailFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putLong("jobId", this.jobId)
        return result
      }
  }

  /**
   * The search query is passed unchanged, including an empty string, under the key "query".
   */
  private data class ActionGetFragmentToJobSearchFragment(
    public val query: String
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_jobSearchFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("query", this.query)
        return result
      }
  }

  /**
   * The fancrew id is a String rather than a Long, unlike the job and message ids in this class.
   */
  private data class ActionGetFragmentToFancrewDetailFragment(
    public val fancrewId: String
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_fancrewDetailFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("fancrewId", this.fancrewId)
        return result
      }
  }

  /**
   * Both arguments have defaults, and both keys are written even when the defaults are used. E.g.
   * the factory called with no arguments yields openRewardHistory = false and categoryId = -1.
   */
  private data class ActionGetFragmentToPointExchangeFragment(
    public val openRewardHistory: Boolean = false,
    public val categoryId: Long = -1
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_pointExchangeFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putBoolean("openRewardHistory", this.openRewardHistory)
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * All three keys are always written. E.g. `actionGetFragmentToHelpFragment(helpCategoryId = 3)`
   * gives helpId -1, helpCategoryId 3 and openOpinion false.
   */
  private data class ActionGetFragmentToHelpFragment(
    public val helpId: Long = -1,
    public val helpCategoryId: Long = -1,
    public val openOpinion: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_helpFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putLong("helpId", this.helpId)
        result.putLong("helpCategoryId", this.helpCategoryId)
        result.putBoolean("openOpinion", this.openOpinion)
        return result
      }
  }

  /**
   * Uses the same runtime `Parcelable`-then-`Serializable` selection as the split action, here for
   * a `HelpCategoryEntity` under the key "helpCategory".
   */
  private data class ActionGetFragmentToHelpCategoryFragment(
    public val helpCategory: HelpCategoryEntity
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_helpCategoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
          // A HelpCategoryEntity class that implements neither interface falls through to the
          // exception below when `arguments` is read.
          result.putParcelable("helpCategory", this.helpCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
          result.putSerializable("helpCategory", this.helpCategory as Serializable)
        } else {
          throw UnsupportedOperationException(HelpCategoryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes one message id as a Long under the key "messageId".
   */
  private data class ActionGetFragmentToMessageDetailFragment(
    public val messageId: Long
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_messageDetailFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putLong("messageId", this.messageId)
        return result
      }
  }

  /**
   * Unlike the point-exchange action, `categoryId` has no default here, so callers must always
   * supply it.
   */
  private data class ActionGetFragmentToPointExchangeCategoryFragment(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int =
        co.wellelix.android.R.id.action_getFragment_to_pointExchangeCategoryFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Six defaulted arguments, all always written to the Bundle. E.g. `openHelp = true, helpId = 5`
   * yields helpId 5, helpCategoryId -1 and the four other flags with openHelp true and the rest
   * false.
   */
  private data class ActionGetFragmentToMyPageFragment(
    public val openHelp: Boolean = false,
    public val helpId: Long = -1,
    public val helpCategoryId: Long = -1,
    public val openOpinion: Boolean = false,
    public val openPointDetail: Boolean = false,
    public val openRegisterEmailAndPassword: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_myPageFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putBoolean("openHelp", this.openHelp)
        result.putLong("helpId", this.helpId)
        result.putLong("helpCategoryId", this.helpCategoryId)
        result.putBoolean("openOpinion", this.openOpinion)
        result.putBoolean("openPointDetail", this.openPointDetail)
        // The key spells "Email" while the register action class name spells "Mail", so the
        // receiver must read this exact string.
        result.putBoolean("openRegisterEmailAndPassword", this.openRegisterEmailAndPassword)
        return result
      }
  }

  /**
   * The url string is forwarded as given, with no parsing or checking, under the key "url".
   */
  private data class ActionGetFragmentToWebViewFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = co.wellelix.android.R.id.action_getFragment_to_webViewFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Public entry points; each factory forwards its parameters in order to a matching carrier or
   * wraps an action id that needs no arguments.
   */
  public companion object {
    /**
     * `ActionOnlyNavDirections` supplies an empty argument Bundle, so the destination receives
     * only the action id.
     */
    public fun actionGetFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_messageFragment)

    public fun actionGetFragmentToBasicInfoFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_basicInfoFragment)

    public fun actionGetFragmentToRegisterMailAndPasswordFragment(source: String): NavDirections =
        ActionGetFragmentToRegisterMailAndPasswordFragment(source)

    public fun actionGetFragmentToSplitSelectFragment(splitEntity: SplitEntity): NavDirections =
        ActionGetFragmentToSplitSelectFragment(splitEntity)

    /**
     * The arguments are positional, so swapping id and name order here would compile only if the
     * types matched, which they do not.
     */
    public fun actionGetFragmentToJobListFragment(jobCategoryId: Long, jobSearchCategoryName: String):
        NavDirections = ActionGetFragmentToJobListFragment(jobCategoryId, jobSearchCategoryName)

    public fun actionGetFragmentToJobListFragmentFromHomeFragment(jobCategoryId: Long,
        jobSearchCategoryName: String): NavDirections =
        ActionGetFragmentToJobListFragmentFromHomeFragment(jobCategoryId, jobSearchCategoryName)

    public fun actionGetFragmentToJobDetailFragment(jobId: Long): NavDirections =
        ActionGetFragmentToJobDetailFragment(jobId)

    public fun actionGetFragmentToJobSearchFragment(query: String): NavDirections =
        ActionGetFragmentToJobSearchFragment(query)

    public fun actionGetFragmentToFancrewDetailFragment(fancrewId: String): NavDirections =
        ActionGetFragmentToFancrewDetailFragment(fancrewId)

    public fun actionGetFragmentToMoveMapFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_moveMapFragment)

    /**
     * The defaults repeat those of the data class, so omitting either argument yields the same
     * values the carrier would use.
     */
    public fun actionGetFragmentToPointExchangeFragment(openRewardHistory: Boolean = false,
        categoryId: Long = -1): NavDirections =
        ActionGetFragmentToPointExchangeFragment(openRewardHistory, categoryId)

    public fun actionGetFragmentToPointExchangeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_pointExchangeHistoryFragment)

    public fun actionGetFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_homeFragment)

    public fun actionGetFragmentToNewsFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_newsFragment)

    /**
     * Named arguments let callers set any subset of the three. The omitted ones keep -1 or false
     * in the Bundle.
     */
    public fun actionGetFragmentToHelpFragment(
      helpId: Long = -1,
      helpCategoryId: Long = -1,
      openOpinion: Boolean = false
    ): NavDirections = ActionGetFragmentToHelpFragment(helpId, helpCategoryId, openOpinion)

    public fun actionGetFragmentToHelpCategoryFragment(helpCategory: HelpCategoryEntity):
        NavDirections = ActionGetFragmentToHelpCategoryFragment(helpCategory)

    public fun actionGetFragmentToMessageDetailFragment(messageId: Long): NavDirections =
        ActionGetFragmentToMessageDetailFragment(messageId)

    public fun actionGetFragmentToPointExchangeCategoryFragment(categoryId: Long): NavDirections =
        ActionGetFragmentToPointExchangeCategoryFragment(categoryId)

    /**
     * Forwards all six flags in declaration order. Adding a parameter means updating both this
     * list and the data class.
     */
    public fun actionGetFragmentToMyPageFragment(
      openHelp: Boolean = false,
      helpId: Long = -1,
      helpCategoryId: Long = -1,
      openOpinion: Boolean = false,
      openPointDetail: Boolean = false,
      openRegisterEmailAndPassword: Boolean = false
    ): NavDirections = ActionGetFragmentToMyPageFragment(openHelp, helpId, helpCategoryId,
        openOpinion, openPointDetail, openRegisterEmailAndPassword)

    public fun actionGetFragmentToOpinionFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_opinionFragment)

    public fun actionGetFragmentToWebViewFragment(url: String): NavDirections =
        ActionGetFragmentToWebViewFragment(url)

    public fun actionGetFragmentToPointDetailFragment(): NavDirections =
        ActionOnlyNavDirections(co.wellelix.android.R.id.action_getFragment_to_pointDetailFragment)

    /**
     * Global actions come from `NavGraphDirections`, so their action ids are defined there rather
     * than in this class.
     */
    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    public fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
