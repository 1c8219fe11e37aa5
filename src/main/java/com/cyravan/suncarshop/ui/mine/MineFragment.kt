/*
 * Shows the user's profile and unread badges, and routes each menu row to its screen, most of them
 * behind a login check. Views are wired in initData, and lazyLoad starts the first refresh. A
 * refresh redraws the stored user and then, when logged in, reloads the profile and fetches the
 * unread counts. onResume and incoming MsgEvents either redraw from stored data or run a full
 * refresh, and showUser maps login state to the header views.
 */
package com.cyravan.suncarshop.ui.mine

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.api.ActivityObserver
import app.api.ApiHolder
import app.databinding2.MineFragmentBinding
import app.net.ClassCacheTransformer
import com.blankj.utilcode.util.PhoneUtils
import com.cyravan.common.base.BaseLazyBindingFragment
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.MsgUnread
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.ui.card.apply.CardApplyActivity
import com.cyravan.suncarshop.ui.carComment.my.MyCarCommentActivity
import com.cyravan.suncarshop.ui.customview.MsgView
import com.cyravan.suncarshop.utils.ActivityLauncher
import com.cyravan.suncarshop.utils.UserUtils
import com.suncars.suncar.R
import exception.ApiException
import rx.bindLifecycle

/**
 * 我的：用户信息、未读消息和车评角标、订单入口、首保卡、消息、我的车评、客服、设置
 */
class MineFragment : BaseLazyBindingFragment<MineFragmentBinding>() {

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun initData() {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.text_color_main),
            ContextCompat.getColor(requireActivity(), R.color.text_f7444c)
        )
        // Pull-to-refresh takes the same path as the first load; refresh stops the spinner itself
        // when logged out, otherwise the unread request stops it on success or failure.
        binding.refreshLayout.setOnRefreshListener { refresh() }

        binding.userLayout.onThrottleClick { whenLogin { ActivityLauncher.openPersonCenter(it) } }
        binding.mineSettingLayout.onThrottleClick { ActivityLauncher.openSetting(requireActivity()) }
        // The order shortcuts open the order list at the matching tab: all, to pay, in progress,
        // completed, cancelled.
        binding.personOrderLayout.onThrottleClick { whenLogin { ActivityLauncher.openMyOrderListAt(it, 0) } }
        binding.viewUserBuyCarOrder.onThrottleClick { whenLogin { ActivityLauncher.openMyOrderListAt(it, 1) } }
        binding.viewUserCarOrderGo.onThrottleClick { whenLogin { ActivityLauncher.openMyOrderListAt(it, 2) } }
        binding.viewUserCarOrderTaken.onThrottleClick { whenLogin { ActivityLauncher.openMyOrderListAt(it, 3) } }
        binding.viewUserCarOrderCancel.onThrottleClick { whenLogin { ActivityLauncher.openMyOrderListAt(it, 4) } }
        binding.rlCardMaintainance.onThrottleClick {
            whenLogin { it.startActivity(Intent(it, CardApplyActivity::class.java)) }
        }
        binding.rlMsgReceive.onThrottleClick { whenLogin { ActivityLauncher.openMyMessage(it) } }
        binding.rlMyCarcomment.onThrottleClick {
            whenLogin { it.startActivity(Intent(it, MyCarCommentActivity::class.java)) }
        }
        // Customer service, like settings, works without login.
        binding.rlCustomerService.onThrottleClick { PhoneUtils.dial(getString(R.string.phone_complain)) }
    }

    override fun lazyLoad() {
        refresh()
    }

    /** Shown again (tab selected, or back from settings): show what is stored, logged out included. */
    override fun onResume() {
        super.onResume()
        // Only redraws from stored data; the unread counts are not reloaded on resume.
        showUser()
    }

    /**
     * "customer_info_is_update": the profile screens saved the user, show it again;
     * "customer_info_refresh" (back from messages) and 1 (logged in): reload user and counts;
     * 100 (login left or the user fetch failed): show what is stored.
     */
    override fun onMessage(msg: MsgEvent<*>?) {
        // Both branches below touch binding, so messages that arrive before the view is ready are
        // dropped.
        if (!isInitialized()) return
        when (msg?.msg) {
            "customer_info_is_update", 100 -> showUser()
            "customer_info_refresh", 1 -> refresh()
        }
    }

    private fun refresh() {
        showUser()
        if (!UserUtils.getInstance().isLoggedIn) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        // Only success redraws, and only while the view still exists; a failure changes nothing
        // here.
        UserUtils.getInstance().fetchUserInfo(false, object : UserUtils.UserInfoCallback {
            override fun onSuccess(userInfo: UserInfo?) {
                if (isInitialized()) showUser()
            }

            override fun onFailure() {
            }
        })
        // Runs alongside the profile fetch; in the logged-in case its result alone ends the
        // refresh spinner.
        loadUnread()
    }

    private fun loadUnread() {
        ApiHolder.api.getUnreadNoticeCount()
            .compose(ClassCacheTransformer(MsgUnread::class.java))
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<MsgUnread>>(activity, false) {
                override fun onSuccess(t: UserNetWorkBean<MsgUnread>) {
                    binding.refreshLayout.isRefreshing = false
                    // A missing payload counts as zero, which hides both badges.
                    showBadge(binding.messageNumber, t.userData?.msgNum ?: 0)
                    showBadge(binding.carCommentNumber, t.userData?.myLikedAndReplyNum ?: 0)
                }

                override fun onFailure(e: ApiException) {
                    binding.refreshLayout.isRefreshing = false
                }
            })
    }

    private fun showUser() {
        val loggedIn = UserUtils.getInstance().isLoggedIn
        val user = UserUtils.getInstance().userInfo
        if (loggedIn) {
            // An empty wxName falls back to customerPhone.
            binding.mineName.text = user.wxName.ifEmpty { user.customerPhone }
            binding.mineMarkText.text = user.intro
            binding.mineIsVip.visibility = if (UserUtils.getInstance().isCertified) View.VISIBLE else View.GONE
            ImageLoader.loadAvatar(binding.mineAvatar, user.avatar, R.drawable.ic_avatar_def)
        } else {
            binding.mineName.text = "登录/注册"
            binding.mineMarkText.text = ""
            binding.mineIsVip.visibility = View.GONE
            binding.mineAvatar.setImageResource(R.drawable.ic_avatar_def)
            // Counts are fetched only when logged in, so logging out must clear the badges here or
            // the old numbers would stay.
            showBadge(binding.messageNumber, 0)
            showBadge(binding.carCommentNumber, 0)
        }
    }

    /** The count is capped at 99; 0 hides the badge. */
    private fun showBadge(view: MsgView, count: Int) {
        // E.g. 150 shows "99" and 5 shows "5"; zero or a negative count hides the badge whatever
        // its text.
        view.text = count.coerceAtMost(99).toString()
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Runs block with the activity when a user is logged in; otherwise opens login. */
    private fun whenLogin(block: (android.app.Activity) -> Unit) {
        if (UserUtils.getInstance().requireLogin()) {
            block(requireActivity())
        }
    }
}
