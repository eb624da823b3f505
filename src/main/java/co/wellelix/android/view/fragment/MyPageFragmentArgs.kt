/*
 * Carries the six arguments the my-page screen accepts and converts them to and from a Bundle and
 * a SavedStateHandle. Both directions use the same six string keys. toBundle and
 * toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read each key back,
 * and when a key is absent they fall back to the constructor defaults, so a round trip gives an
 * equal object. The key strings must match across all four methods, since a mismatch quietly
 * yields the default instead of failing.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each Long defaults to -1 and each Boolean to false. fromBundle and fromSavedStateHandle repeat
 * these literals, so changing a default here means changing it in both readers too.
 */
data class MyPageFragmentArgs(
        val openHelp: Boolean = false,
        val helpId: Long = -1,
        val helpCategoryId: Long = -1,
        val openOpinion: Boolean = false,
        val openPointDetail: Boolean = false,
        val openRegisterEmailAndPassword: Boolean = false
) : NavArgs {
    /**
     * Writes each field under a key equal to its property name. fromBundle reads these same keys,
     * so renaming a key on one side only makes that value come back as its default.
     */
    @Suppress("CanBeVal", "MemberVisibilityCanBePrivate")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("openHelp", this.openHelp)
        __result.putLong("helpId", this.helpId)
        __result.putLong("helpCategoryId", this.helpCategoryId)
        __result.putBoolean("openOpinion", this.openOpinion)
        __result.putBoolean("openPointDetail", this.openPointDetail)
        __result.putBoolean("openRegisterEmailAndPassword",
                this.openRegisterEmailAndPassword)
        return __result
    }

    /**
     * Uses the same keys as toBundle. The handle holds boxed values, which fromSavedStateHandle
     * checks for null on the way back.
     */
    @Suppress("CanBeVal", "MemberVisibilityCanBePrivate")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("openHelp", this.openHelp)
        __result.set("helpId", this.helpId)
        __result.set("helpCategoryId", this.helpCategoryId)
        __result.set("openOpinion", this.openOpinion)
        __result.set("openPointDetail", this.openPointDetail)
        __result.set("openRegisterEmailAndPassword", this.openRegisterEmailAndPassword)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = MyPageFragmentArgs::class.java.classLoader
            val __openHelp : Boolean
            // An absent key yields false, the constructor default, so an empty Bundle gives an
            // object equal to MyPageFragmentArgs().
            if (bundle.containsKey("openHelp")) {
                __openHelp = bundle.getBoolean("openHelp")
            } else {
                __openHelp = false
            }
            val __helpId : Long
            // A missing helpId becomes -1L, matching the constructor default rather than the 0 a
            // plain read would give.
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
            val __openPointDetail : Boolean
            if (bundle.containsKey("openPointDetail")) {
                __openPointDetail = bundle.getBoolean("openPointDetail")
            } else {
                __openPointDetail = false
            }
            val __openRegisterEmailAndPassword : Boolean
            if (bundle.containsKey("openRegisterEmailAndPassword")) {
                __openRegisterEmailAndPassword =
                        bundle.getBoolean("openRegisterEmailAndPassword")
            } else {
                __openRegisterEmailAndPassword = false
            }
            // Values pass by position in constructor order. Swapping helpId and helpCategoryId
            // here would still compile, because both are Long.
            return MyPageFragmentArgs(__openHelp, __helpId, __helpCategoryId, __openOpinion,
                    __openPointDetail, __openRegisterEmailAndPassword)
        }

        /**
         * Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException
         * naming the argument. Only a missing key falls back to the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyPageFragmentArgs {
            val __openHelp : Boolean?
            if (savedStateHandle.contains("openHelp")) {
                // The declared Boolean? type decides the type of this read, so null can reach the
                // check below instead of failing here.
                __openHelp = savedStateHandle["openHelp"]
                if (__openHelp == null) {
                    throw IllegalArgumentException("Argument \"openHelp\" of type boolean does not support null values")
                }
            } else {
                __openHelp = false
            }
            val __helpId : Long?
            if (savedStateHandle.contains("helpId")) {
                // Same pattern for Long: for example, a handle holding helpId = 7 gives 7, no key
                // gives -1L, and a null value throws.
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
                __openOpinion = savedStateHandle["openOpinion"]
                if (__openOpinion == null) {
                    throw IllegalArgumentException("Argument \"openOpinion\" of type boolean does not support null values")
                }
            } else {
                __openOpinion = false
            }
            val __openPointDetail : Boolean?
            if (savedStateHandle.contains("openPointDetail")) {
                __openPointDetail = savedStateHandle["openPointDetail"]
                if (__openPointDetail == null) {
                    throw IllegalArgumentException("Argument \"openPointDetail\" of type boolean does not support null values")
                }
            } else {
                __openPointDetail = false
            }
            val __openRegisterEmailAndPassword : Boolean?
            if (savedStateHandle.contains("openRegisterEmailAndPassword")) {
                __openRegisterEmailAndPassword = savedStateHandle["openRegisterEmailAndPassword"]
                if (__openRegisterEmailAndPassword == null) {
                    throw IllegalArgumentException("Argument \"openRegisterEmailAndPassword\" of type boolean does not support null values")
                }
            } else {
                __openRegisterEmailAndPassword = false
            }
            // Same positional order as fromBundle, so the two readers build identical objects from
            // identical data.
            return MyPageFragmentArgs(__openHelp, __helpId, __helpCategoryId, __openOpinion,
                    __openPointDetail, __openRegisterEmailAndPassword)
        }
    }
}
