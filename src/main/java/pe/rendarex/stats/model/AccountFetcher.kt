/*
 * Obtains an account in one of two ways: by broadcasting a request to other receivers and blocking
 * until answered, or from local storage through AccountStore. It also writes or clears the stored
 * account. fetchAccount sends the request with an AccountResultReceiver, which copies any returned
 * account into a Bundle, and then waits on the calling thread. A single shared instance comes from
 * getInstance.
 */
package pe.rendarex.stats.model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.receiver.OrderedReceiver
import pe.rendarex.stats.entity.Account
import pe.rendarex.stats.receiver.AppApeStatsReceiver
import storage.AccountStore

/**
 * アカウントを取得・保存します。
 */
internal class AccountFetcher private constructor() {

    fun fetchAccount(context: Context): Account? {
        val thread = Thread.currentThread()

        val receivers = AppApeStatsReceiver.countAccountReceivers(context)
        val receiver = AccountResultReceiver(receivers, thread)
        AppApeStatsReceiver.requestAccount(context, receiver)

        try {
            // レシーバーがこのスレッドに割り込むまで待機します。
            while (true) {
                // The loop has no exit of its own and blocks the caller, checking once every 1000
                // ms. It ends only when an InterruptedException reaches the catch.
                Thread.sleep(POLL_INTERVAL_MS)
                receiver.checkTimeout()
            }
        } catch (e: InterruptedException) {
            val extras = receiver.extras
            // An empty Bundle means no receiver returned an account, so the result is null.
            // Otherwise the fields come from the last account written.
            return if (extras.size() > 0) {
                Account(
                    extras.getString("device_id"),
                    extras.getString("password"),
                    extras.getBoolean("is_temporary")
                )
            } else null
        }
    }

    inner class AccountResultReceiver(receivers: Int, targetThread: Thread) :
        OrderedReceiver(receivers, targetThread) {

        var extras: Bundle = Bundle()

        override fun onOrderedReceive(context: Context, intent: Intent) {
            // Each receiver that supplied an account overwrites the earlier values, so when
            // several answer, the last one wins.
            val receivedAccount = getResultExtras(true).getParcelable<Account>("account")
            if (receivedAccount != null) {
                extras.putString("device_id", receivedAccount.deviceId)
                extras.putString("password", receivedAccount.password)
                extras.putBoolean("is_temporary", receivedAccount.isTemporary)
            }
        }
    }

    fun loadStoredAccount(context: Context): Account? {
        val accountStore = AccountStore(context)
        // All three fields must be stored. If any one is missing, the stored account is treated as
        // absent.
        return if (accountStore.hasDeviceId() && accountStore.hasPassword() && accountStore.hasTemporaryFlag()) {
            Account(
                accountStore.getDeviceId(),
                accountStore.getPassword(),
                accountStore.isTemporary()
            )
        } else {
            null
        }
    }

    fun saveAccount(context: Context, account: Account?) {
        val accountStore = AccountStore(context)
        // A null account clears the store instead of writing empty values.
        if (account == null) {
            accountStore.clear()
        } else {
            accountStore.setDeviceId(account.deviceId)
            accountStore.setPassword(account.password)
            accountStore.setTemporary(account.isTemporary)
        }
    }

    fun clearAccount(context: Context) {
        AccountStore(context).clear()
    }

    companion object {
        private const val POLL_INTERVAL_MS: Long = 1000
        private val INSTANCE = AccountFetcher()

        @JvmStatic
        fun getInstance(): AccountFetcher {
            return INSTANCE
        }
    }
}
