/*
 * Runs a phone-number and SMS-code login screen that talks to LoginViewModel through two LiveData
 * observers. Tapping rebind_sms validates the phone and asks for a code; a successful send starts
 * the resend countdown. Tapping btn_apply checks the phone, the code and the agreement checkbox,
 * then calls login. A non-empty token is saved and the user profile is fetched before MainActivity
 * opens and this screen finishes. The text watchers, click handlers and observers all rewrite the
 * shared phone and smsCode fields, and loggedIn decides what leaving the screen does.
 */
package com.cyravan.suncarshop.ui.login

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.SpUtils
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.AppConfig
import com.cyravan.suncarshop.PhoneInfo
import com.cyravan.suncarshop.bean.BaseForm
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.mine.TestActivity
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.AppSettings
import com.cyravan.suncarshop.utils.DialogUtils
import com.cyravan.suncarshop.utils.ResendCodeTimer
import com.cyravan.suncarshop.utils.TextChangeWatcher
import com.cyravan.suncarshop.utils.UserUtils
import com.dylanc.longan.isActivityExistsInStack
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.suncars.suncar.R
import app.databinding2.LoginActivityBinding
import login.LoginViewModel
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseBindingActivity<LoginActivityBinding>(), View.OnClickListener {

    //首次启动进入时，登录成功后打开首页
    private var isFirstStart = false

    //是否登录成功
    private var loggedIn = false
    /**
     * Provides loginCodeInfo and loginInfo, and receives the JSON bodies built in onClick.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Created in onCreate after both observers are registered, so the observers reach it only
     * through safe calls.
     */
    private var countDownTimer: ResendCodeTimer? = null

    /**
     * Trimmed phone-field text, rewritten by every watcher, click and successful code send; the
     * value at token time is the one passed to saveLoginInfo.
     */
    private var phone = ""
    /**
     * Trimmed verify-field text, kept in step by the watchers and the login click.
     */
    private var smsCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tag = "LoginAct"
        binding.backIv.setOnClickListener {
            handleBack()
        }

        // This activity is the listener for both buttons, and onClick tells them apart by view id.
        binding.rebindSms.setOnClickListener(this)

        binding.btnApply.setOnClickListener(this)

        // Null values are ignored; the login button goes grey whether or not the send succeeded.
        viewModel.loginCodeInfo.observe(this) {
            if (it != null) {
                val message = "get code data = ${it.toJson()}"
                val level = LogLevel.DEBUG
                //按调用栈生成标签后输出日志
                val caller = Thread.currentThread().stackTrace.firstOrNull { frame -> !frame.isIgnorable }
                // Falls back to an empty tag when every stack frame is ignorable.
                log(level, caller?.let { frame -> frame.simpleClassName } ?: "", message, null)
                if (it.isSendSucceed) {
                    ToastUtils.showShort("验证码已发送请稍候")
                    phone = binding.editPhone.text.toString().trim()
                    // Resend stays disabled while the countdown runs; on failure restoreView puts
                    // the resend control back instead.
                    countDownTimer?.start()
                    updateLoginButton(false)
                    binding.rebindSms.isEnabled = false
                } else {
                    updateLoginButton(false)
                    countDownTimer?.restoreView()
                }
            }
        }
        // The token is checked first, so an empty token shows a toast and stops before anything is
        // saved or fetched.
        viewModel.loginInfo.observe(this) { info ->
            if (info != null) {
                val message = "login data, id = ${info.id}"
                val level = LogLevel.DEBUG
                //按调用栈生成标签后输出日志
                val caller = Thread.currentThread().stackTrace.firstOrNull { frame -> !frame.isIgnorable }
                log(level, caller?.let { frame -> frame.simpleClassName } ?: "", message, null)
                val token = info.token
                val userId = info.id
                // Login info is saved only when the token is not empty.
                // Here phone holds the field text from the latest watcher, click or successful
                // code send.
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showShort("登录失败")
                    return@observe
                }
                UserUtils.getInstance().saveLoginInfo(phone, token, userId.toString())
                if (!TextUtils.isEmpty(token)) {
                    // The fetch is tied to compositeDisposable, so it is disposed with the
                    // activity's other subscriptions.
                    UserUtils.getInstance()
                        .fetchUserInfoWithDisposable(true, compositeDisposable, object :
                            UserUtils.UserInfoCallback {
                            override fun onSuccess(userInfo: UserInfo?) {
                                // Dismisses the "正在登录..." dialog opened by the btn_apply branch,
                                // on both success and failure.
                                AppProgressDialog.getInstance().dismiss()
                                UserUtils.getInstance().saveUserInfo(userInfo)
                                // A null profile stores an empty string under "user_id" and in
                                // AppSettings.userId.
                                val userId = userInfo?.id?.toString() ?: ""
                                SpUtils.putString(App.instance, "user_id", userId)
                                AppSettings.userId = userId
                                // Set only here, after the profile fetch, so a saved token alone
                                // still lets handleBack post MsgEvent(100).
                                loggedIn = true
                                val index: Int = AppSettings.showIndex
                                ToastUtils.showShort("登录成功")
                                // First start always opens tab 0. Otherwise MainActivity opens at
                                // the saved tab only when isActivityExistsInStack is false for it.
                                if (isFirstStart) { //首次启动时打开首页
                                    ActivityLauncher.openMain(
                                        this@LoginActivity,
                                        0
                                    )
                                } else {
                                    navigateToMain(index)
                                }
                                // The main screen is launched before this activity finishes, and
                                // the login popup is shown with the login response afterwards.
                                finish()
                                DialogUtils.showLoginPopup(info)
                            }

                            override fun onFailure() {
                                AppProgressDialog.getInstance().dismiss()
                            }
                        })
                }

            }
        }
        // Passes the same gray for both colours the timer takes.
        countDownTimer = SmsCountDownTimer(
            ContextCompat.getColor(
                this,
                R.color.txt_gray
            ), binding.rebindSms
        )
        // Also registers the watchers, so the setText below fires the phone watcher, which sets
        // the delete icon, bold state and button colour.
        readFirstStartFlag()

        try {
            // If AppSettings.phone throws, phone stays empty and the preference fallbacks below
            // are tried.
            phone = AppSettings.phone
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Lookup order is AppSettings.phone, then "user_phone", then "local_user_phone"; the first
        // non-empty value wins.
        if (TextUtils.isEmpty(phone)) phone = SpUtils.getString2(App.instance, "user_phone", "")
        if (TextUtils.isEmpty(phone)) phone =
            SpUtils.getString2(App.instance, "local_user_phone", "")
        if (!TextUtils.isEmpty(phone)) {
            binding.editPhone.setText(phone)
        }
        // Moves the cursor to the end; with no saved phone it is position 0.
        binding.editPhone.setSelection(phone.length)
        binding.loginAgreementProtocol.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.loginAgreementSecret.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    override val isContentParentMarginTopEqualStatusBar: Boolean
        get() = false

    private fun readFirstStartFlag() {
        // The flag is false when the extra is missing.
        isFirstStart = intent.getBooleanExtra("isFirstStart", false)
        setupViews()
    }


    private fun setupViews() {
        (binding.tvDebug as View).setVisibleIf(AppConfig.COOSE_SERVER)
        binding.tvDebug.onThrottleClick {
            startActivity(Intent(this, TestActivity::class.java).putExtras(bundleOf()))
        }
        binding.editPhone.addTextChangedListener(TextChangeWatcher().apply {
            // Each edit re-checks all three conditions. For example, a valid phone and code "1234"
            // with the box unchecked still leave the button grey.
            setAfterListener {
                smsCode = binding.editVerify.text.toString().trim()
                phone = binding.editPhone.text.toString().trim()
                val isPhone = ValidatorRegistry.getValidator(String::class).isValid(phone)
                        && ValidatorRegistry.getValidator(PhoneInfo::class).isValid(PhoneInfo(phone))
                val isPwd =
                    ValidatorRegistry.getValidator(String::class).isValid(smsCode)
                val isProtocol = ValidatorRegistry.getValidator(Boolean::class)
                    .isValid(binding.loginAgreeProtocol.isChecked)
                updateLoginButton(isPhone && isPwd && isProtocol)
                if (it != null && it.isNotEmpty()) {
                    binding.delIv.visibility = View.VISIBLE
                    setTextBold(binding.editPhone, true)
                } else {
                    binding.delIv.visibility = View.GONE
                    setTextBold(binding.editPhone, false)
                }
            }
        })
        binding.editVerify.addTextChangedListener(TextChangeWatcher().apply {
            setAfterListener {
                // Trims every character up to and including a space, so control characters go as
                // well.
                smsCode = it.toString().trim { it <= ' ' }
                phone = binding.editPhone.text.toString().trim()
                val isPhone = ValidatorRegistry.getValidator(String::class).isValid(phone)
                        && ValidatorRegistry.getValidator(PhoneInfo::class).isValid(PhoneInfo(phone))
                val isPwd =
                    ValidatorRegistry.getValidator(String::class).isValid(smsCode)
                val isProtocol = ValidatorRegistry.getValidator(Boolean::class)
                    .isValid(binding.loginAgreeProtocol.isChecked)
                updateLoginButton(isPhone && isPwd && isProtocol)
                // A null Editable leaves the bold state unchanged.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        setTextBold(binding.editVerify, true)
                    } else {
                        setTextBold(binding.editVerify, false)
                    }
                }
            }
        })
        binding.loginAgreeProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            smsCode = binding.editVerify.text.toString().trim()
            phone = binding.editPhone.text.toString().trim()
            when {
                // Checking the box turns the button on only when phone and code both pass;
                // otherwise it keeps its current look. Unchecking always greys it.
                isChecked -> if ((ValidatorRegistry.getValidator(String::class).isValid(phone)
                            && ValidatorRegistry.getValidator(PhoneInfo::class)
                        .isValid(PhoneInfo(phone)))
                    && ValidatorRegistry.getValidator(String::class).isValid(smsCode)
                ) {
                    updateLoginButton(true)
                }

                else -> updateLoginButton(false)
            }
        }
        // The cleared text fires the phone watcher, which hides this icon and removes the bold.
        binding.delIv.setOnClickListener { binding.editPhone.setText("") }
        binding.loginAgreementProtocol.setOnClickListener {
            // Argument 0 opens the user protocol page and 1 the privacy page, matching the two
            // underlined links.
            ActivityLauncher.openCommonProtocol(this, 0)
        }
        binding.loginAgreementSecret.setOnClickListener {
            ActivityLauncher.openCommonProtocol(this, 1)
        }
    }

    /**
     * updateLoginButton changes only looks and never disables btn_apply, so each click
     * re-validates and reports the first failing rule in a toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rebind_sms -> {
                phone = binding.editPhone.text.toString().trim()
                when {
                    // An empty check comes first so it gets its own message before the format
                    // check on PhoneInfo runs.
                    ValidatorRegistry.getValidator(String::class).isValid(phone).not() -> {
                        ToastUtils.showShort("请输入手机号")
                        return
                    }
                    ValidatorRegistry.getValidator(PhoneInfo::class)
                        .isValid(PhoneInfo(phone)).not() -> {
                        ToastUtils.showShort("请输入正确的手机号码")
                        return
                    }
                }
                // Clearing the code fires the verify watcher, which greys the button until a new
                // code is typed.
                binding.editVerify.setText("")
                AppProgressDialog.getInstance().showDialogWithoutMessage(this)
                // The request body holds only the "phone" parameter.
                val data = BaseForm().addParam("phone", phone).toJson()
                viewModel.sendLoginCode(data)
            }
            R.id.btn_apply -> {
                phone = binding.editPhone.text.toString().trim()
                when {
                    ValidatorRegistry.getValidator(String::class).isValid(phone).not() -> {
                        ToastUtils.showShort("请输入手机号")
                        return
                    }
                    ValidatorRegistry.getValidator(PhoneInfo::class)
                        .isValid(PhoneInfo(phone)).not() -> {
                        ToastUtils.showShort("请输入正确的手机号码")
                        return
                    }
                }
                smsCode = binding.editVerify.text.toString().trim()
                if (ValidatorRegistry.getValidator(String::class).isValid(smsCode).not()) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // The agreement is checked last, so messages appear in this order: phone, format,
                // code, agreement.
                if (ValidatorRegistry.getValidator(Boolean::class)
                        .isValid(binding.loginAgreeProtocol.isChecked).not()
                ) {
                    ToastUtils.showShort("请先同意示例应用用户注册协议")
                    return
                }
                AppProgressDialog.getInstance().showDialogWithMessage(this, "正在登录...")
                // The body holds "phone" and "smsCode", both trimmed.
                val data = BaseForm().addParam("phone", phone)
                    .addParam("smsCode", smsCode)
                    .toJson()
                viewModel.login(data)
            }
        }
    }

    /**
     * Switches only the background drawable and text colour: white on btn_login_select, gray on
     * btn_login_unselect.
     */
    private fun updateLoginButton(select: Boolean) {
        val white = ContextCompat.getColor(this, R.color.white)
        val gray = ContextCompat.getColor(this, R.color.txt_gray)
        if (select) {
            binding.btnApply.setBackgroundResource(R.drawable.btn_login_select)
            binding.btnApply.setTextColor(white)
        } else {
            binding.btnApply.setBackgroundResource(R.drawable.btn_login_unselect)
            binding.btnApply.setTextColor(gray)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first so readFirstStartFlag reads the new extras and not the launch
        // intent.
        setIntent(intent)
        readFirstStartFlag()
    }


    /**
     * Back presses and the back icon share the same logic.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * After a successful login this only finishes, because the success callback has already opened
     * the main screen.
     */
    private fun handleBack() {
        if (!loggedIn) {
            // Leaving without login posts MsgEvent(100) and opens the main screen at the saved tab
            // when isActivityExistsInStack allows.
            EventBus.getDefault().post(MsgEvent(100))
            navigateToMain(AppSettings.showIndex)
        }
        finish()
    }

    /**
     * 设置输入内容是否加粗
     */
    private fun setTextBold(editText: EditText?, isBold: Boolean) {
        if (isBold) {
            // Fake bold is drawn by the paint, so the typeface itself is left unchanged.
            editText?.paint?.isFakeBoldText = true
        } else {
            // TextView.setTypeface with style NORMAL also clears the paint's fake-bold flag set by
            // the branch above.
            editText?.setTypeface(Typeface.create(editText.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
        // Paint changes do not trigger a redraw by themselves, so the view is invalidated.
        editText?.invalidate()
    }

    //显示首页Tab用
    private fun navigateToMain(index: Int) {
        // When MainActivity is already in the stack nothing is launched, and finishing this screen
        // returns to that instance at whatever tab it shows.
        if (!isActivityExistsInStack(
                MainActivity::class.java
            )
        ) {
            ActivityLauncher.openMain(this, index)
        }
    }

    /**
     * Uses one colour for both colour arguments of ResendCodeTimer.
     */
    class SmsCountDownTimer(color: Int, view: TextView) :
        ResendCodeTimer(view, color, color)
}
