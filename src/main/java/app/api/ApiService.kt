/*
 * Declares the app's HTTP endpoints as Retrofit-annotated methods, grouped by feature: video and
 * article search, likes and comments, car rankings, brands and models, orders and payment, login,
 * agents and customers, first-maintenance cards, car evaluations, messages, OCR and complaints.
 * ApiHolder gets one shared implementation through DebugSettings.Instance.create. Each method only
 * describes a request, and nothing is sent until the returned Observable is subscribed or the
 * returned Call is executed or enqueued. The Observable results fit the ActivityObserver and
 * LoadingObserver bases, which show the loading dialog and map errors.
 */
package app.api

import com.cyravan.bean.UpdateAPKItem
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.suncarshop.bean.BaseModel
import com.cyravan.suncarshop.bean.TempleCreditInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every method with an argument, except recognizeVehicleLicense, takes a single String and sends
 * it as the query parameter data. This holds on POST as well as GET, so the payload travels in the
 * URL and never in a request body, and the caller must build that string before the call. Where
 * data is nullable, Retrofit leaves a null value out of the URL entirely. queryOrder,
 * loginByPhone, sendSmsCode and getMsgList require a non-null string. Most results arrive as a raw
 * NetworkBean, which the caller reads according to the endpoint.
 */
interface ApiService {

