/*
 * Shows a video detail page followed by a list of recommended videos, reloading it through a
 * pull-to-refresh paging layout. On view creation the refresh callback is wired to loadData and
 * the recycler is set up with two model types, whose layouts come from ViewTypeResolver and whose
 * views are filled by ItemBinder. loadData subscribes to the shared view model's combined request
 * and builds one flat list: the detail first, then, only when recommendations exist, a header row
 * and the recommended videos. ItemBinder switches on the same layout ids that the type setup
 * returns, so any new row type must be added in both places.
 */
package com.cyravan.suncarshop.ui.find.video.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import app.api.ActivityObserver
import app.databinding2.ArticleDetailTitleBinding
import app.databinding2.FragmentVideoDetailBinding
import app.databinding2.ItemFindVideoBinding
import app.databinding2.VideoDetailItemBinding
import exception.ApiException
import rx.bindLifecycle
import com.blankj.utilcode.util.Utils
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.finishPaging
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.bean.HeaderNoData
import com.cyravan.suncarshop.bean.ZipVideoAndRecommend
import com.cyravan.suncarshop.ui.find.video.VideoDetailViewModel
import com.cyravan.suncarshop.ui.find.video.bindVideo
import com.cyravan.suncarshop.ui.find.video.bindVideoDetail
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R

class VideoDetailFragment :
    BaseBindingFragment<FragmentVideoDetailBinding>() {

    /**
     * Scoped to the host activity, so the same view model instance is shared with the activity and
     * its other fragments.
     */
    private val viewModel by activityViewModels<VideoDetailViewModel>()

    companion object {
        // Attaches an empty Bundle, so arguments is non-null but carries no keys.
        fun newInstance(): VideoDetailFragment {
            val args = Bundle()
            val fragment = VideoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // autoRefresh starts the first load right away, so loadData runs once without user action
        // and again on each pull.
        binding.page.onRefresh {
            loadData()
        }.autoRefresh()

        binding.recycler.linear().setup {
            // FindVideo rows get their layout per item from ViewTypeResolver, while HeaderNoData
            // rows always use the title layout.
            addType<FindVideo>(ViewTypeResolver())
            addType<HeaderNoData> { R.layout.item_article_detail_title  }
            onBind(ItemBinder())
        }
    }

    private fun loadData() {
        viewModel.loadVideoWithRecommend()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : ActivityObserver<UserNetWorkBean<ZipVideoAndRecommend>>(activity, false) {
                override fun onSuccess(t: UserNetWorkBean<ZipVideoAndRecommend>) {
                    val data = t.userData

                    // The list is ordered: detail, then the optional header, then the
                    // recommendations.
                    val items = arrayListOf<Any?>()
                    items.add(data?.detail)

                    //中间添加一个文章标题数据对象，需要替换成图片+文字
                    if(!data?.recommend.isNullOrEmpty()) {
                        SpannableStringBuilder().apply {
                            append("为你推荐")
                            val txt = "<img/>"
                            // Converts 15dp to pixels; at density 2.0 that is 30px, and the bitmap
                            // below is scaled to 36x36 (30 * 1.2).
                            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f,
                                Utils.getApp().resources.displayMetrics).toInt()
                            val bitmap =
                                BitmapFactory.decodeResource(context!!.resources, R.drawable.ic_find_recommand)
                            val scalePic = Bitmap.createScaledBitmap(bitmap, (size * 1.2).toInt(), (size * 1.2).toInt(), true)
                            val span =
                                ImageSpan(context!!, scalePic, ImageSpan.ALIGN_CENTER)
                            // start is 4 after the four-character label, and appending the
                            // six-character placeholder makes the span cover 4 to 10, so the image
                            // is drawn in place of that text.
                            val start = this.length
                            append(txt)
                            setSpan(span, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            items.add(HeaderNoData(SpannedString(this)))
                        }
                        items.addAll(data?.recommend?: emptyList())
                    }

                    binding.page.addData(items)
                }

                override fun onFailure(e: ApiException) {
                    // On failure only the paging state is closed; items already shown stay in
                    // place.
                    binding.page.finishPaging()
                }
            })
    }

}

private class ViewTypeResolver : (FindVideo, Int) -> Int {
    override fun invoke(p1: FindVideo, p2: Int): Int {
        // A single FindVideo type maps to two layouts, chosen by its isDetail flag.
        return if(p1.isDetail) R.layout.item_video_detail else R.layout.item_find_video
    }
}

private class ItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The view type is the layout resource id returned by the type setup, so each branch
        // matches one of those ids and any other id binds nothing.
        when (holder.itemViewType) {
            R.layout.item_article_detail_title -> {
                val card = holder.getModelOrNull<HeaderNoData>() ?: return
                val binding = ArticleDetailTitleBinding.bind(holder.itemView)
                binding.tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Margins are converted from dp to pixels; at density 2.0, 28dp gives 56px on
                    // top and 5dp gives 10px below.
                    topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f,
                        Utils.getApp().resources.displayMetrics).toInt()
                    bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                        Utils.getApp().resources.displayMetrics).toInt()
                }
                binding.tvTitle.text = card.id
            }

            R.layout.item_find_video  -> {
                val binding = ItemFindVideoBinding.bind(holder.itemView)
                // If the holder's model is not a FindVideo, the row is left unbound instead of
                // failing.
                val card = holder.getModelOrNull<FindVideo>() ?: return
                binding.bindVideo(card, false)
            }

            R.layout.item_video_detail-> {
                val binding = VideoDetailItemBinding.bind(holder.itemView)
                val card = holder.getModelOrNull<FindVideo>() ?: return
                binding.bindVideoDetail(card)
            }
        }
    }
}
