/*
 * Shows a registration screen where the user picks a gender, a residence area and a birthday from
 * dialogs. Each choice goes to the injected BasicInfoViewModel, and the fragment reacts to the
 * model's callbacks through BasicInfoNavigator. The view model must be injected in onCreate before
 * onCreateView binds it and registers this fragment as its navigator; onDestroyView then notifies
 * it. Each selection writes its display text into its TextInputLayout, passes the id or date to
 * the view model, and posts a focus move to the next field. A successful registration sends an
 * analytics event and navigates onward, errors appear in an alert, and the back callback does
 * nothing.
 */
package co.wellelix.android.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentBasicInfoBinding
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.viewModel.BasicInfoViewModel
import com.google.android.material.textfield.TextInputLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 基本情報フラグメント
 */
class BasicInfoFragment : Fragment(), BasicInfoNavigator {
    /**
     * 基本情報ビューモデル
     */
    @Inject
    lateinit var viewModel: BasicInfoViewModel

    /**
     * 選択した生年月日[ms]
     */
    private var currentBirthdayMills: Long? = null

    /**
     * [Fragment] life cycle onCreate
     * DIコンポーネントを初期化し、フラグメントをインジェクトする。
     * 戻る操作を無効化する
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen here, before onCreateView reads the lateinit viewModel; reading
        // it uninjected would throw.
        super.onCreate(savedInstanceState)
        // DIフレームワークをインジェクト
        (activity?.application as CustomApplication).component.inject(this)
        // 戻る操作を無効化
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // 「戻る」操作では何もしない
        }
    }

    /**
     * [Fragment] life cycle onCreateView
     * ViewBindingを生成し、各入力項目の選択処理を設定する
     */
    @Suppress("LeakingThis")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewBindingをセットアップ
        val binding = FragmentBasicInfoBinding.inflate(inflater, container, false)
        // BasicInfoViewModelをViewBindingにセット
        binding.viewModel = viewModel
        // BasicInfoViewModelへナビゲーター設定
        viewModel.onCreateView(this)

        // 性別、居住地域、生年月日のエディットテキストはキー入力を無効化する
        binding.tilGender.editText!!.apply {
            // Without a key listener the field cannot be typed into, so its text only ever comes
            // from the selection dialog below.
            keyListener = null
        }
        binding.tilArea.editText!!.apply {
            keyListener = null
        }
        binding.tilBirthday.editText!!.apply {
            keyListener = null
        }

