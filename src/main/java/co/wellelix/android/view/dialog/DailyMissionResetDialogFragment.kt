/*
 * Shows a full-window dialog that carries a Boolean flag in its arguments and, when its close
 * button is tapped, dismisses itself and hands the flag back to the parent fragment. newInstance
 * puts the flag in the bundle, onCreateView reads it and makes the window transparent and
 * untitled, onStart wires the button, and onResume stretches the window. onAttach requires the
 * parent to implement DialogListener.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

class DailyMissionResetDialogFragment : DialogFragment() {

    /**
     * Stays false when no argument was given.
     */
    private var isDuplicate: Boolean = false
    // リスナーを定義
    internal lateinit var listener: DialogListener

    companion object {
        /**
         * createInstance
         */
        fun newInstance(isDuplicate : Boolean): DailyMissionResetDialogFragment {
            val dialog = DailyMissionResetDialogFragment()
            val args = Bundle()
            args.putBoolean("isDuplicate", isDuplicate)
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

        /**
         * Receives the same flag that was passed to newInstance, so one parent can handle both
         * cases.
         */
        fun onResetDialogPositiveClick(isDuplicate: Boolean)

    }

    /**
     * The window settings are applied here, before DialogFragment sets the returned view as the
     * dialog content, which requestFeature requires.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // bundleで渡されたパラメータ
        isDuplicate = arguments?.getBoolean("isDuplicate") ?: false

        // レイアウトの設定
        val root =
            inflater.inflate(R.layout.dialog_daily_mission_reset, container, false)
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

        // 閉じるボタンの設定
        dialog?.let {
            val button = it.findViewById<Button>(R.id.btClose)
            button?.setOnClickListener {
                dismiss()
                // dismiss comes first and the listener runs afterwards; back presses and outside
                // taps close the dialog without reaching the listener, because only this button
                // calls it.
                listener.onResetDialogPositiveClick(isDuplicate)
            }
        }
    }

    /**
     * ダイアログのサイズを設定する
     */
    @Override
    override fun onResume() {
        // setLayout runs after the dialog is shown, so it overrides the default wrap-content
        // window size on every resume.
        super.onResume()

        // ダイアログのサイズ指定
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


}
