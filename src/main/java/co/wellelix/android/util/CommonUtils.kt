package co.wellelix.android.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import java.text.SimpleDateFormat
import java.util.Date

class CommonUtils {
    companion object {


        /**
         * Matches the whole string: dot-separated runs of word characters and listed symbols on
         * each side of a single "@", with no empty run, so "a..b@x" and "a@" fail.
         */
        fun checkTrueEmail(email: String): Boolean =
            """^[\w!#%&'/=~`\*\+\?\{\}\^\${'$'}\-\|]+(\.[\w!#%&'/=~`\*\+\?\{\}\^\${'$'}\-\|]+)*@[\w!#%&'/=~`\*\+\?\{\}\^\${'$'}\-\|]+(\.[\w!#%&'/=~`\*\+\?\{\}\^\${'$'}\-\|]+)*$""".toRegex()
                .matches(
                    email
                )


        /**
         * True only for at least 8 characters drawn solely from ASCII letters, digits, hyphen and
         * underscore.
         */
        fun checkTruePassword(password: String): Boolean =
            checkTruePasswordNumber(password) && checkTruePasswordPattern(password)

        private fun checkTruePasswordNumber(password: String): Boolean =
            password.length > 7

        private fun checkTruePasswordPattern(password: String): Boolean =
            "^[a-zA-Z0-9-_]+\$".toRegex().matches(password)


        fun checkTrueNickname(nickname: String): Boolean =
            "[a-z0-9一-\u9fa5ぁ-んァ-ンァ-ン_ー]+".toRegex().matches(nickname)

        // 全角英数字を半角に変換する
        fun convertHalfWidth(src: String): String {
            val builder = StringBuilder(src)
            for (i in 0 until builder.length) {
                val c = builder[i]
                // Replacement keeps length at one char, so index i stays aligned; e.g. full-width
                // 'Ａ' (U+FF21) minus 0xFEE0 gives 'A' (U+0041).
                if ((c in '\uFF10'..'\uFF19') || (c in '\uFF21'..'\uFF3A') || (c in '\uFF41'..'\uFF5A')) {
                    builder.replace(
                        i,
                        i + 1,
                        Character.toString(builder[i].minus('\uFF10' - '\u0030'))
                    )
                }
            }
            return builder.toString()
        }

        fun getVersionCode(context: Context): Long {
            val packageManager = context.packageManager
            // Returns 0 when the package lookup fails.
            val longVersionCode = try {
                PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(context.packageName, 0))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0L
            }
            return longVersionCode
        }

        /**
         * True while the user is in the first seven days after registering, counted from 0 am of
         * the registration day (a registration at "2024/12/01 15:00:00" is new until
         * 2024/12/08 0 am). A time that cannot be read counts as new.
         */
        fun isNewUserWithinWeekAt0am(registeredDatetime: String): Boolean {
            val registered = try {
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(registeredDatetime)
            } catch (e: java.text.ParseException) {
                null
            } ?: return true
            val end = java.util.Calendar.getInstance().apply {
                time = registered
                set(java.util.Calendar.HOUR_OF_DAY, 0)
                set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
                add(java.util.Calendar.DAY_OF_MONTH, 7)
            }
            return Date().before(end.time)
        }

        /**
         * True when the app was installed or last updated today (the update time is the install
         * time for an app never updated).
         */
        fun isUpdatedOrInstalledToday(context: Context): Boolean {
            val lastUpdateTime = try {
                context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            val sdf = SimpleDateFormat("yyyyMMdd")
            return sdf.format(Date(lastUpdateTime)) == sdf.format(Date())
        }


        fun getVersionName(context: Context): String {
            val packageManager = context.packageManager
            // Returns an empty string when the package lookup fails.
            val versionName: String = try {
                packageManager.getPackageInfo(context.packageName, 0).versionName

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            return versionName
        }


        fun needUpdateCheck(context: Context, requiredVersion: String): Boolean {

            DebugManager.instance.log(
                this, "needUpdateCheck nowVersion=${getVersionName(context)} requiredVersion=${requiredVersion}"
            )

            val nowversion = getVersionName(context).split("\\.".toRegex()).toTypedArray()
            val required = requiredVersion.split("\\.".toRegex()).toTypedArray()

            return try {

                // Versions with a different number of parts, e.g. "1.2" vs "1.2.0", never request
                // an update.
                if (nowversion.size != required.size) {
                    false
                } else {
                    // Compares parts numerically from the left; "1.10.0" against "1.9.0" stops at
                    // the second part with no update needed.
                    for (i in nowversion.indices) {
                        val now = nowversion[i].toInt()
                        val requ = required[i].toInt()
                        if (now < requ) {
                            return true
                        }
                        if (now > requ) {
                            return false
                        }
                    }
                    // Equal versions need no update.
                    return false
                }

            } catch (e: NumberFormatException) {
                e.printStackTrace()
                false
            }

        }

        fun isAppInstalled(context: Context, appPackage: String): Boolean {
            val packageManager: PackageManager = context.packageManager
            // A package with no launchable activity counts as not installed.
            val appInfo: Intent? = packageManager.getLaunchIntentForPackage(appPackage)
            return appInfo != null

        }

        fun calcAge(birthday: Date): Int {
            val sdf = SimpleDateFormat("yyyyMMdd")
            val now = sdf.format(Date()).toInt()
            val birth = sdf.format(birthday).toInt()

            // Dividing the yyyyMMdd difference by 10000 counts whole years, e.g. 20240315 -
            // 20000316 = 239999 gives 23, one day short of the birthday.
            val age = (now - birth) / 10000

            DebugManager.instance.log(
                this,
                "calcAge now=${now} birth=${birth} age=${age}"
            )

            return age
        }


    }
}
