package co.wellelix.android.service

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * The account authenticator as the account manager finds and binds it: AuthenticatorService, its
 * res/xml/authenticator description, and Authenticator's answers.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun accountManagerFindsTheAuthenticatorWhichAddsNoAccountAndGivesNoToken() {
        // Found through the manifest, with the account type its description names.
        val found = app.packageManager.queryIntentServices(
            Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName), PackageManager.GET_META_DATA
        ).single().serviceInfo
        assertEquals(AuthenticatorService::class.java.name, found.name)
        val xml = found.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)
        while (xml.next() != XmlPullParser.START_TAG) continue
        assertEquals("account-authenticator", xml.name)
        assertEquals(app.packageName, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))

        // Bound as the account manager binds it, which holds the account-manager permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val binder = Robolectric.buildService(AuthenticatorService::class.java).create().get()
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val authenticator = IAccountAuthenticator.Stub.asInterface(binder)
        val answers = mutableListOf<String>()
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { answers.add("result") }
            override fun onRequestContinued() { answers.add("continued") }
            override fun onError(errorCode: Int, errorMessage: String?) { answers.add("error $errorCode") }
        }

        // Adding an account answers nothing, which the caller gets as an invalid response; a token
        // request is refused as unsupported.
        authenticator.addAccount(response, app.packageName, null, null, Bundle())
        authenticator.getAuthToken(response, Account("user", app.packageName), "session", Bundle())
        assertEquals(listOf("error ${AccountManager.ERROR_CODE_INVALID_RESPONSE}",
            "error ${AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION}"), answers)
    }
}
