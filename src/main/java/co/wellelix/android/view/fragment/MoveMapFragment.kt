/*
 * Shows a day's recorded location history as red polylines on a Google Map, with date controls and
 * a bottom sheet for the date and distance. The injected MoveMapViewModel loads the data and
 * reports back through the MoveMapNavigator callbacks (setCalendar, setBottomDistance, onRefresh,
 * onError). onRefresh redraws the map from viewModel.locationHistoryOfToday. Date changes from the
 * yesterday/tomorrow buttons or the calendar dialog go to viewModel.getTargetDaySteps. Tapping a
 * timeline item redraws the map with that item's group shown in green.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.BuildConfig
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMoveMapBinding
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.dialog.CalendarDialogFragment
import co.wellelix.android.view.groupie.LocationTimelineItem
import co.wellelix.android.view.viewModel.MoveMapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.text.DecimalFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Acts as the navigator for the view model, the map-ready callback, the click listener for the
 * timeline adapter and the listener for the calendar dialog, so all callbacks land on this one
 * instance.
 */
class MoveMapFragment : Fragment(),
    MoveMapNavigator,
    OnMapReadyCallback,
    OnItemClickListener,
    CalendarDialogFragment.DialogListener {

    /**
     * Filled in onCreate by the application component, so it must not be touched before onCreate
     * has run.
     */
    @Inject
    lateinit var viewModel: MoveMapViewModel
    /**
     * The date currently on screen, first set in onCreateView and then replaced or shifted by the
     * day buttons and the calendar dialog.
     */
    lateinit var selectedCalendar: Calendar

    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every use after inflation
     * goes through safe calls.
     */
    var binding: FragmentMoveMapBinding? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Stays null until onMapReady, so setupMap only draws once the map has been delivered.
     */
    private var map: GoogleMap? = null
    private val todayCalendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * Kept while the dialog is open so that setCalendarDistance can push values into it and the
     * dialog callbacks can dismiss it.
     */
    var calendarDialogFragment: CalendarDialogFragment? = null
    private var locations: ArrayList<LatLng> = ArrayList()

    /**
     * Injection happens here so viewModel is ready before onCreateView binds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication)
                .component
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoveMapBinding.inflate(inflater, container, false).apply {
            viewModel = this@MoveMapFragment.viewModel
        }

        // The timeline list is shown only in the "dev" build flavor and hidden in all others.
        binding?.recyclerView?.visibility = if (BuildConfig.FLAVOR == "dev") View.VISIBLE else View.GONE

        // Looks up the map fragment by tag first, so a view re-creation reuses the fragment the
        // child manager already holds instead of adding a second one; only a new instance is added
        // to map_container.
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment? ?: SupportMapFragment.newInstance(
                GoogleMapOptions()
            )
                .also {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.map_container, it, "mapFragment")
                    transaction.commit()
                    // Runs the add at once, so the fragment is attached before getMapAsync below.
                    childFragmentManager.executePendingTransactions()
                }

        mapFragment.getMapAsync(this)

        selectedCalendar = todayCalendar
        // Passes this fragment as navigator and today's date, so the view model can start loading
        // and calling back.
        context?.let { viewModel.onCreate(it, this, todayCalendar) }

        binding?.apply {
            btBack.setOnClickListener { activity?.onBackPressed() }
            btCalendar.setOnClickListener {
                // Shown on the child manager; the chosen date comes back through
                // onDialogPositiveClick and an outside tap through onDialogOutsideClick.
                calendarDialogFragment = CalendarDialogFragment.newInstance(selectedCalendar, CalendarDialogFragment.CalendarType.MOVE).apply {
                    show(this@MoveMapFragment.childFragmentManager, "CalendarDialogFragment")
                }
            }
        }

        // The bottom sheet view must carry a BottomSheetBehavior inside a CoordinatorLayout,
        // otherwise from() throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding?.bottomSheet as View)
        setUpBottomSheet()

        binding?.recyclerView?.apply {

            layoutManager = LinearLayoutManager(context)

            // RecyclerViewに GroupAdapter を設定
            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            // Item taps reach onItemClick, which redraws the map with the tapped group
            // highlighted.
            groupAdapter.setOnItemClickListener(this@MoveMapFragment)
            adapter = groupAdapter
        }

        // Asks for the map again so onMapReady redraws from locationHistoryOfToday. It then moves
        // the shared calendar back one day and has the view model load that day.
        binding?.tvYesterday?.setOnClickListener {
            mapFragment.getMapAsync(this)
            selectedCalendar.add(Calendar.DAY_OF_MONTH, -1)
            viewModel.getTargetDaySteps(selectedCalendar)
        }

        // Same as the yesterday button, but moves the date forward one day.
        binding?.tvTomorrow?.setOnClickListener {
            mapFragment.getMapAsync(this)
            selectedCalendar.add(Calendar.DAY_OF_MONTH, +1)
            viewModel.getTargetDaySteps(selectedCalendar)
        }

        return binding!!.root
    }

    /**
     * Tapping the bar switches only between collapsed and expanded; any other state, such as
     * dragging or settling, is left as it is.
     */
    private fun setUpBottomSheet() {
        binding?.bottomSheetBarArea?.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun setCalendar(targetCal: Calendar) {
        val year = targetCal.get(Calendar.YEAR)
        // Calendar.MONTH starts at zero, so March gives 2 and is shown as 3.
        val month = targetCal.get(Calendar.MONTH) + 1
        val day = targetCal.get(Calendar.DATE)
        viewModel.yearMonth.set(getString(R.string.move_map_format_picker, year, month))
        binding?.textViewBottomDate?.text = context?.getString(R.string.move_map_bottom_date, year, month, day)
        binding?.tvToday?.text = context?.getString(R.string.move_map_bottom_date, year, month, day)
    }

    override fun setBottomDistance(distance: Double) {
        // The pattern keeps at most two decimals and drops trailing zeros, e.g. 3.456 becomes
        // "3.46" and 5.0 becomes "5".
        binding?.textViewBottomDistance?.text = context?.getString(R.string.move_map_bottom_distance, DecimalFormat("##.##").format(distance))
    }

    override fun setCalendarDistance(distance: Double) {
        // Has an effect only while the calendar dialog is open; otherwise the value is dropped.
        calendarDialogFragment?.setTargetDistance(distance.toFloat())
    }

    override fun onDestroyView() {
        // The view model is told first, while binding still exists, and the binding is released
        // before the superclass tears down the view.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Every map delivery draws without a highlight; this includes the repeat requests from the
        // day buttons.
        setupMap(viewModel.locationHistoryOfToday)
    }

    /**
     * Clears and redraws the whole map. Points are grouped by their group key, and each group with
     * at least two points becomes one polyline. When targetTime matches a group key, that group is
     * drawn green and the others red; when it is null, all groups are red.
     */
    private fun setupMap(locationList: List<LocationHistoryEntity>, targetTime: Long? = null) {
        // With no points, the camera falls back to fixed coordinates; otherwise it centres on the
        // last recorded point.
        val lat = if (locationList.isEmpty()) 35.6576637 else locationList.last().latitude
        val lng = if (locationList.isEmpty()) 139.7027447 else locationList.last().longitude

        locationList.forEach {
            locations.add(LatLng(it.latitude, it.longitude))
        }

        // groupBy keeps the groups in the order their keys first appear in the list.
        val locationGroupsSrc: Map<Long?, List<LocationHistoryEntity>> =
            if (locationList.isEmpty()) emptyMap()
            else locationList.groupBy { it.group }

        // 表示時にはポイントが取れてないkeyは除外する
        val locationGroups = mutableMapOf<Long, List<LocationHistoryEntity>>()
        // Groups with a single point are dropped, e.g. {1: [a, b], 2: [c]} leaves only {1: [a,
        // b]}.
        locationGroupsSrc.forEach { (key, value) ->
            if (value.size > 1) locationGroups[key!!] = value
        }
        DebugManager.instance.log(this, "【MoveMapFragment】setupMap.locationGroupsSrc:$locationGroupsSrc")
        DebugManager.instance.log(this, "【MoveMapFragment】setupMap.locationGroups:$locationGroups")

        // Map calls are made on the UI thread; runOnUiThread runs the block at once when already
        // there. Nothing is drawn if the fragment has no context or the map is not ready.
        activity?.runOnUiThread {
            context?.let {
                map?.apply {
                    // Removes earlier polylines so redraws for another day or highlight do not
                    // pile up.
                    clear()
                    with(uiSettings) {
                        isZoomControlsEnabled = true
                        isZoomGesturesEnabled = true
                        isScrollGesturesEnabled = true
                        isAllGesturesEnabled = true
                    }
                    // The Maps SDK throws SecurityException here unless location permission has
                    // been granted.
                    isMyLocationEnabled = true
                    uiSettings.isCompassEnabled = true
                    uiSettings.isMyLocationButtonEnabled = true
                    moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16.toFloat()))
                    DebugManager.instance.log(this@MoveMapFragment, "【MoveMapFragment】setupMap.locationGroups:${locationGroups.values.size}")
                    locationGroups.forEach { (k, v) ->
                        DebugManager.instance.log(this@MoveMapFragment, "【MoveMapFragment】each.k=$k v=$v")
                        DebugManager.instance.log(this@MoveMapFragment, "【MoveMapFragment】each.target=$targetTime")
                        // For example, with targetTime 2 and groups 1 and 2, group 1 is drawn red
                        // and group 2 green.
                        targetTime?.let {
                            if (it==k) {
                                DebugManager.instance.log(this@MoveMapFragment, "【MoveMapFragment】each 通った！")
                                drawTargetLocationHistory(convertLocationHistoryEntityListToLatLngList(v), this)
                            } else {
                                val line = convertLocationHistoryEntityListToLatLngList(v)
                                addPolyline(
                                    PolylineOptions()
                                        .color(ContextCompat.getColor(requireContext(), R.color.red))
                                        .clickable(false)
                                        .width(20.toFloat())
                                        .addAll(line)
                                )
                            }
                        } ?: kotlin.run {
                            val line = convertLocationHistoryEntityListToLatLngList(v)
                            addPolyline(
                                PolylineOptions()
                                    .color(ContextCompat.getColor(requireContext(), R.color.red))
                                    .clickable(false)
                                    .width(20.toFloat())
                                    .addAll(line)
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Draws a highlighted line with the same width and options as the red lines, differing only in
     * colour.
     */
    private fun drawTargetLocationHistory(location: List<LatLng>, map: GoogleMap) {
        map.addPolyline(
            PolylineOptions()
                .color(ContextCompat.getColor(requireContext(), R.color.green))
                .clickable(false)
                .width(20.toFloat())
                .addAll(location)
        )
    }

    private fun convertLocationHistoryEntityToLatLng(location: LocationHistoryEntity): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    /**
     * Keeps the input order, so the polyline follows the points in recorded order.
     */
    private fun convertLocationHistoryEntityListToLatLngList(locationList: List<LocationHistoryEntity>): List<LatLng> {
        val list = ArrayList<LatLng>()
        locationList.forEach {
            list.add(LatLng(it.latitude, it.longitude))
        }
        return list
    }

    /**
     * Called by the view model after loading, and always redraws without a highlight.
     */
    override fun onRefresh() {
        setupMap(viewModel.locationHistoryOfToday)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // If the fragment is detached, the error is not shown.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                    .setMessage(errorResponse.messageString(ctx))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is LocationTimelineItem) {
            DebugManager.instance.log(this, "【MoveMapFragment】onItemClick groupId:${item.locationTimeline.groupId}")
            // The timeline item's groupId is passed as targetTime, so it highlights the group
            // whose key equals it.
            setupMap(viewModel.locationHistoryOfToday, item.locationTimeline.groupId)
        }
    }

    /**
     * 日時選択を行う
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, selectCalendar: Calendar) {
        DebugManager.instance.log(this, "onDialogPositiveClick " + selectCalendar)
        // Takes the dialog's Calendar object as the new shown date, loads it, then dismisses the
        // dialog and drops the reference so later distance updates are ignored.
        selectedCalendar = selectCalendar
        viewModel.getTargetDaySteps(selectedCalendar)
        calendarDialogFragment?.dismiss()
        calendarDialogFragment = null
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        DebugManager.instance.log(this, "onDialogPositiveClick")
        // Closes the dialog without changing the shown date.
        calendarDialogFragment?.dismiss()
        calendarDialogFragment = null
    }

    override fun getTargetDistance(selectCalendar: Calendar) {
        // Loads data for the given date with the second argument set to true, without replacing
        // selectedCalendar.
        viewModel.getTargetDaySteps(selectCalendar, true)
    }
}
