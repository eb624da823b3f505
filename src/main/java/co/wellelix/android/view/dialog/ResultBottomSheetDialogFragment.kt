/*
 * Shows the result of a lottery draw as a bottom sheet and reports the user's choices back to the
 * parent fragment. onAttach binds the parent as the DialogListener, and onCreateDialog sizes the
 * sheet and sets its drag behaviour. onStart wires the buttons, and onResume reads the arguments,
 * shows either the win or the lose layout, and creates the MREC banner. Every button only calls a
 * DialogListener method and leaves dismissal to the parent, except the return from the share
 * sheet, which dismisses here. onStart and onStop start and stop the banner's auto refresh.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.SnsUtils
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ResultBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Callbacks the parent fragment must implement; each receives this fragment so the parent can
     * dismiss or inspect it.
     */
    interface DialogListener {
        /**
         * Called from onResume when the user comes back after the activity was flagged as
         * backgrounded, just before this dialog dismisses itself.
         */
        fun onSnsModalClosed(dialog: ResultBottomSheetDialogFragment)

        /**
         * Raised by the close and "not share" or "not watch" controls and by onCancel, so a cancel
         * and an explicit close look the same to the parent.
         */
        fun onResultDialogClosed(dialog: ResultBottomSheetDialogFragment)

        /**
         * Shared by both the win and lose watch-ad buttons; the parent cannot tell which layout
         * was showing.
         */
        fun onWatchButtonClicked(dialog: ResultBottomSheetDialogFragment)
        fun onBottomSheetBannerClick(dialog: ResultBottomSheetDialogFragment)
    }

    /**
     * Set in onAttach; any click or cancel before attach would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bottomSheetListener: DialogListener

    /**
     * Filled from the arguments in onResume, not at creation; a value above zero selects the win
     * layout, and zero or below selects the lose layout.
     */
    private var winPoint: Long = 0
    private var isVideoButton: Boolean = false
    private var isCloseButton: Boolean = false
    private var placementId: String = ""
    /**
     * Created anew in onResume; it stays null until the first onResume, so the auto refresh calls
     * in onStart and onStop do nothing before then.
     */
    private var maxAdView: MaxAdView? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The hosting parent fragment must implement DialogListener; a null parent or any
            // other type fails the cast and is rethrown with a clearer message.
            bottomSheetListener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${parentFragment}must implement DialogListener")
        }
    }

    companion object {
        /**
         * Puts every value into the arguments Bundle so that it survives re-creation; the keys
         * must match the strings read in onStart and onResume.
         */
        fun newInstance(
            winPoint: Long,
            isVideoButton: Boolean,
            inviteCode: String,
            placementId: String,
            isCloseButton: Boolean = false
        ): ResultBottomSheetDialogFragment = ResultBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("winPoint", winPoint)
                putBoolean("isVideoButton", isVideoButton)
                putString("inviteCode", inviteCode)
                putString("placementId", placementId)
                putBoolean("isCloseButton", isCloseButton)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }

    /**
     * Inflates the sheet layout as the dialog content and defers all sizing to the show listener,
     * because the sheet container exists only after the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DebugManager.getInstance().log(this, "ResultBottomSheetDialogFragment onCreateDialog")
        val contentView = View.inflate(requireContext(), R.layout.dialog_result_bottom_sheet, null)
        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(contentView)
            // Returns quietly if the dialog is not a BottomSheetDialog or the Material sheet
            // container is missing, leaving the default behaviour.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener

                with(bottomSheet) {
                    // Posted so that the screen and status bar sizes are read after the sheet is
                    // attached and laid out.
                    post {
                        // ボトムシートの高さを画面の90%に設定
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // Worked example: a 2400 px screen with an 80 px status bar gives (2400 -
                        // 80) * 0.9 = 2088.0, which becomes a peek height of 2088.
                        val peekHeight = (getFullScreenHeight() - getStatusBarHeight()) * 0.9

                        BottomSheetBehavior.from(this).apply {
                            this.peekHeight = peekHeight.toInt()
                            // ドラッグアップにより展開可能
                            isDraggable = true
                            // 最小表示（peekHeight）よりさらに下にドラッグアップすると非表示になる
                            isHideable = true
                            // 折り畳み可能状態を回避して、空白スペースクリック時に即非表示に
                            skipCollapsed = true
                            addBottomSheetCallback(object :
                                BottomSheetBehavior.BottomSheetCallback() {
                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    // With skipCollapsed, any settle into the collapsed state is
                                    // turned into hidden, so the sheet is either shown at its peek
                                    // or expanded height, or gone.
                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        BottomSheetBehavior.from(bottomSheet).state =
                                            BottomSheetBehavior.STATE_HIDDEN
                                    }
                                }

                                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                            })

                        }


                    }
                }
            }
        }
    }

    /**
     * Returns a fresh copy of the same layout, but every lookup in onStart and onResume goes
     * through the dialog, which holds the copy set in onCreateDialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DebugManager.getInstance().log(this, "ResultBottomSheetDialogFragment onCreateView")
        return inflater.inflate(
            R.layout.dialog_result_bottom_sheet, container,
            false
        )
    }

    // 画面描画時処理
    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "ResultBottomSheetDialogFragment onStart")
        // The invite code is read only here; a missing argument gives an empty code in the share
        // text.
        val inviteCode = arguments?.getString("inviteCode") ?: ""
        // シェア誘導ボタンのクリックイベント
        dialog?.findViewById<Button>(R.id.btShare)?.setOnClickListener {
            // The message is built when the button is clicked, so it uses the winPoint that
            // onResume has already loaded from the arguments.
            SnsUtils.openShareModal(
                requireContext(),
                "Powlのくじで${winPoint}pt当たった！\n" +
                        "招待コード【${inviteCode}】を使ってみんなも #Powl を始めよう！\n" +
                        "https://app.adjust.com/YOUR_ADJUST_TRACKER\n" +
                        "#歩くだけでポイントが貯まる #移動するだけでポイントが貯まる #ポイ活 #節約 #Amazonギフト券 #Tポイント #dポイント #PayPay"
            )
        }
        // 閉じるボタンのクリックイベント
        dialog?.findViewById<Button>(R.id.btClose)?.setOnClickListener {
            // Closing is left to the parent; this fragment does not dismiss itself here.
            bottomSheetListener.onResultDialogClosed(this)
        }
        // 広告視聴ボタンのクリックイベント
        dialog?.findViewById<LinearLayout>(R.id.btGetTicketWin)?.setOnClickListener {
            // The win and lose layouts each have their own watch button, and both raise the same
            // callback.
            bottomSheetListener.onWatchButtonClicked(this)
        } // 広告視聴ボタンのクリックイベント
        dialog?.findViewById<LinearLayout>(R.id.btGetTicketLose)?.setOnClickListener {
            bottomSheetListener.onWatchButtonClicked(this)
        }
        // SNSモーダルの閉じるボタンのクリックイベント（シェアしないボタン）
        dialog?.findViewById<TextView>(R.id.tvNotShare)?.setOnClickListener {
            bottomSheetListener.onResultDialogClosed(this)
        } // SNSモーダルの閉じるボタンのクリックイベント（広告視聴しないボタン）
        dialog?.findViewById<TextView>(R.id.tvNotGetTicketWin)?.setOnClickListener {
            bottomSheetListener.onResultDialogClosed(this)
        } // SNSモーダルの閉じるボタンのクリックイベント（広告視聴しないボタン）
        dialog?.findViewById<TextView>(R.id.tvNotGetTicketLose)?.setOnClickListener {
            bottomSheetListener.onResultDialogClosed(this)
        }
        // 広告のクリックイベント
        dialog?.findViewById<ImageView>(R.id.ivBannerWin)?.setOnClickListener {
            bottomSheetListener.onBottomSheetBannerClick(this)
        }
        dialog?.findViewById<ImageView>(R.id.ivBannerLose)?.setOnClickListener {
            bottomSheetListener.onBottomSheetBannerClick(this)
        }

        // バナー広告の自動更新開始
        DebugManager.getInstance()
            .log(this, "[AD] AppLovinMax ${placementId} startAutoRefresh")
        // On the first start the banner does not exist yet, so this call has effect only when the
        // fragment restarts after onResume has created it.
        maxAdView?.startAutoRefresh()
    }

    // 画面非表示時処理
    override fun onStop() {
        // Set before stopping so that auto refresh pauses at once instead of waiting for the
        // current cycle.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        DebugManager.getInstance()
            .log(this, "[AD] AppLovinMax ${placementId} stopAutoRefresh")
        maxAdView?.stopAutoRefresh()
        super.onStop()
    }

    // ダイアログ削除時処理
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DebugManager.getInstance().log(this, "ResultBottomSheetDialogFragment onDismiss")
    }

    override fun onDestroy() {
        maxAdView?.destroy()
        maxAdView = null
        super.onDestroy()
    }

    // ダイアログキャンセル時処理
    override fun onCancel(dialog: DialogInterface) {
        // A back press or an outside tap ends here, and the parent is told the dialog closed, as
        // with the close buttons.
        super.onCancel(dialog)
        DebugManager.getInstance().log(this, "ResultBottomSheetDialogFragment onCancel")
        // ダイアログキャンセル時処理を親Fragmentに伝える
        bottomSheetListener.onResultDialogClosed(this)
    }


    /**
     * The host activity must be MainActivity or the casts throw; its isBackGround flag separates a
     * return from the share sheet from a normal resume.
     */
    override fun onResume() {
        super.onResume()
        // SNSモーダルからのバックグランド遷移後に復帰するとき
        if ((activity as MainActivity).isBackGround) {
            DebugManager.getInstance()
                .log(this, "ResultBottomSheetDialogFragment onResume isBackGround")
            // バックグラウンド飛ばしていたクリア
            (activity as MainActivity).isBackGround = false
            // SNSモーダル閉じるイベントを親Fragmentに伝える
            bottomSheetListener.onSnsModalClosed(this)
            // The flag is cleared before notifying the parent, so a later resume takes the normal
            // branch.
            dismiss()

            // 初期表示時など
        } else {
            DebugManager.getInstance()
                .log(this, "ResultBottomSheetDialogFragment onResume !isBackGround")
            // Layout work runs only while the dialog and its window exist, which is also where the
            // arguments are first copied into the fields.
            if (dialog != null && dialog!!.window != null) {
                // ダイアログのサイズ設定
                dialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The fields are reloaded from the arguments on every normal resume, so they
                // always reflect the values given to newInstance.
                winPoint = arguments?.getLong("winPoint") ?: 0L
                isVideoButton = arguments?.getBoolean("isVideoButton") ?: false
                placementId = arguments?.getString("placementId") ?: ""
                isCloseButton = arguments?.getBoolean("isCloseButton") ?: false
                DebugManager.getInstance()
                    .log(
                        this,
                        "ResultBottomSheetDialogFragment onResume !isBackground winPoint=$winPoint, isVideoButton=$isVideoButton, placementId=$placementId"
                    )

                // 当選時
                if (winPoint > 0) {
                    // 表示コンテンツ変更
                    dialog?.findViewById<NestedScrollView>(R.id.svWin)?.visibility = View.VISIBLE
                    dialog?.findViewById<NestedScrollView>(R.id.svLose)?.visibility = View.GONE
                    // 当選ポイント表示
                    dialog?.findViewById<TextView>(R.id.tvPointWin)
                        ?.text = "$winPoint"
                    // 広告視聴ボタン表示タイプの場合
                    if (isVideoButton) {
                        // Video mode is tested first, so it wins when both isVideoButton and
                        // isCloseButton are true; it shows the watch-ad controls and hides the
                        // share and close controls.
                        dialog?.findViewById<ImageView>(R.id.ivWin)?.visibility = View.VISIBLE
                        dialog?.findViewById<LinearLayout>(R.id.btGetTicketWin)?.visibility =
                            View.VISIBLE
                        dialog?.findViewById<TextView>(R.id.tvNotGetTicketWin)?.visibility =
                            View.VISIBLE
                        dialog?.findViewById<ImageView>(R.id.ivShare)?.visibility = View.GONE
                        dialog?.findViewById<Button>(R.id.btShare)?.visibility = View.GONE
                        dialog?.findViewById<Button>(R.id.btClose)?.visibility = View.GONE
                        dialog?.findViewById<TextView>(R.id.tvNotShare)?.visibility = View.GONE
                        // 閉じるボタン表示タイプの場合
                    } else if (isCloseButton) {
                        // Close mode shows only the win image and the close button.
                        dialog?.findViewById<ImageView>(R.id.ivWin)?.visibility = View.VISIBLE
                        dialog?.findViewById<LinearLayout>(R.id.btGetTicketWin)?.visibility = View.GONE
                        dialog?.findViewById<TextView>(R.id.tvNotGetTicketWin)?.visibility = View.GONE
                        dialog?.findViewById<ImageView>(R.id.ivShare)?.visibility = View.GONE
                        dialog?.findViewById<Button>(R.id.btShare)?.visibility = View.GONE
                        dialog?.findViewById<Button>(R.id.btClose)?.visibility = View.VISIBLE
                        dialog?.findViewById<TextView>(R.id.tvNotShare)?.visibility = View.GONE
                        // SNSシェア表示タイプの場合
                    } else {

                        // Share mode is the fallback when neither flag is set; it shows the share
                        // image, the share button and the "not share" link.
                        dialog?.findViewById<ImageView>(R.id.ivShare)
                            ?.visibility = View.VISIBLE
                        dialog?.findViewById<Button>(R.id.btShare)?.visibility = View.VISIBLE
                        dialog?.findViewById<TextView>(R.id.tvNotShare)?.visibility = View.VISIBLE
                        dialog?.findViewById<ImageView>(R.id.ivWin)?.visibility = View.GONE
                        dialog?.findViewById<LinearLayout>(R.id.btGetTicketWin)?.visibility =
                            View.GONE
                        dialog?.findViewById<TextView>(R.id.tvNotGetTicketWin)?.visibility = View.GONE
                    }
                    // Applovin MAXバナーSDK起動
                    maxAdView?.destroy()
                    maxAdView = MaxAdView(
                        getString(R.string.app_lovin_max_unit_id_mrec),
                        MaxAdFormat.MREC,
                        requireContext()
                    )
                    // The placement set here is also passed to the helper, which receives the win
                    // container; a missing container arrives as null.
                    maxAdView?.setPlacement(placementId)
                    AppLovinMaxUtil.startSquareBannerAd(
                        requireContext(),
                        maxAdView as MaxAdView,
                        dialog?.findViewById<ViewGroup>(R.id.adContainerWin),
                        placementId
                    )
                    // 外れ時
                } else {
                    // 表示コンテンツ変更
                    dialog?.findViewById<NestedScrollView>(R.id.svWin)?.visibility = View.GONE
                    // The lose layout has no mode variants, so the flags are ignored and only the
                    // banner is set up.
                    dialog?.findViewById<NestedScrollView>(R.id.svLose)?.visibility = View.VISIBLE
                    // Applovin MAXバナーSDK起動
                    maxAdView?.destroy()
                    maxAdView = MaxAdView(
                        getString(R.string.app_lovin_max_unit_id_mrec),
                        MaxAdFormat.MREC,
                        requireContext()
                    )
                    maxAdView?.setPlacement(placementId)
                    // Same banner setup as the win case, but placed into the lose layout's
                    // container.
                    AppLovinMaxUtil.startSquareBannerAd(
                        requireContext(),
                        maxAdView as MaxAdView,
                        dialog?.findViewById<ViewGroup>(R.id.adContainerLose),
                        placementId
                    )
                }
            }
        }
    }

    /**
     * Gives the full physical display height, including system bars; it is used only for the peek
     * height calculation.
     */
    private fun getFullScreenHeight(): Int {
        if (!isAdded) {
            FirebaseCrashlytics.getInstance()
                .log("ResultBottomSheetDialogFragment getFullScreenHeight isAdded=false")
            // Returns a fixed fallback height and records a Crashlytics breadcrumb instead of
            // calling requireContext on a detached fragment, which would throw.
            return 400
        }

        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // API 30 and above read the current window metrics; older versions use the deprecated real
        // metrics of the default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION") windowManager.defaultDisplay.getRealMetrics(outMetrics)
            outMetrics.heightPixels
        }
    }

    private fun getStatusBarHeight(): Int {
        val rect = Rect()
        // The top edge of the window's visible frame is taken as the status bar height; with no
        // status bar shown it is usually zero.
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }
}
