/*
 * Builds the navigation requests that leave the home screen, each pairing an action resource id
 * with a Bundle of arguments for the target screen. Callers use only the companion's factory
 * functions, which return the NavDirections interface and keep the private data classes hidden
 * behind it. Actions with arguments get a small data class whose arguments getter copies its
 * fields into a new Bundle under fixed keys. Actions without arguments use
 * ActionOnlyNavDirections, and the two global dialog actions are forwarded to NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

/**
 * The private constructor means this class is never instantiated; all access goes through its
 * companion object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both strings are nullable and default to null, and a null is still written to the Bundle, so
   * the destination finds each key present with a null value rather than missing.
   */
  private data class ActionHomeFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_getFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads or the fields of this object.
        val result = Bundle()
        result.putString("urlScheme", this.urlScheme)
        result.putString("openWebView", this.openWebView)
        return result
      }
  }

  /**
   * Both values are required and the name is non-null, so the Bundle always holds a real string
   * under jobSearchCategoryName.
   */
  private data class ActionHomeFragmentToJobListFragment(
    public val jobCategoryId: Long,
    public val jobSearchCategoryName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_jobListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("jobCategoryId", this.jobCategoryId)
        result.putString("jobSearchCategoryName", this.jobSearchCategoryName)
        return result
      }
  }

  /**
   * As a data class it compares by value, so two directions built with the same jobId are equal.
   */
  private data class ActionHomeFragmentToJobDetailFragment(public val jobId: Long) : NavDirections
      {
    override val actionId: Int = R.id.action_homeFragment_to_jobDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("jobId", this.jobId)
        return result
      }
  }

  private data class ActionHomeFragmentToWebViewFragment(public val url: String) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The defaults are written to the Bundle like any passed value, so the destination receives
   * false and -1 and cannot tell them from values the caller passed explicitly.
   */
  private data class ActionHomeFragmentToPointExchangeFragment(
    public val openRewardHistory: Boolean = false,
    public val categoryId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_pointExchangeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openRewardHistory", this.openRewardHistory)
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Unlike the point exchange action, categoryId has no default here and must always be supplied.
   */
  private data class ActionHomeFragmentToPointExchangeCategoryFragment(
    public val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_pointExchangeCategoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * With no arguments given, the Bundle holds helpId -1, helpCategoryId -1 and openOpinion false.
   */
  private data class ActionHomeFragmentToHelpFragment(
    public val helpId: Long = -1,
    public val helpCategoryId: Long = -1,
    public val openOpinion: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_helpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("helpId", this.helpId)
        result.putLong("helpCategoryId", this.helpCategoryId)
        result.putBoolean("openOpinion", this.openOpinion)
        return result
      }
  }

  private data class ActionHomeFragmentToMessageDetailFragment(public val messageId: Long) :
      NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_messageDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("messageId", this.messageId)
        return result
      }
  }

  /**
   * The source string is required and is passed through unchanged under the key source.
   */
  private data class ActionHomeFragmentToRegisterMailAndPasswordFragment(public val source: String) :
      NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_registerMailAndPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * Every flag and id is optional; for example, openHelp = true with helpId = 5 yields a Bundle
   * with openHelp true, helpId 5, helpCategoryId -1 and the other three flags false.
   */
  private data class ActionHomeFragmentToMyPageFragment(
    public val openHelp: Boolean = false,
    public val helpId: Long = -1,
    public val helpCategoryId: Long = -1,
    public val openOpinion: Boolean = false,
    public val openPointDetail: Boolean = false,
    public val openRegisterEmailAndPassword: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_myPageFragment

    override val arguments: Bundle
      get() {
        // All six keys are written on every read, whatever values were chosen, so the destination
        // never finds one missing.
        val result = Bundle()
        result.putBoolean("openHelp", this.openHelp)
        result.putLong("helpId", this.helpId)
        result.putLong("helpCategoryId", this.helpCategoryId)
        result.putBoolean("openOpinion", this.openOpinion)
        result.putBoolean("openPointDetail", this.openPointDetail)
        result.putBoolean("openRegisterEmailAndPassword", this.openRegisterEmailAndPassword)
        return result
      }
  }

  /**
   * Each factory declares NavDirections as its return type, so callers depend only on the
   * interface and the private classes can change freely. The factories' own default values are the
   * ones that count, since every argument is forwarded explicitly to the data class.
   */
  companion object {
    public fun actionHomeFragmentToGetFragment(urlScheme: String? = null, openWebView: String? =
        null): NavDirections = ActionHomeFragmentToGetFragment(urlScheme, openWebView)

    public
        fun actionHomeFragmentToJobListFragment(jobCategoryId: Long, jobSearchCategoryName: String):
        NavDirections = ActionHomeFragmentToJobListFragment(jobCategoryId, jobSearchCategoryName)

    public fun actionHomeFragmentToJobDetailFragment(jobId: Long): NavDirections =
        ActionHomeFragmentToJobDetailFragment(jobId)

    /**
     * Actions that take no arguments use ActionOnlyNavDirections, which carries just the action
     * id.
     */
    public fun actionHomeFragmentToBasicInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_basicInfoFragment)

    public fun actionHomeFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_messageFragment)

    public fun actionHomeFragmentToWebViewFragment(url: String): NavDirections =
        ActionHomeFragmentToWebViewFragment(url)

    public fun actionHomeFragmentToNewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_newsFragment)

    public fun actionHomeFragmentToPointExchangeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_pointExchangeHistoryFragment)

    /**
     * Both arguments are passed on explicitly, so these defaults, not the ones on the data class,
     * decide what the Bundle holds when a caller omits them.
     */
    public fun actionHomeFragmentToPointExchangeFragment(openRewardHistory: Boolean = false,
        categoryId: Long = -1): NavDirections = ActionHomeFragmentToPointExchangeFragment(openRewardHistory, categoryId)

    public
        fun actionHomeFragmentToPointExchangeCategoryFragment(categoryId: Long): NavDirections =
        ActionHomeFragmentToPointExchangeCategoryFragment(categoryId)

    public fun actionHomeFragmentToHelpFragment(
      helpId: Long = -1,
      helpCategoryId: Long = -1,
      openOpinion: Boolean = false
    ): NavDirections = ActionHomeFragmentToHelpFragment(helpId, helpCategoryId, openOpinion)

    public fun actionHomeFragmentToMessageDetailFragment(messageId: Long): NavDirections =
        ActionHomeFragmentToMessageDetailFragment(messageId)

    public
        fun actionHomeFragmentToRegisterMailAndPasswordFragment(source: String): NavDirections =
        ActionHomeFragmentToRegisterMailAndPasswordFragment(source)

    public fun actionHomeFragmentToMyPageFragment(
      openHelp: Boolean = false,
      helpId: Long = -1,
      helpCategoryId: Long = -1,
      openOpinion: Boolean = false,
      openPointDetail: Boolean = false,
      openRegisterEmailAndPassword: Boolean = false
    ): NavDirections = ActionHomeFragmentToMyPageFragment(openHelp, helpId, helpCategoryId,
        openOpinion, openPointDetail, openRegisterEmailAndPassword)

    public fun actionHomeFragmentToOpinionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_opinionFragment)

    public fun actionHomeFragmentToPointDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_PointDetailFragment)

    /**
     * Global actions do not start from the home screen's own actions; these two forward to
     * NavGraphDirections so callers can reach them through this class as well.
     */
    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    public fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
