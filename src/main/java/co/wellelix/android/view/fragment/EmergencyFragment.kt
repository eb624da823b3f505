/*
 * Fallback screen with three actions: retry by going back to the splash screen, open a Twitter
 * account, or open the contact form in the browser. The contact URL is a string resource formatted
 * with the app's version name. The stored user ID is appended to it when one exists.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.wellelix.android.R
import co.wellelix.android.databinding.FragmentEmergencyBinding
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SnsUtils

class EmergencyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmergencyBinding.inflate(inflater, container, false)
        binding.btRetry.setOnClickListener {
            // Retry uses the generated direction to return to the splash screen, where startup
            // runs again.
            val action = EmergencyFragmentDirections.actionEmergencyFragmentToSplashFragment()
            findNavController().navigate(action)
        }
        binding.btTwitter.setOnClickListener {
            SnsUtils.openTwitterAccount(requireContext(), getString(R.string.powl_twitter_id))
        }
        binding.tvContactUs.setOnClickListener {
            // Rebuilt on every tap, so the version name and user ID are read fresh each time.
            var inquiryUrl = getString(R.string.url_inquiry, CommonUtils.getVersionName(requireContext()))
            val userId = PreferenceController.getInstance().userId
            // -1 marks that no user ID is stored; otherwise, for example with ID 42, "&user_id=42"
            // is added to the end of the URL.
            if (userId != -1L) {
                inquiryUrl += "&user_id=$userId"
            }
            IntentUtil.openBrowser(requireActivity(), inquiryUrl)
        }
        return binding.root
    }

}
