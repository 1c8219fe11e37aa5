/*
 * Opens the app's screens by building explicit Intents for each target Activity and starting them
 * from the caller's Activity. Arguments travel as Bundle extras under fixed string keys, so each
 * key here must match the key the receiving screen reads. Some keys are shared: "orderId" goes to
 * both the order detail and cancel screens, and "key_index" goes to both the main and order list
 * screens. Besides screens, it opens the phone dialer, starts a multi-image picker through
 * PickImageHelper's builder and copies text to the clipboard. The object holds no state, so calls
 * can come in any order; several message helpers forward to showWarning, which forwards to
 * showMessageBox.
 */
package com.cyravan.suncarshop.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.cyravan.suncarshop.ui.about.AboutUsActivity
import com.cyravan.suncarshop.ui.find.complaint.ComplaintDetailActivity
import com.cyravan.suncarshop.ui.login.LoginActivity
import com.cyravan.suncarshop.ui.main.MainActivity
import com.cyravan.suncarshop.ui.message.MyMessageActivity
import com.cyravan.suncarshop.ui.order.CancelOrderActivity
import com.cyravan.suncarshop.ui.order.MyOrderListActivity
import com.cyravan.suncarshop.ui.order.OrderDetailActivity
import com.cyravan.suncarshop.ui.order.OrderUpMaterialsActivity
import com.cyravan.suncarshop.ui.personcenter.PersonCenterActivity
import com.cyravan.suncarshop.ui.personcenter.PersonIntroActivity
import com.cyravan.suncarshop.ui.personcenter.PersonNameUpdateActivity
import com.cyravan.suncarshop.ui.pickImg.PickImageHelper
import com.cyravan.suncarshop.ui.setting.SettingActivity
import com.cyravan.suncarshop.ui.showImg.PhotoActivity
import com.cyravan.suncarshop.ui.splash.CommonProtocolActivity
import com.dylanc.longan.copyToClipboard
import com.suncars.suncar.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ActivityLauncher {
    /*
    * photos  图片数组
    * CURRENT_POSITION  当前位置
    * IS_NET    是否为网络图片
    * IS_CACHE  是否缓存
    * */
    @JvmStatic
    fun openPhotoViewer(
        mContext: Activity, photos: Array<String>?,
        position: Int, isNet: Boolean, isCache: Boolean
    ) {
        // A null or empty array returns before any Intent is built, so the viewer is never opened
        // with nothing to show. position is not checked against photos.size, so position 5 with 3
        // photos is passed on unchanged.
        if (photos == null || photos.size == 0) {
            return
        }
        // The viewer looks these extras up by exact key string, so renaming "CURRENT_POSITION",
        // "IS_NET", "IS_CACHE" or "photo" here needs the same rename on the reading side.
        val bundle = Bundle()
        bundle.putInt("CURRENT_POSITION", position)
        bundle.putBoolean("IS_NET", isNet)
        bundle.putBoolean("IS_CACHE", isCache)
        bundle.putStringArray("photo", photos)
        val intent = Intent(mContext, PhotoActivity::class.java)
        // putExtras copies the bundle's entries into the intent, so the bundle is not needed after
        // this line.
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    fun openPersonCenter(mActivity: Activity) {
        mActivity.startActivity(
            Intent(mActivity, PersonCenterActivity::class.java)
        )
    }

    fun openComplaintDetail(mActivity: Activity, id: Long) {

        // The id is stored as a long under "ID". Bundle's typed getters return the default on a
        // type mismatch, so the receiver must read it with getLong to get the value.
        var bundle = Bundle()
        bundle.putLong("ID", id)
        var intent = Intent(mActivity, ComplaintDetailActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)

    }

    fun openOrderDetail(mActivity: Activity, id: String) {


        var bundle = Bundle()
        // "orderId" is the same key openCancelOrder uses, so both order screens read the id the
        // same way.
        bundle.putString("orderId", id)
        var intent = Intent(mActivity, OrderDetailActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)

    }

    /**
     * 打开用户上传证件页面*/
    fun openOrderUpMaterials(mActivity: Activity) {
        mActivity.startActivity(
            Intent(mActivity, OrderUpMaterialsActivity::class.java)
        )
    }


    fun openCommonProtocol(activity: Activity, type: Int) {
        val bundle = Bundle()
        // type is passed through unchecked, and any int is accepted.
        bundle.putInt("type", type)
        val intent = Intent(activity, CommonProtocolActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun openFindCarIfAccepted(activity: Activity?, isAcceptFindCar: String) {
        // TextUtils.isEmpty is true for both null and "". So "1" or "yes" opens the find-car
        // screen, while "" or "0" does nothing.
        if (!TextUtils.isEmpty(isAcceptFindCar) && isAcceptFindCar != "0") {
            openFindCar(activity)
        }
    }


    fun callPhone(
        curActivity: Activity, number: String
    ) {
        // ACTION_DIAL only fills the number into the dialer, and the user still presses call, so
        // this needs no call permission. The number is appended to "tel:" as is; for example,
        // "123456" becomes tel:123456.
        val intent = Intent()
        intent.setAction(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:$number"))
        // setFlags replaces all flags on the intent. NEW_TASK starts the dialer in a task of its
        // own rather than on top of the caller's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        curActivity.startActivity(intent)
    }


    /**
     * 打开关于我们
     * @param mActivity
     */
    fun openAboutUs(mActivity: Activity) {
        mActivity.startActivity(
            Intent(mActivity, AboutUsActivity::class.java)
        )
    }


    fun openLogin(activity: Activity) {
        // No extras are attached. A receiver reading "isFirstStart" from this launch gets its
        // default value.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    fun openLoginFirstStart(activity: Activity, isFirst: Boolean) {
        val bundle = Bundle()
        // Same LoginActivity target as openLogin; the only difference is the "isFirstStart"
        // boolean extra.
        bundle.putBoolean("isFirstStart", isFirst)
        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtras(bundle))
    }

    fun openMain(activity: Activity, index: Int) {
        val bundle = Bundle()
        // index is passed unchanged under "key_index", with no range check.
        bundle.putInt("key_index", index)
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * 打开选择图片页面 */
    fun openPickImage(activity: Activity, selectNum: Int, reqCode: Int) {
        // The picker is set to multi-pick with at most selectNum images, a span count of 3, the
        // app's main text colour on the toolbar, and no GIFs, camera or clipping. It is tagged
        // with reqCode. build() must come before start(), because start() is called on the built
        // helper, not on the builder.
        PickImageHelper.PickImageBuilder(activity)
            .pickMode(me.crosswall.photo.pick.PickConfig.MODE_MULTIP_PICK)
            .maxPickSize(selectNum)
            .spanCount(3)
            .toolbarColor(R.color.text_color_main)
            .showGif(false)
            .showCamera(false)
            .clipPhoto(false)
            .requestCode(reqCode)
            .build()
            .start()

    }

    /**
     * 取消订单跳转
     */
    fun openCancelOrder(
        mActivity: Activity, id: String
    ) {
        var bundle = Bundle()
        // Uses the same "orderId" key as openOrderDetail.
        bundle.putString("orderId", id)
        var intent = Intent(mActivity, CancelOrderActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)

    }

    /**
     * 打开设置页面
     * @param mActivity
     */
    fun openSetting(mActivity: Activity) {
        mActivity.startActivity(Intent(mActivity, SettingActivity::class.java))
    }


    /**
     * 打开消息页面
     * @param mActivity
     */
    fun openMyMessage(mActivity: Activity) {
        mActivity.startActivity(Intent(mActivity, MyMessageActivity::class.java))
    }

    /**
     * 打开订单列表
     * */
    fun openMyOrderList(mActivity: Activity) {
        mActivity.startActivity(
            Intent(mActivity, MyOrderListActivity::class.java)
        )
    }

    fun openMyOrderListAt(mActivity: Activity, index: Int) {
        val bundle = Bundle()
        // Uses the same "key_index" key as openMain, but targets MyOrderListActivity.
        // openMyOrderList sends no index at all.
        bundle.putInt("key_index", index)
        val intent = Intent(mActivity, MyOrderListActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }


    /**
     * 打开修改昵称页面
     * @param mActivity
     */
    fun openPersonNameUpdate(mActivity: Activity, name: String) {

        var bundle = Bundle()
        // The current name is handed over under "customer_name" for the edit screen.
        bundle.putString("customer_name", name)
        var intent = Intent(mActivity, PersonNameUpdateActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)

    }

    fun openPersonIntro(mActivity: Activity, intro: String) {


        var bundle = Bundle()
        // The current intro is handed over under "customer_intro", a separate key from the name
        // screen's.
        bundle.putString("customer_intro", intro)
        var intent = Intent(mActivity, PersonIntroActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)

    }

    fun sendNotification(activity: Activity?, title: String?, content: String?, channelId: Int, notificationId: Int) {}
    fun onAttachView(mActivity: Activity) {}
    fun onDetachView(activity: Activity?) {}
    fun onBindView(activity: Activity) {}
    fun onInit(activity: Activity?) {}
    fun onResultReturn(mActivity: Activity) {}
    fun initViews(mActivity: Activity) {}
    @JvmOverloads
    fun showDialog(activity: Activity?, title: String?, message: String?, style: Int, theme: Int = 1) {}

    fun initSdk(context: Context?) {}

    fun startService(activity: Activity?) {}

    fun stopService(activity: Activity?) {}

    fun checkNetwork(context: Context?) {}

    fun reloadData(activity: Activity?) {}

    fun showToast(activity: Activity?, message: String?) {}

    fun updateTitle(activity: Activity?) {}

    fun requestPermissions(activity: Activity?) {}

    fun showError(activity: Activity?, errorCode: String?, errorMessage: String?) {}

    fun refreshList(activity: Activity?) {}

    fun checkIntentData(mActivity: Activity) {}

    fun registerReceiver(context: Context?) {}

    fun showMessageBox(activity: Activity?, message: String?) {}

    fun restartApp(activity: Activity?) {}

    fun uploadFile(activity: Activity?, filePath: String?, fileType: String?, uploadUrl: String?) {}

    fun playSound(activity: Activity?, soundName: String?) {}

    fun startLocationService(activity: Activity?) {}

    fun onNetworkError(activity: Activity?) {}

    fun loadImage(activity: Activity?, imageUrl: String?) {}

    fun showTips(activity: Activity?, message: String?) {}

    fun ensureLogin(activity: Activity) {}

    fun setLanguage(context: Context?, languageCode: String?) {}

    fun sendBroadcastMessage(context: Context?, action: String?, data: String?) {}

    fun clearCache(activity: Activity?) {}

    fun setThemeColor(activity: Activity?, color: Int) {}

    fun onRefresh(activity: Activity?) {}

    fun updateBadge(activity: Activity?, badgeText: String?, badgeType: Int) {}

    fun dismissLoading(activity: Activity?) {}

    fun showRatingBar(activity: Activity?, rating: Int, maxRating: Int) {}

    fun releaseResources(activity: Activity?) {}

    fun showWarning(activity: Activity?, message: String?) {
        // Forwards activity and message unchanged to showMessageBox.
        showMessageBox(activity, message)
    }

    fun showNotice(activity: Activity?, message: String?) {
        // Calls go showNotice, then showWarning, then showMessageBox, so a change to
        // showMessageBox changes all three.
        showWarning(activity, message)
    }

    fun reportStatusCode(activity: Activity?, statusCode: Int, errorCode: Int) {}

    fun showStatusIcon(context: Context?, iconResId: Int) {}

    fun setSelectedItem(activity: Activity?, position: Int, isSelected: Boolean) {}

    fun copyToClipboard(activity: Activity?, label: String?, text: String?) {
        // activity and label are not used. A null text returns without copying. Because the member
        // takes three parameters, text.copyToClipboard() resolves to the imported longan String
        // extension and not back to this function.
        if (text != null) {
            text.copyToClipboard()
        }
    }

    fun showSnack(activity: Activity?, message: String?) {}

    fun onTimeout(activity: Activity?) {}

    fun setFragmentPadding(fragment: Fragment?, left: Int, top: Int) {}

    fun onStopHook(activity: Activity?) {}

    fun writeLog(context: Context?, logMessage: String?) {}

    fun onVisible(activity: Activity) {}

    fun setTabState(activity: Activity?, tabId: String?, tabName: String?, isEnabled: Boolean, position: Int) {}

    fun onFragmentVisible(fragment: Fragment?) {}

    fun openFragmentWeb(fragment: Fragment?, url: String?, title: String?, userAgent: String?, useDefault: Boolean) {}

    fun scrollToPosition(activity: Activity?, position: Int, animated: Int) {}

    fun saveAddress(activity: Activity?, address: String?, cityId: String?) {}

    fun startFragmentPage(fragment: Fragment?, pageUrl: String?, pageTitle: String?, pageType: Int, needResult: Boolean, cacheMode: Int) {}

    fun showCallDialog(activity: Activity?, phoneNumber: String?) {}

    fun onCreateView(activity: Activity?) {}

    fun notifyItemChanged(activity: Activity?, eventName: String?) {}

    fun onPageChanged(activity: Activity?) {}

    fun setOrientation(activity: Activity?, orientation: Int) {}

    fun setFragmentArgs(fragment: Fragment?, tabIndex: Int) {}

    fun setFlags(activity: Activity?, logLevel: Int) {}

    fun setCountdown(activity: Activity?, countdownText: String?, targetIndex: Int) {}

    fun hideTitleBar(activity: Activity?) {}

    fun sendWeChatMessage(context: Context?, appId: String?, title: String?, content: String?, imageUrl: String?, pagePath: String?) {}

    fun setCurrentTab(activity: Activity?, tabIndex: Int) {}

    fun showMessage(activity: Activity?, message: String?) {}

    fun showPicker(activity: Activity?, title: String?, subtitle: String?, content: String?, from: Int, to: Int) {}

    fun onScrollEnd(activity: Activity) {}

    fun onLoginSuccess(activity: Activity?) {}

    fun setSpanCount(activity: Activity?, columnCount: Int) {}

    fun pauseTimer(activity: Activity?) {}

    fun refreshFragment(fragment: Fragment?) {}

    fun restoreState(activity: Activity?, savedInstanceState: Bundle?) {}

    fun dismissDialog(activity: Activity?) {}

    fun setMenuIndex(activity: Activity?, menuIndex: Int) {}

    fun openPayment(activity: Activity?, orderId: String?, payType: String?) {}

    fun setCity(cityName: String?, cityId: Int, activity: Activity?) {}

    fun onReload(activity: Activity?) {}

    fun showEmptyView(activity: Activity?) {}

    fun showAlert(activity: Activity?, title: String?, message: String?, buttonType: Int, cancelable: Boolean, flags: Int) {}

    fun shareContent(activity: Activity?, title: String?, content: String?, type: String?, withImage: Boolean, linkUrl: String?) {}

    fun openWebPage(activity: Activity?, url: String?) {}

    fun onErrorRetry(activity: Activity) {}

    fun onHidden(activity: Activity) {}

    fun showDialogDefault(activity: Activity?, title: String?, message: String?, buttonStyle: Int) {}

    fun withdrawMoney(activity: Activity?, withdrawMoney: Double, orderIds: Array<String>?) {}

    fun setResultCode(activity: Activity?, resultCode: Int) {}

    fun onOrientation(activity: Activity?) {}

    fun openNavigation(activity: Activity?, shopId: Long, shopName: Long, distanceKm: Long, locationText: String?, shopType: String?) {}

    fun onSuccess(activity: Activity?) {}

    fun onResume(activity: Activity?) {}

    fun saveSetting(context: Context?, key: String?, value: Boolean) {}

    fun setNickname(activity: Activity?, nickname: String?) {}

    fun setFragmentSize(fragment: Fragment?, width: Int, height: Int) {}

    fun showTag(activity: Activity?, tagText: String?) {}

    fun setVisibility(activity: Activity?, visibility: Int) {}

    fun openPayResult(activity: Activity?, orderId: String?, payType: String?, amount: String?, errorMessage: String?, isSuccess: Boolean, forceLogin: Boolean) {}

    fun setResult(code: Int, activity: Activity?) {}

    fun reloadFragment(fragment: Fragment?) {}

    fun onClose(activity: Activity?) {}

    fun setRequestCode(activity: Activity?, requestCode: Int) {}

    fun onPause(activity: Activity?) {}

    fun saveDraft(activity: Activity?, draftKey: String?) {}

    fun onStartHook(activity: Activity?) {}

    fun setItemSpacing(activity: Activity?, left: Int, top: Int, right: Int) {}

    fun finishWithResult(activity: Activity?) {}

    fun updateItem(activity: Activity?, type: Int, text: String?, isSelected: Boolean) {}

    fun setTabState(activity: Activity?, label: String?, position: Int, visibility: Int) {}

    fun hideKeyboard(activity: Activity?) {}

    fun setCurrentTab(activity: Activity?, tabIndex: Int, visibility: Int) {}

    fun sharePoster(activity: Activity?, desp: String?, posterUrl: String?, id: Long?, qrCode: String?) {}

    fun onNetworkChanged(activity: Activity?) {}

    fun onStart(activity: Activity?) {}

    fun onFinishDone(activity: Activity?) {}

    fun onRestart(activity: Activity?) {}

    fun showConfirmDialog(activity: Activity?, title: String?, message: String?) {
        // title is dropped, and only message reaches showWarning.
        showWarning(activity, message)
    }

    fun showLoading(activity: Activity?) {}

    fun onStop(activity: Activity?) {}

    fun showHint(activity: Activity?, hintMessage: String?, isFirstLogin: Int) {
        // isFirstLogin is not read; only hintMessage goes on to showWarning.
        showWarning(activity, hintMessage)
    }

    fun submitForm(activity: Activity?, submitType: String?, formData: String?, position: String?, failReason: String?) {}

    /**
     * Called by openFindCarIfAccepted once its flag check passes. It takes a nullable Activity,
     * unlike most launchers above.
     */
    fun openFindCar(activity: Activity?) {}
}
