/*
 * Shows a full-window bonus dialog whose image, title, message and note are set in code from
 * resources, and reports taps to the parent fragment. Both the positive button and the root frame
 * call onDialogPositiveClick, and the dialog never dismisses itself, so closing is left to the
 * listener. onDialogLinkClick is declared but not called anywhere in this class. onAttach requires
 * the parent fragment to implement DialogListener.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

class NewUserBonusDialogFragment : DialogFragment() {

    // リスナーを定義
    lateinit var listener: DialogListener

    companion object {
        /**
         * createInstance
         */
        fun newInstance(): NewUserBonusDialogFragment {
            // An empty bundle is set, so arguments is never null for this fragment.
            val dialog = NewUserBonusDialogFragment()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // 親であるFragmentがDialogListenerを実装しているかチェック
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // 実装していなかったらcatchのなかで例外を発生させる
            throw ClassCastException("${parentFragment}must implement DialogListener")
        }
    }


    /**
     * ダイアログのイベントリスナ
     */
    interface DialogListener {

        /** ボタンが押されたイベント */
        fun onDialogPositiveClick(dialog: DialogFragment)

        /** リンクが押されたイベント */
        fun onDialogLinkClick(dialog: DialogFragment, clickUrl: String)

    }

    /**
     * The window is made transparent and untitled here, before the returned view becomes the
     * dialog content, which requestFeature requires.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // レイアウトの設定
        val root =
            inflater.inflate(R.layout.dialog_new_user_bonus, container, false)
        // 背景を透明にする。（下の黒い部分を削りたい。）
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //タイトルなしのダイアログにしたい
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return root
    }

    /**
     * ダイアログの表示時に各ViewのOnClickリスナを設定する
     */
    override fun onStart() {
        super.onStart()

        // ダイアログに動的文字の埋め込み
        dialog?.let {
            // These setters run on every start and overwrite whatever the layout defines for these
            // views.
            it.findViewById<ImageView>(R.id.ivImage)?.setImageResource(R.drawable.img_bonus)
        }
        dialog?.let {
            it.findViewById<TextView>(R.id.tvTitle)?.let {
                it.text = it.context.getText(R.string.new_user_bonus_dialog_title)
                // getDimension already returns pixels, so the unit is PX to avoid scaling twice; a
                // 16sp dimension at density 2 becomes 32 px and is set as 32 px, not 32 sp.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.text_l))
            }
        }
        dialog?.let {
            it.findViewById<TextView>(R.id.tvMessage)?.let {
                it.text = it.context.getText(R.string.new_user_bonus_dialog_message)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.text_m))
            }
        }
        dialog?.let {
            it.findViewById<TextView>(R.id.tvCautionaryNote)?.let {
                it.text = it.context.getText(R.string.new_user_bonus_dialog_note)
            }
        }

        // 閉じるボタンの設定
        dialog?.let {
            it.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
                // The listener gets the fragment and must dismiss it itself, since this click does
                // not.
                listener.onDialogPositiveClick(this@NewUserBonusDialogFragment)
            }
        }
        // どこをクリックしてもダイアログを消す
        dialog?.let {
            // Taps anywhere on the root frame report the same event as the button; the button
            // handles its own taps, so they do not also reach the frame.
            it.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
                listener.onDialogPositiveClick(this@NewUserBonusDialogFragment)
            }
        }
    }

    /**
     * ダイアログのサイズを設定する
     */
    @Override
    override fun onResume() {
        // setLayout after the dialog is shown replaces the default wrap-content size with a
        // full-window size on each resume.
        super.onResume()

        // ダイアログのサイズ指定
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