        /**
         *  性別
         */
        binding.flGender.setOnClickListener {
            // Dialog items are built from viewModel.genders in list order, so the clicked position
            // indexes the same element in genders.
            val items = viewModel.genders.map { it.name }.toTypedArray()
            // alert 生成
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.basic_info_gender))
                    setItems(items) { _, position ->
                        DebugManager.getInstance().log(
                            this, "selected position=$position item=${items[position]}"
                        )
                        // 選択した項目をセット
                        view!!.findViewById<TextInputLayout>(R.id.tilGender).editText!!.apply {
                            setText(viewModel.genders[position].name)
                            // The field shows the name while the view model receives the matching
                            // id.
                            viewModel.setGender(viewModel.genders[position].id)
                            // finish
                            Handler().post { view!!.findViewById<TextInputLayout>(R.id.tilArea).requestFocus() }
                        }
                    }
                }.create().show()
            }
        }

        /**
         * 居住地域
         */
        binding.flArea.setOnClickListener {
            // As with gender, position maps straight back into viewModel.regions because items
            // keeps the same order.
            val items = viewModel.regions.map { it.name }.toTypedArray()
            // alert 生成
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.basic_info_area))
                    setItems(items) { _, position ->
                        DebugManager.getInstance().log(
                            this, "selected position=$position item=${items[position]}"
                        )
                        // 選択した項目をセット
                        view!!.findViewById<TextInputLayout>(R.id.tilArea).editText!!.apply {
                            setText(viewModel.regions[position].name)
                            // The post below moves focus to the birthday field after the dialog
                            // click finishes.
                            viewModel.setRegionId(viewModel.regions[position].id)
                            // finish
                            Handler().post { view!!.findViewById<TextInputLayout>(R.id.tilBirthday).requestFocus() }
                        }
                    }
                }.create().show()
            }
        }

        /**
         * 生年月日
         */
        binding.flBirthday.setOnClickListener {
            // 5<=年齢<101の範囲の生年月日登録可否チェック
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            // Starts at the current time; only the year is shifted when nothing has been chosen
            // yet, so today's date twenty years back is offered first.
            val calendar = Calendar.getInstance()
            // 既に生年月日選択済みの場合はその日付を初期値に、未選択なら20年前を初期値にする
            if (currentBirthdayMills == null) {
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 20
            } else {
                // Reopening the picker starts at the previously accepted birthday.
                calendar.time = Date(currentBirthdayMills!!)
            }
            val listener = DatePickerDialog.OnDateSetListener { v, yearPicked, monthPicked, dayOfMonthPicked ->
                val pickedCalendar = Calendar.getInstance()
                // Clearing first leaves the time fields unset, so timeInMillis is midnight of the
                // picked date in the default time zone.
                pickedCalendar.clear() // 時刻部分をクリア
                // DatePicker months are zero-based, so January arrives as 0 here and is passed
                // unchanged to Calendar.
                pickedCalendar[yearPicked, monthPicked] = dayOfMonthPicked
                DebugManager.getInstance().log(
                    this@BasicInfoFragment,
                    "set yearPicked=$yearPicked monthPicked=$monthPicked dayOfMonthPicked=$dayOfMonthPicked " + "pickedCalendar.timeInMillis=${pickedCalendar.timeInMillis}"
                )
                // カレンダーで選択できない誕生日(ex.2/30や、日が1月のときの32)を登録しようとした場合を考慮
                // 対象年月に日が存在しない場合はエラーとなる。
                val dateValidator = SimpleDateFormat("yyyyMMdd")
                // With leniency off, a day that does not exist in that month throws ParseException
                // instead of rolling into the next month.
                dateValidator.isLenient = false
                val parsedDate: Date
                // The month is shifted by one for the string, e.g. 2000, month 1, day 30 becomes
                // "20000230", which fails to parse.
                parsedDate = try {
                    // 日付を調整せず、正常に取得できなければParseExceptionをスローさせる
                    dateValidator.parse(String.format("%04d%02d%02d", yearPicked, monthPicked + 1, dayOfMonthPicked))
                } catch (e: ParseException) {
                    e.printStackTrace()
                    AlertDialog.Builder(requireContext()).setMessage(getString(R.string.message_error_birthday_invalid))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                    // On an invalid date nothing is stored or shown; the listener ends after the
                    // error dialog.
                    return@OnDateSetListener
                }
                // 年齢を計算、範囲外ならエラーメッセージ表示
                val age: Int = CommonUtils.calcAge(parsedDate)
                // Accepts ages 5 through 100: an age of 100 passes, while 4 or 101 reach the error
                // branch.
                if (5 <= age && age < 101) {
                    // Mills、変換表示、セット
                    currentBirthdayMills = pickedCalendar.timeInMillis
                    val date = Date(currentBirthdayMills!!)
                    binding.tilBirthday.editText!!.run {
                        setText(dateFormat.format(date))
                        // The view model receives a one-based month, unlike the zero-based value
                        // used for the Calendar.
                        viewModel.setBirthday(yearPicked, monthPicked + 1, dayOfMonthPicked)
                        // finish
                        Handler().post {
                            // Posting lets the date dialog finish before focus moves to the root,
                            // clearing focus from the birthday field.
                            binding.root.requestFocus()
                        }
                    }
                } else {
                    // 利用可能年齢は5歳以上100歳以下
                    AlertDialog.Builder(requireContext()).setMessage(getString(R.string.message_error_birthday_invalid))
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }
            // 日付選択ダイアログ
            val dialog = DatePickerDialog(
                requireContext(), R.style.CustomDatePickerDialogTheme, listener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])
            // Current time as the upper bound stops future dates from being picked.
            dialog.datePicker.maxDate = System.currentTimeMillis() // 未来の日時指定の制限
            val maxCalendarMinDate = Calendar.getInstance() // 過去の日時指定の制限
            maxCalendarMinDate.clear()
            // Calendar months are zero-based, so this sets the lower bound to 1 February 1900.
            maxCalendarMinDate[1900, 1] = 1
            dialog.datePicker.minDate = maxCalendarMinDate.timeInMillis
            dialog.show()
        } // birthday

        /**
         * メッセージボタン画面遷移
         */
        binding.btMessage.setOnClickListener {
            // This action takes no arguments.
            val direction = BasicInfoFragmentDirections.actionBasicInfoFragmentToMessageFragment()
            findNavController().navigate(direction)
        }
        return binding.root
    }

    /**
     * [Fragment] life cycle onResume
     * メッセージアイコンのバッジを更新する
     */
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including coming back from the message screen.
        viewModel.refreshMessageIconBadge()
    }

    /**
     * [Fragment] life cycle onDestroyView
     * ViewModelへビュー破棄を通知する
     */
    override fun onDestroyView() {
        // Called before super so the view model is notified while the view still exists; it pairs
        // with viewModel.onCreateView(this).
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * [BasicInfoNavigator] 基本情報登録成功
     */
    override fun onBasicInfoRegistered() {
        // FirebaseUtil
        context?.let {
            // Skipped when the fragment is detached and has no context; navigation below still
            // runs.
            FirebaseUtil.sendEvent(it, "Basic_information")
        }
        // 画面遷移
        val direction = BasicInfoFragmentDirections.actionBasicInfoFragmentToGetFragment()
        // Both optional arguments of this action are left null here.
        findNavController().navigate(direction)
    }

    /**
     * [BasicInfoNavigator] エラー処理
     */
    override fun onError(errorResponse: ErrorResponse) {
        // alert
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                }.show()
        }
    }
}
