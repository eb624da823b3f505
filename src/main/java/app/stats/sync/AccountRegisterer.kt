/*
 * Resolves the device account and registers a new one with the server when needed. A stored
 * non-temporary account is returned at once; otherwise a fetched account is used. Only when
 * nothing is fetched and this SDK is the newest one listed does it create a temporary account,
 * sign it up, and persist the result. A failed registration, or missing client credentials, clears
 * the stored account and yields null.
 */
package app.stats.sync

import android.content.Context
import auth.AccountApi
import co.wellelix.android.BuildConfig
import domain.AppCredentials
import pe.rendarex.stats.entity.Account
import pe.rendarex.stats.model.AccountFetcher
import pe.rendarex.stats.model.AccountRegistrar
import pe.rendarex.stats.model.CollectionSettings
import pe.rendarex.stats.model.SdkInfoFetcher

internal class AccountRegisterer(
    private val accountModel: AccountFetcher,
    private val sdkInfoModel: SdkInfoFetcher,
    private val signUpApiModel: AccountRegistrar
    ){

    constructor(): this(AccountFetcher.getInstance(),
            SdkInfoFetcher.getInstance(),AccountRegistrar.getInstance()
            )


    fun obtainAccount(context: Context): Account? {
        var account = accountModel.loadStoredAccount(context)
        // 非一時的なアカウントが保存されている

        if (account != null && !account.isTemporary) {
            return account
        }

        account = accountModel.fetchAccount(context)
        if (account != null) {
            when {
                // A fetched account that is still temporary yields null and is not saved; a
                // non-temporary one is saved and then returned.
                account.isTemporary -> return null
                else -> account.apply {
                    accountModel.saveAccount(context, account)
                }
            }
            return account
        }

        // Only the newest SDK instance goes on to sign up; every other instance returns null here.
        if (!isLatestSdk(context)) {
            return null
        }

        // 一時的なアカウントを作成
        account = Account.FACTORY.create(true)
        accountModel.saveAccount(context, account)

        Logger.debug("$TAG Start signing up.")
        val settings = CollectionSettings.getInstance().loadSettings(context)
        var apiBase = BuildConfig.baseUrl("https://api.stats.example").removeSuffix("/")
        if (settings != null && settings.isDebugMode) {
            apiBase = BuildConfig.baseUrl("https://api.stg.stats.example").removeSuffix("/")
        }
        val client: AppCredentials = AppCredentials.load(context)
                ?: run {
                    Logger.debug("$TAG No client credentials found, " +
                            "please check that your manifest changes are implemented properly!")
                    accountModel.clearAccount(context)
                    return null
                }
        val api = AccountApi(context, apiBase)
        return if (signUpApiModel.registerAccount(api,client,account)) {
            Logger.debug("$TAG Signing up SUCCESS.")
            Logger.debug("$TAG APIBase: $apiBase")
            account.isTemporary = false
            accountModel.saveAccount(context, account)
            Logger.debug("$TAG DeviceID: ${account.deviceId}")
            account
        } else {
            Logger.debug("$TAG Signing up FAIL.")
            accountModel.clearAccount(context)
            null
        }
    }

    /**
     * Returns false when there is no current SDK info, when any listed SDK has a higher version,
     * or when a listed SDK with the same version has an earlier activatedAt than the current one.
     * For example, current version 5 checked against listed versions 4 and 5 passes only if the
     * listed 5 was not activated earlier. An empty list returns true.
     */
    private fun isLatestSdk(context: Context): Boolean {
        val sdkInfo = sdkInfoModel.getCurrentSdkInfo(context) ?: return false
        val sdkInfos = sdkInfoModel.fetchSdkInfos(context.applicationContext)
        val sdkVersion = sdkInfo.sdkVersion
        val activatedAt = sdkInfo.activatedAt
        for (info in sdkInfos) {
            val version = info.sdkVersion
            if (sdkVersion < version) {
                return false
            }
            val at = info.activatedAt
            if (sdkVersion == version && activatedAt.compareTo(at) > 0) {
                return false
            }
        }
        return true
    }
        companion object {
            private const val TAG = "[AccountRegisterer]"

    }
}
