/*
 * Registers an account through AccountApi and reports success only when the returned pair's first
 * value is 200. A null pair, or a value such as 201, yields false.
 */
package pe.rendarex.stats.model

import auth.AccountApi
import domain.AppCredentials
import pe.rendarex.stats.entity.Account

/**
 * アカウントの登録を行います。
 */
internal class AccountRegistrar {

    fun registerAccount(api: AccountApi, clientCredential: AppCredentials, account: Account): Boolean {
        val pair = api.register(clientCredential, account)
        return pair?.first != null && pair.first == 200
    }

    companion object {
        private val INSTANCE = AccountRegistrar()

        @JvmStatic
        fun getInstance(): AccountRegistrar {
            return INSTANCE
        }
    }
}
