/*
 * Shows a bottom sheet that displays a number passed in through its arguments, hosts an AppLovin
 * MAX MREC banner, and reports banner taps and every dismissal to the parent fragment. newInstance
 * stores the number in the arguments bundle, onCreateView reads it back, and onStart writes it
 * into the sheet and wires the banner and close button. onAttach requires the parent fragment to
 * implement DialogListener, so the sheet must be added through that parent's child fragment
 * manager. onResume builds the ad view into maxAdView, and onStart and onStop start and stop its
 * auto refresh.
 */
package co.wellelix.android.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.ad.AppLovinMaxUtil
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DailyMissionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // ダイアログ自体に表示しているp値
    private var ticket: Int = 1
    // リスナーを定義
    internal lateinit var listener: DialogListener
    /**
     * Null until onResume creates it; every use is a safe call, so onStart and onStop before that
     * point do nothing to the ad.
     */
    private var maxAdView: MaxAdView? = null

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time with the parent named in the message when the parent fragment does
        // not implement DialogListener, rather than failing later on the first click.
        try {
            // 親であるFragmentがDialogListenerを実装しているかチェック
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // 実装していなかったらcatchのなかで例外を発生させる
            throw ClassCastException("${parentFragment}must implement DialogListener")
        }
    }

    /**
     * createInstance
     */
    companion object {

        /**
         * The value travels in the arguments Bundle under "ticket", so it is still there when the
         * system recreates the fragment, which a constructor parameter would not be.
         */
        fun newInstance(ticket: Int): DailyMissionBottomSheetDialogFragment {
            val dialog = DailyMissionBottomSheetDialogFragment()
            val args = Bundle()
            args.putInt("ticket", ticket)
            dialog.arguments = args
            return dialog
        }

    }

    /**
     * ダイアログのイベントリスナ
     */
    interface DialogListener {

        /** ダイアログが閉じたイベント */
        fun onBottomSheetDialogPositiveClick(dialog: BottomSheetDialogFragment)

        /** バナーのクリックイベント */
        fun onBottomSheetBannerClick(dialog: BottomSheetDialogFragment)

    }

    /**
     * super.onCreateDialog reads this style when it builds the BottomSheetDialog, so it applies to
     * the sheet created below.
     */
    override fun getTheme(): Int {
        // 角丸を設定したテーマに変更
        return R.style.MyBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // レイアウトの設定
        val root = View.inflate(requireContext(), R.layout.dialog_daily_mission_bottom_sheet, null)
        // super builds the BottomSheetDialog, and the layout inflated just above then replaces its
        // content.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // ダイアログに対してレイアウトをセットします
        dialog.setContentView(root)
        // BottomSheetDialog のサイズ
        dialog.setOnShowListener {
            // The sheet container only exists once the dialog is shown, so sizing waits for the
            // show listener; if the dialog is not a BottomSheetDialog or the container is missing,
            // the default sizing stays.
            val bottomSheet = (it as? BottomSheetDialog)?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener

            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 余白を考慮した高さ
            val peekHeight = (fullScreenHeight - statusBarHeight) * 0.9
            BottomSheetBehavior.from(bottomSheet).apply {
                // Example: a 2400 px screen with an 80 px status bar gives (2400 - 80) * 0.9 =
                // 2088.0, truncated to 2088 px.
                this.peekHeight = peekHeight.toInt()
                isDraggable = true
                isHideable = true

                // COLLAPSEDになったらHIDDENにする
                skipCollapsed = true
                // With isHideable and skipCollapsed, a downward drag goes straight to hidden; this
                // callback also turns any collapsed state into hidden, and a hidden
                // BottomSheetDialog cancels itself, which ends in onDismiss.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) { }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                })
            }
        }

        return dialog
    }

    /**
     * Full window height including system bars, recomputed on every read: API 30 and later take
     * the current window bounds, and older versions take the display's real metrics.
     */
    private val fullScreenHeight: Int
        get() {
            val wd = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wd.currentWindowMetrics.bounds.height()
            } else {
                val metrics = DisplayMetrics()
                wd.defaultDisplay.getRealMetrics(metrics)
                metrics.heightPixels
            }
        }

    /**
     * Top edge of the activity window's visible frame, read on every access; it needs an attached
     * activity.
     */
    private val statusBarHeight: Int
        get() {
            val rect = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

    /**
     * ダイアログのインフレートを行う
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // レイアウトの設定
        val root =
            inflater.inflate(R.layout.dialog_daily_mission_bottom_sheet, container, false)

        // bundleで渡されたp値の取得
        ticket = arguments?.getInt("ticket") ?: 1

        // ticket is read here, before onStart writes it into tvPoint; a missing argument falls
        // back to 1.
        return root
    }

    /**
     * ダイアログの表示時に各ViewのOnClickリスナを設定する
     */
    override fun onStart() {
        super.onStart()

        // ダイアログに動的文字の埋め込み
        dialog?.let {
            // Views are looked up on the dialog, which holds the layout set in onCreateDialog; a
            // missing view is skipped by the safe calls.
            val texPoint = it.findViewById<TextView>(R.id.tvPoint)
            texPoint?.text = ticket.toString()
        }
        dialog?.let {
            it.findViewById<ImageView>(R.id.ivBanner)?.apply {
                setOnClickListener {
                    // The fragment itself is passed so the parent can dismiss or inspect it.
                    listener.onBottomSheetBannerClick(this@DailyMissionBottomSheetDialogFragment)
                }
            }
        }

        // 閉じるボタンの設定
        dialog?.let {
            val button = it.findViewById<Button>(R.id.btClose)
            button?.setOnClickListener {
                DebugManager.getInstance().log(this, "btClose Clicked")
                // dismiss leads to onDismiss, which notifies the listener, so the button does not
                // call it directly.
                dismiss()
            }
        }

        DebugManager.getInstance().log(
            this,
            getString(R.string.app_lovin_max_placement_code_daily_mission_dialog) + " startAutoRefresh"
        )
        // onStart runs before onResume, so on the first start maxAdView is still null and only
        // later restarts reach an ad view here.
        maxAdView?.startAutoRefresh()
    }

    /**
     * バナーの自動更新を停止する
     */
    override fun onStop() {
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        DebugManager.getInstance().log(
            this,
            getString(R.string.app_lovin_max_placement_code_daily_mission_dialog) + " stopAutoRefresh"
        )
        // Refresh is stopped before super.onStop, while the fragment is still in the started
        // state.
        maxAdView?.stopAutoRefresh()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DebugManager.getInstance().log(this, "BottomSheetDialogFragment onDismiss")
        // onDismiss runs for every way of closing (button, drag to hidden, cancel), so this
        // callback fires for all of them.
        listener.onBottomSheetDialogPositiveClick(this)
    }

    /**
     * ダイアログのサイズを設定する
     */
    @Override
    override fun onDestroy() {
        maxAdView?.destroy()
        maxAdView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The dialog and its window exist only when the fragment shows as a dialog; otherwise no
        // ad is built.
        if (dialog?.window != null) {
            // ダイアログのサイズ指定
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 新規のバナーを生成し、表示エリアに貼り付ける
            maxAdView?.destroy()
            maxAdView = MaxAdView(
                getString(R.string.app_lovin_max_unit_id_mrec),
                MaxAdFormat.MREC,
                requireContext()
            )
            // Each resume builds a fresh MREC view and reassigns maxAdView, so onStop and onStart
            // act on the most recent one.
            maxAdView?.setPlacement(getString(R.string.app_lovin_max_placement_code_daily_mission_dialog))
            // maxAdView is non-null here because it was assigned just above; the container lookup
            // may return null and is passed on as is.
            AppLovinMaxUtil.startSquareBannerAd(
                requireContext(),
                maxAdView!!,
                dialog?.findViewById(R.id.adContainer),
                getString(R.string.app_lovin_max_placement_code_daily_mission_dialog)
            )
        }

    }


}