    /**
     * 按关键字搜索视频
     */
    @POST("/h5/video/videoSearch")
    fun searchVideos(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 文章搜索
     */
    @POST("/h5/article/informationSearch")
    fun searchInformation(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 点赞
     */
    @POST("/h5/comment/doLike")
    fun doLike(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 取消点赞
     */
    @POST("/h5/comment/undoLike")
    fun undoLike(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 搜索评测
     */
    @POST("/h5/carEvaluation/carEvaluationSearch")
    fun searchCarEvaluations(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 搜索我的评测
     */
    @POST("/h5/carEvaluation/myCarEvaluationSearch")
    fun searchMyCarEvaluations(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 查询最近排行榜月份
     */
    @GET("/h5/carRank/getRecentRankMonth")
    fun getRecentRankMonth(): Observable<NetworkBean>

    /**
     * 查询车排行榜类型
     */
    @GET("/h5/carRank/getCarRankType")
    fun getCarRankTypes(): Observable<NetworkBean>

    /**
     * 查询车排行榜信息
     */
    @GET("/h5/carRank/getCarRankByType")
    fun getCarRankByType(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 查询排行榜分享信息
     */
    @GET("/h5/carRank/getCarRankShareInfo")
    fun getCarRankShareInfo(): Observable<NetworkBean>

    /**
     * 查询热门新闻资讯
     */
    @POST("/h5/article/getHotInformation")
    fun getHotInformation(): Observable<NetworkBean>

    /**
     * 查询新闻资讯详情
     */
    @POST("/h5/article/getInformationDetail")
    fun getInformationDetail(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 添加发现评论
     */
    @POST("/h5/comment/addDiscoveryComment")
    fun addDiscoveryComment(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 根据发现id 查询评论
     */
    @POST("/h5/comment/queryByDiscovery")
    fun queryCommentsByDiscovery(@Query("data") data: String?): Observable<NetworkBean>


    /**
     * 查询排行榜详情
     */
    @GET("/h5/carRank/getSeriesInfo")
    fun getRankSeriesInfo(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 根据排行榜车系id获取车型信息
     */
    @GET("/h5/carRank/getModelsBySeriesId")
    fun getModelsBySeriesId(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 询价
     */
    @POST("/h5/carRank/addInquiry")
    fun addInquiry(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 所有的品牌
     */
    @GET("/h5/carSpu/getCarBrand")
    fun getCarBrands(): Observable<NetworkBean>

    /**
     * 某品牌的车系
     */
    @GET("/h5/carSpu/getCarSeries")
    fun getCarSeries(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 车型列表
     */
    @GET("/h5/carSpu/getCarSpu")
    fun getCarSpu(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 车型基本信息详情
     */
    @GET("h5/carSpu/paramDetail")
    fun getParamDetail(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * 车型预约信息
     */
    @GET("h5/carSpu/buyInfo")
    fun getCarSpuBuyInfo(@Query("data") data: String?): Observable<NetworkBean>


    /**
     * Retrofit resolves a path that begins with a slash, like this one, from the root of the base
     * URL's host. A path without the slash, such as h5/carSpu/paramDetail or
     * api_m/customer/update, is appended to the base URL's own path. With a base URL ending in
     * /gw/, this call goes to /h5/carSpu/financeListBySku, but getParamDetail goes to
     * /gw/h5/carSpu/paramDetail. The two forms reach the same place only when the base URL has no
     * path, so adding or removing a leading slash can change the server a call reaches. This
     * endpoint is separate from getSkuFinances, which calls /h5/order/financesBySku.
     */
    @GET("/h5/carSpu/financeListBySku")
    fun getFinanceListBySku(@Query("data") data: String?): Observable<NetworkBean>

    //选择车型界面
    @POST("/h5/carSpu/indexPage")
    fun getCarSpuIndexPage(): Observable<NetworkBean>


    //选择车型点击查看详情
    @POST("/h5/carSpu/carSpuList")
    fun getCarSpuList(@Query("data") data: String?): Observable<NetworkBean>

    //门店经纬度
    @POST("/h5/store/getStoreLatLon")
    fun getStoreLatLon(@Query("data") data: String?): Observable<NetworkBean>

    //修改绑定状态
    @POST("/h5/customer/changeBindStatus")
    fun changeBindStatus(@Query("data") data: String?): Observable<NetworkBean>

    //注销
    @POST("h5/login/logout")
    fun logout(): Observable<NetworkBean>

    /**
     * 注销账号（删除账号）
     */
    @POST("api_m/customer/accountClear")
    fun accountClear(): Observable<NetworkBean>

    //代客下单查询
    @POST("h5/order/query")
    fun queryOrder(@Query("data") data: String): Observable<NetworkBean>

    //查询订单详情
    @POST("h5/order/detail")
    fun getOrderDetail(@Query("data") data: String?): Observable<NetworkBean>

    //获取省市
    @GET("/h5/agent/getIndexAreas")
    fun getIndexAreas(): Observable<NetworkBean>

    //根据省市查询门店
    @POST("/h5/store/getStoreByArea")
    fun getStoreByArea(@Query("data") data: String?): Observable<NetworkBean>

    //获取签名
    @GET("app/agent/cos/getTempCredential")
    fun getTempCredential(): Call<NetworkBean>

    //图片OCR
    @Multipart
    @POST("h5/order/getVehicleLicenseByOCR")
    fun recognizeVehicleLicense(@Part parts: List<MultipartBody.Part>): Observable<NetworkBean>

    //上传图片
    @POST("h5/order/uploadUserMaterial")
    fun uploadUserMaterial(@Query("data") data: String?): Observable<NetworkBean>

    //代客下单结束

    //登录
    @POST("h5/login/loginByPhone")
    fun loginByPhone(@Query("data") data: String): Observable<NetworkBean>

    //发送验证码
    @POST("h5/login/sendSmscode")
    fun sendSmsCode(@Query("data") data: String): Observable<NetworkBean>

    //我的客户
    @POST("/h5/agent/getAllCustomerCommentApp")
    fun getAllCustomerComments(@Query("data") data: String?): Observable<NetworkBean>

    //添加客户
    @POST("h5/agent/addCustomerApp")
    fun addCustomer(@Query("data") data: String?): Observable<NetworkBean>

    //添加客户评论
    @POST("/h5/agent/addCustomerCommentApp")
    fun addCustomerComment(@Query("data") data: String?): Observable<NetworkBean>

    //查询代理信息
    @GET("h5/agent/infoApp")
    fun getAgentInfo(@Query("data") data: String?): Observable<NetworkBean>

    //提现
    @GET("api_m/customer/withdraw")
    fun withdraw(): Observable<NetworkBean>

    //查询积分列表
    @POST("/h5/agent/getAgentScoreList")
    fun getAgentScoreList(@Query("data") data: String?): Observable<NetworkBean>

    //生成访客
    @POST("/h5/comment/generateVistor")
    fun generateVisitor(): Observable<NetworkBean>


    //评测目录
    @POST("/h5/carEvaluation/getCatalog")
    fun getCarEvaluationCatalog(@Query("data") data: String?): Observable<NetworkBean>

    //首保卡 - 身份校验
    @POST("/h5/firstMaintainCard/checkIdentity")
    fun checkIdentity(@Query("data") data: String?): Observable<NetworkBean>

    //首保卡 - 记录sku
    @POST("/h5/firstMaintainCard/recordSearch")
    fun recordSearch(@Query("data") data: String?): Observable<NetworkBean>

    //首保卡 - 提交申请
    @POST("/h5/firstMaintainCard/addSBKApply")
    fun addSbkApply(@Query("data") data: String?): Observable<NetworkBean>

    //首保卡 - 根据VIN获取车辆信息
    @POST("/h5/firstMaintainCard/getInfoByVin")
    fun getInfoByVin(@Query("data") data: String?): Observable<NetworkBean>


    //汽车评测 - 创建汽车评测
    @POST("/h5/carEvaluation/carEvaluationCreate")
    fun createCarEvaluation(@Query("data") data: String?): Observable<NetworkBean>

    //汽车评测 - 获取我赞过的
    @POST("/h5/carEvaluation/myLikedPage")
    fun getMyLikedPage(@Query("data") data: String?): Observable<NetworkBean>

    //汽车评测 - 获取我评论的
    @POST("/h5/carEvaluation/myReplyPage")
    fun getMyReplyPage(@Query("data") data: String?): Observable<NetworkBean>

    //汽车评测 - 获取我赞过和评论的数量
    @POST("/h5/carEvaluation/myLikedAndReplyNum")
    fun getMyLikedAndReplyCount(): Observable<NetworkBean>

    //汽车评测 - 查询详情
    @POST("/h5/carEvaluation/getCarEvaluationDetail")
    fun getCarEvaluationDetail(@Query("data") data: String?): Observable<NetworkBean>


    //用户信息 - 更新用户信息
    @POST("api_m/customer/update")
    fun updateCustomer(@Query("data") data: String?): Observable<NetworkBean>

    //用户信息 - 查询信息
    @GET("api_m/customer/getCustomerInfoShort")
    fun getCustomerInfo(@Query("data") data: String?): Observable<NetworkBean>

    //消息中心 - 查询数量
    @POST("/h5/notice/getUnreadNum")
    fun getUnreadNoticeCount(): Observable<NetworkBean>

    //消息中心 - 查询消息
    @GET("api_m/customer/msgList")
    fun getMsgList(@Query("data") data: String): Observable<NetworkBean>

    //消息中心 - 标记已读
    @GET("api_m/customer/readMsg")
    fun markMsgRead(@Query("data") data: String?): Observable<NetworkBean>

    //识别营业执照
    @POST("/h5/thirdParty/BizLicenseOCRImgUrl")
    fun recognizeBizLicense(@Query("data") data: String?): Observable<NetworkBean>

    //用户注册 - 识别身份证
    @POST("/h5/thirdParty/IdCardOCRImgUrl")
    fun recognizeIdCard(@Query("data") data: String?): Observable<NetworkBean>

    //探索 - 获取条信
    @POST("/h5/discovery/getBarData")
    fun getBarData(@Query("data") data: String?): Observable<NetworkBean>

    //探索 - 点赞或者取消
    @POST("/h5/discovery/like/change")
    fun changeDiscoveryLike(@Query("data") data: String?): Observable<NetworkBean>

    //获取新版本
    @Headers(value = ["serverType: 2"])
    @GET("invite/getNewAppForSunCar?type=Android")
    fun getNewAppVersion(): Observable<BaseModel<UpdateAPKItem>>

    //获取cos签名相关信息
    @GET("h5/agent/cos/getTempCredential")
    fun getAgentTempCredential(): Call<BaseModel<TempleCreditInfo>>

    //视频详情查询
    @POST("/h5/video/getVideoDetail")
    fun getVideoDetail(@Query("data") data: String?): Observable<NetworkBean>

    //下单相关
    @POST("/api_m/order/create")
    fun createOrder(@Query("data") data: String?): Observable<NetworkBean>

    //获取预支付单号
    @POST("api_m/order/getPrePayId")
    fun getPrePayId(@Query("data") data: String?): Observable<NetworkBean>

    //查询订单是否支付了
    @POST("/h5/order/queryOrderPayed")
    fun queryOrderPayed(@Query("data") data: String?): Observable<NetworkBean>

    //查询访问记录
    @GET("/h5/store/getAccessLog")
    fun getAccessLog(@Query("data") data: String?): Observable<NetworkBean>

    //投诉
    @POST("/h5/tousu/list")
    fun getComplaintList(@Query("data") data: String?): Observable<NetworkBean>

    //取消订单
    @POST("h5/order/cancelOrder")
    fun cancelOrder(@Query("data") data: String?): Observable<NetworkBean>

    //sku相关金融方案
    @GET("/h5/order/financesBySku")
    fun getSkuFinances(@Query("data") data: String?): Observable<NetworkBean>

    /**
     * This path is relative, h5/tousu/detail, while getComplaintList and getSucceededComplaints
     * use /h5/tousu/... with a leading slash. All three share one prefix only under the base-URL
     * rule described at getFinanceListBySku. cancelOrder, getOrderDetail, queryOrder, logout and
     * the login calls also use the relative form, and the api_m/customer paths are relative too.
     */
    @POST("h5/tousu/detail")
    fun getComplaintDetail(@Query("data") data: String?): Observable<NetworkBean>

    @POST("/h5/tousu/listSucceeded")
    fun getSucceededComplaints(): Observable<NetworkBean>
}
