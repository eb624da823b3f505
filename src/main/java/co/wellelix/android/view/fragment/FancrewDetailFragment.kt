/*
 * Shows one item picked by the fancrewId navigation argument. The view model loads its data, a
 * lite-mode map shows its location, and the apply button opens its URL in a browser. The map
 * arrives asynchronously in onMapReady, while the view model signals new data through onRefresh.
 * Both paths go through setupMapLatLng, which acts only once the map and viewModel.latLng both
 * exist, so the marker appears whichever comes last.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentFancrewDetailBinding
import co.wellelix.android.db.entity.FancrewDetailEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.viewModel.FancrewDetailViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class FancrewDetailFragment : Fragment(), FancrewDetailNavigator, OnMapReadyCallback {
    @Inject
    lateinit var viewModel: FancrewDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentFancrewDetailBinding? = null
    /**
     * fancrewId is read lazily from the fragment arguments through navArgs.
     */
    private val args: FancrewDetailFragmentArgs by navArgs()
    /**
     * This stays null until onMapReady, and until then the camera and marker calls do nothing.
     */
    private var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFancrewDetailBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        DebugManager.getInstance().log(this, "FancrewDetailFragment.args.fancrewId:" + args.fancrewId)
        // add the lite-mode map fragment if it is not attached yet
        var mapFragment = childFragmentManager.findFragmentByTag(TAG_MAP_FRAGMENT) as SupportMapFragment?
        if (mapFragment == null) {
            // Lite mode draws a static map image rather than an interactive map.
            val options = GoogleMapOptions().liteMode(true)
            mapFragment = SupportMapFragment.newInstance(options)
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.map_container, mapFragment, TAG_MAP_FRAGMENT)
            fragmentTransaction.commit()
            // The add runs immediately, so the map fragment is attached before getMapAsync. The
            // tag lookup above lets a recreated view reuse the existing child instead of adding a
            // second map.
            childFragmentManager.executePendingTransactions()
        }
        mapFragment.getMapAsync(this)
        // This is called after getMapAsync, so either the map or the data may be ready first.
        viewModel.onCreateView(this, args.fancrewId)
        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(divider)
            // The adapter starts empty, and the same instance is the tag passed to
            // Picasso.cancelTag in onDestroyView.
            it.adapter = GroupAdapter<GroupieViewHolder>()
        }
        binding?.btApply?.setOnClickListener {
            // fancrewDetailEntity is read from an observable field and cast to a nullable entity.
            // With no entity or no URL, the tap does nothing.
            val url = (viewModel.fancrewDetailEntity.get() as FancrewDetailEntity?)?.url
            if (url != null) {
                IntentUtil.openBrowser(requireContext(), url)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        // cancel queued tasks
        binding?.recyclerView?.adapter?.let {
            // Cancels image requests tagged with the adapter, so they do not finish into views
            // that are being torn down.
            Picasso.get().cancelTag(it)
        }
        // Clearing the binding keeps this fragment from holding the destroyed view.
        binding = null
        super.onDestroyView()
    }

    /*================================
                    MAP
    ================================*/
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        viewModel.latLng?.let {
            setupMapLatLng(it)
        }
    }

    private fun setupMapLatLng(latLng: LatLng) {
        // Returns early when the fragment is detached.
        context ?: return
        // The camera centres on the location at zoom 16 and a marker is added there; calling this
        // again adds another marker.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_MAP))
        map?.addMarker(MarkerOptions().position(latLng))
    }

    /*================================
                  Refresh
    ================================*/
    override fun onRefresh() {
        // Called when the view model has new data, and it places the marker only if the map is
        // already ready.
        viewModel.latLng?.let {
            setupMapLatLng(it)
        }
    }

    /*================================
              Handle Error
    ================================*/
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    companion object {
        /**
         * This tag lets the child map fragment be found again after the view is recreated.
         */
        private const val TAG_MAP_FRAGMENT = "mapFragment"
        /**
         * The street-level zoom used when centring the camera.
         */
        private const val ZOOM_MAP = 16.0f
    }
}
