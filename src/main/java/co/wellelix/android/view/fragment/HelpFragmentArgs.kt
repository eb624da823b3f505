/*
 * Holds the help screen's three navigation arguments, with -1 and false meaning "not given", and
 * converts them to and from a Bundle and a SavedStateHandle. Every method uses the same keys:
 * "helpId", "helpCategoryId" and "openOpinion". Data written by toBundle or toSavedStateHandle
 * therefore reads back unchanged through the matching from-method.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
  val helpId: Long = -1L,
  val helpCategoryId: Long = -1L,
  val openOpinion: Boolean = false
) : NavArgs {
  @Suppress("CanBeVal")
  fun toBundle(): Bundle {
    // Every field is written, including defaults, so the key is always present when read back.
    val __result = Bundle()
    __result.putLong("helpId", this.helpId)
    __result.putLong("helpCategoryId", this.helpCategoryId)
    __result.putBoolean("openOpinion", this.openOpinion)
    return __result
  }

  @Suppress("CanBeVal")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("helpId", this.helpId)
    __result.set("helpCategoryId", this.helpCategoryId)
    __result.set("openOpinion", this.openOpinion)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = HelpFragmentArgs::class.java.classLoader
      val __helpId : Long
      // A missing key falls back to the default, so an empty bundle yields helpId -1,
      // helpCategoryId -1 and openOpinion false.
      if (bundle.containsKey("helpId")) {
        __helpId = bundle.getLong("helpId")
      } else {
        __helpId = -1L
      }
      val __helpCategoryId : Long
      if (bundle.containsKey("helpCategoryId")) {
        __helpCategoryId = bundle.getLong("helpCategoryId")
      } else {
        __helpCategoryId = -1L
      }
      val __openOpinion : Boolean
      if (bundle.containsKey("openOpinion")) {
        __openOpinion = bundle.getBoolean("openOpinion")
      } else {
        __openOpinion = false
      }
      return HelpFragmentArgs(__helpId, __helpCategoryId, __openOpinion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpFragmentArgs {
      val __helpId : Long?
      if (savedStateHandle.contains("helpId")) {
        // A key that is present but holds null is rejected with IllegalArgumentException, whereas
        // a missing key takes the default.
        __helpId = savedStateHandle["helpId"]
        if (__helpId == null) {
          throw IllegalArgumentException("Argument \"helpId\" of type long does not support null values")
        }
      } else {
        __helpId = -1L
      }
      val __helpCategoryId : Long?
      if (savedStateHandle.contains("helpCategoryId")) {
        __helpCategoryId = savedStateHandle["helpCategoryId"]
        if (__helpCategoryId == null) {
          throw IllegalArgumentException("Argument \"helpCategoryId\" of type long does not support null values")
        }
      } else {
        __helpCategoryId = -1L
      }
      val __openOpinion : Boolean?
      if (savedStateHandle.contains("openOpinion")) {
        // The same present-but-null rule applies to the Boolean, and a missing key gives false.
        __openOpinion = savedStateHandle["openOpinion"]
        if (__openOpinion == null) {
          throw IllegalArgumentException("Argument \"openOpinion\" of type boolean does not support null values")
        }
      } else {
        __openOpinion = false
      }
      return HelpFragmentArgs(__helpId, __helpCategoryId, __openOpinion)
    }
  }
}
