/*
 * Wraps the Adjoe offerwall SDK in static helpers. initialize builds options from the user id and
 * a profile made by getUserProfile, reads the SDK hash from resources, and starts Adjoe.init. The
 * result of init arrives later through a listener that only logs it. startOfferWall relies on that
 * init having succeeded: it sets a listener that logs open and close, launches the offerwall
 * activity and sends a user event. Every failure is logged through DebugManager and never
 * rethrown.
 */
package co.wellelix.android.util

import android.app.Activity
import android.content.Context

import co.wellelix.android.R

import io.adjoe.sdk.Adjoe
import io.adjoe.sdk.AdjoeException
import io.adjoe.sdk.AdjoeGender
import io.adjoe.sdk.AdjoeInitialisationListener
import io.adjoe.sdk.AdjoeNotInitializedException
import io.adjoe.sdk.AdjoeOfferwallListener
import io.adjoe.sdk.AdjoeUserProfile

import java.util.Date

class AdjoeUtils {
    companion object{
        /**
         * Only an AdjoeNotInitializedException thrown while Adjoe.init is running is caught here.
         * Errors reported later reach onInitialisationError instead, and both paths only log.
         */
        fun initialize(context: Context, userId: String, userGender: String, userBirthday: Date) {
            //init adjoe
            val adjoeOptions: Adjoe.Options =
                    Adjoe.Options()
                            .setUserId(userId)
                            .setUserProfile(getUserProfile(userGender, userBirthday))
            val sdkHash_Adjoe: String = context.getString(R.string.adjoe_sdk_hash)
            try {
                DebugManager.getInstance().log(this@Companion, "[Adjoe] initialize sdkHash=$sdkHash_Adjoe userId=$userId")
                Adjoe.init(context, sdkHash_Adjoe, adjoeOptions, object : AdjoeInitialisationListener {
                    override fun onInitialisationFinished() {
                        // Inside the anonymous listener, this is the listener object rather than
                        // the companion, so these log lines are tagged with the listener.
                        DebugManager.getInstance().log(this, "[Adjoe] initialized successfully")
                    }

                    override fun onInitialisationError(exception: Exception) {
                        DebugManager.getInstance().log(this, "[Adjoe] initialize error $exception")
                    }
                })
            } catch (e: AdjoeNotInitializedException) {
                DebugManager.getInstance().log(this@Companion, "[Adjoe] initialize error $e")
            }
        }

        /**
         * The gender string must match exactly and is case-sensitive: "male" and "female" map to
         * their enum values, and anything else, such as "Male", becomes UNKNOWN.
         */
        private fun getUserProfile(userGender: String, userBirthday: Date): AdjoeUserProfile {
            val adjoeGender: AdjoeGender =
                    if (userGender == "male") {
                        AdjoeGender.MALE
                    } else if (userGender == "female") {
                        AdjoeGender.FEMALE
                    } else {
                        AdjoeGender.UNKNOWN
                    }
            DebugManager.getInstance().log(this@Companion, "[Adjoe] initialize profile gender=$adjoeGender birthday=$userBirthday")
            return AdjoeUserProfile(adjoeGender, userBirthday)
        }

        fun startOfferWall(activity: Activity){
            // The listener is set again on every call, before the offerwall intent is requested.
            Adjoe.setOfferwallListener(object : AdjoeOfferwallListener {
                override fun onOfferwallOpened(type: String) {
                    DebugManager.getInstance().log(this, "[Adjoe] offer wall of type '$type' was opened")
                }

                override fun onOfferwallClosed(type: String) {
                    DebugManager.getInstance().log(this, "[Adjoe] offer wall of type '$type' was closed")
                }
            })

            try {
                activity.startActivity(Adjoe.getOfferwallIntent(activity))
                // The event is sent only after startActivity returns normally. If
                // getOfferwallIntent throws, neither the activity nor the event happens, and the
                // log message depends on the exception type.
                Adjoe.sendUserEvent(activity, 14, null)
                DebugManager.getInstance().log(this@Companion, "[Adjoe] start offer wall")
            } catch (e: AdjoeNotInitializedException) {
                DebugManager.getInstance().log(this@Companion, "[Adjoe] start offer wall error $e")
            } catch (e: AdjoeException) {
                DebugManager.getInstance().log(this@Companion, "[Adjoe] error offer wall $e")
            }
        }
    }
}
