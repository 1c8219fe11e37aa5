/*
 * Collects a customer's details for a vehicle application and submits them. The form is filled
 * from the application held by PersonInfoViewModel. The user can switch between personal and
 * company customers, upload certificate photos and add extra pictures. Everything is validated
 * before a confirmation dialog opens. Typed names and ID numbers are stored in the view model per
 * customer type, while photo URLs live in the PicUploadView slots and in the view model's
 * otherPics list. Confirming calls submit, which either shows the server's confirmation dialog and
 * resubmits, or opens FillInPerInfoResultActivity.
 */
package com.cyravan.suncarshop.ui.card.personInfo

import com.cyravan.common.utils.compressFile
import com.cyravan.common.utils.compressFiles
import com.cyravan.common.utils.previewImage
import com.cyravan.common.utils.previewImages
import com.cyravan.common.utils.selectImagesFromActivity
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ImageLoader
import com.cyravan.common.utils.PermissionManager
import com.cyravan.common.utils.appendColored
import com.cyravan.common.utils.UploadReq
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.isValidIndex
import com.cyravan.common.utils.showToast
import com.cyravan.cusviews.views.PicUploadView
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.ApplyInfo
import com.cyravan.suncarshop.bean.BeanDialog
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.CompanyIdCardIdentify
import com.cyravan.suncarshop.bean.IDCardIdentify
import com.cyravan.suncarshop.ui.base.BaseToolbarBgActivity
import com.cyravan.suncarshop.ui.common.pickadapter.PicUploadAdapter
import com.hjq.permissions.OnPermissionCallback
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.suncars.suncar.R
import app.databinding2.ActivityPersonInfoFillInBinding
import app.databinding2.DialogCardInfoConfirmBinding
import exception.ApiException
import app.api.ActivityObserver
import org.joda.time.DateTime
import rx.bindLifecycle

class FillInPersonInfoActivity : BaseToolbarBgActivity<ActivityPersonInfoFillInBinding>() {

    /**
     * Caps the extra-picture grid: 5 for a special series, 9 otherwise. pickOtherPics subtracts
     * the pictures already shown, so with 9 allowed and 3 present the picker is asked for at most
     * 6.
     */
    private fun maxPics(): Int {
        return if (viewModel.isSpecialSerial) 5 else 9
    }

    /**
     * Holds the page state: the application being edited, the customer type, the typed names and
     * numbers, and the otherPics list that the picture grid is built from.
     */
    private val viewModel: PersonInfoViewModel by viewModels()
    /**
     * Registered as a lifecycle observer in onCreate; both permission flows on this page go
     * through this one instance.
     */
    private val permissionManager = PermissionManager()

    /**
     * Created in initView, so fillApplyInfo and the picker callbacks must run after it, or the
     * lateinit access throws.
     */
    private lateinit var picAdapter: PicUploadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarWithBg("个人资料填写")
        // Loaded before the views are built, since initView reads isSpecialSerial through maxPics
        // and fillApplyInfo reads applyInfo.
        viewModel.loadFromIntent(intent)
        // initView must run before fillApplyInfo: it creates picAdapter and registers the
        // radio-group listener and the personalCustomer observer that the fill step writes
        // through.
        initView()
        fillApplyInfo()
        lifecycle.addObserver(permissionManager)
    }

    override fun initView() {
        binding.ivVehLicence.onThrottleClick {
            previewImage(this@FillInPersonInfoActivity, viewModel.applyInfo?.license)
        }

        //输入项随是否个人客户切换
        viewModel.personalCustomer.observe(this) { b ->
            applyInputsAndRadio(b)
        }

        //客户姓名等输入框監聽改变
        binding.inputName.doAfterChange = {
            if (viewModel.personalCustomer.value == true) {
                // Each customer type keeps its own name. Text typed in company mode goes to
                // companyName, so switching back to personal restores customerName through
                // applyInputsAndRadio.
                viewModel.customerName = it?.toString()
            } else {
                viewModel.companyName = it?.toString()
            }
        }

        //编辑身份证/统一信用代码变化监听
        binding.inputIDNO.doAfterChange = {
            if (viewModel.personalCustomer.value == true) {
                // Same split as the name field: the ID number and the unified credit code are
                // stored separately and restored when the type toggles.
                viewModel.customerIdNumber = it?.toString()
            } else {
                viewModel.companyUSCC = it?.toString()
            }
        }

        //客户类型修改
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setPersonalCustomer(checkedId == R.id.rb_person)
        }

        //需要必填提示的变红必填标识
        binding.inputOwnerPhone.textLeft = markRequired("车主手机号")
        binding.inputPlateNo.textLeft = markRequired("车牌号")
        binding.inputContact.textLeft = markRequired("收件联系人")
        binding.inputContactPhone.textLeft = markRequired("收件人手机号")
        binding.tvTitleAddr.text = markRequired("收件人详细地址")
        binding.tvTitleUpload.text = markRequired("上传资料")
        binding.tvTitType.text = markRequired("购车类型")

        //点击上传资料
        binding.uploadPicIdPositive.picView.let {
            // Each upload slot runs the permission-then-pick flow when choosing, and previews its
            // own URL when showing.
            bindPicView(it, this)
        }
        binding.uploadPicIdOppositive.picView.let {
            bindPicView(it, this)
        }
        binding.uploadPicCompanyIdPositive.picView.let {
            bindPicView(it, this)
        }

        //点击上传保险和小票
        binding.uploadPicInsure.picView.let {
            bindPicView(it, this)
        }
        binding.uploadPicBill.picView.let {
            bindPicView(it, this)
        }

        //点击特殊车型上传资料
        binding.uploadPicOtherCardBank.picView.let {
            bindPicView(it, this)
        }
        binding.uploadPicOtherContract.picView.let {
            bindPicView(it, this)
        }
        binding.uploadPicOtherPhoto.picView.let {
            bindPicView(it, this)
        }
        binding.uploadPicOtherRegisterBook.picView.let {
            bindPicView(it, this)
        }

        binding.btnConfirm.onThrottleClick { checkAndConfirm() }
        // Grid adapter for extra pictures. maxSize starts at maxPics(), and the item size is 72dp
        // converted to pixels for the current screen density.
        picAdapter = PicUploadAdapter(
            this, null, maxPics(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 72f, Utils.getApp().resources.displayMetrics
            ).toInt()
        )
        binding.recyclerAddPic.adapter = picAdapter
        binding.recyclerAddPic.layoutManager = GridLayoutManager(this, spanCount())
        // Adding a picture first requests camera and storage permissions; picking happens only
        // from the granted callback.
        picAdapter.onAddClick = {
            checkPermissionAndAdd()
        }
        picAdapter.onDeleteClick = {
            if (viewModel.otherPics.isValidIndex(it)) {
                // The adapter position is used directly as an index into otherPics, so removal
                // assumes both lists share the same order; isValidIndex guards against
                // out-of-range positions.
                viewModel.otherPics.removeAt(it!!)
            }
        }
        // Previews only the tapped picture; a null item, or one without a string URL, does
        // nothing.
        picAdapter.onShowAction = onShowAction@{
            (it ?: return@onShowAction).string?.let {
                previewImages(this, listOf(it))
            }
        }
    }

    /**
     * 设置选择图片和预览图片的动作
     */
    private fun bindPicView(d: PicUploadView, c: FillInPersonInfoActivity) {
        // The chosen picture is uploaded through pickSinglePic, and the result comes back into
        // this same view through UploadResultCallback.
        d.chooseAction = {
            c.checkPermissionAndChoose(d)
        }
        d.showAction = {
            previewImage(
                c, it?.string
            )
        }
    }

    /**
     * 根据申请单更新页面
     */
    private fun fillApplyInfo() {
        val info = viewModel.applyInfo
        // A missing application defaults to a personal customer, both here and for the radio
        // selection below.
        viewModel.setPersonalCustomer(info?.isPersonPurchaseType() ?: true)
        if (info == null || info.isPersonPurchaseType()) {
            // Checking a button can also fire the radio-group listener from initView, which sets
            // the same customer type again.
            binding.radioGroup.check(R.id.rb_person)
        } else {
            binding.radioGroup.check(R.id.rb_company)
        }
        binding.inputOwnerPhone.textRight = info?.ownerPhone
        binding.ivVehLicence.let {
            // Shows the licence image; 6dp converted to pixels is passed as the loader's extra
            // argument.
            ImageLoader.loadImage(
                it, info?.license, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Utils.getApp().resources.displayMetrics
                ).toInt()
            )
        }
        binding.inputPlateNo.textRight = info?.carLicenseNumber
        binding.inputContact.textRight = info?.expressContact
        binding.inputContactPhone.textRight = info?.expressPhone
        // A null address or remark becomes an empty string, which checkAndConfirm then treats as
        // missing or blank.
        binding.etAddress.text = info?.expressAddress ?: ""
        binding.etRemark.text = info?.remark ?: ""

        // Slots are seeded with already uploaded URLs, so a reopened application passes the photo
        // checks in checkAndConfirm without new uploads.
        binding.uploadPicIdPositive.picView.srcHttp = info?.idFrontPic
        binding.uploadPicIdOppositive.picView.srcHttp = info?.idBackPic
        binding.uploadPicCompanyIdPositive.picView.srcHttp = info?.businessLicensePic
        binding.uploadPicInsure.picView.srcHttp = info?.insurancePic
        binding.uploadPicBill.picView.srcHttp = info?.billPic
        binding.llSpecialSerial.visibility =
            if (viewModel.isSpecialSerial) View.VISIBLE else View.GONE

        // Special series keep four fixed extra pictures in otherPics positions 0 to 3, shown in
        // the bank card, register book, contract and photo slots; submit writes them back to the
        // same positions.
        if (viewModel.isSpecialSerial) {
            picAdapter.maxSize = (maxPics())
            binding.uploadPicOtherCardBank.picView.srcHttp = viewModel.getOtherPic(0)
            binding.uploadPicOtherRegisterBook.picView.srcHttp = viewModel.getOtherPic(1)
            binding.uploadPicOtherContract.picView.srcHttp = viewModel.getOtherPic(2)
            binding.uploadPicOtherPhoto.picView.srcHttp = viewModel.getOtherPic(3)
            // The grid is filled from otherPics in both branches.
            picAdapter.addAll(viewModel.otherPics)
        } else {
            picAdapter.addAll(viewModel.otherPics)
        }
    }

    /**
     * Shows the two ID-card slots for personal customers and the business-licence slot for
     * companies. It then relabels the shared name and ID inputs and loads the value stored for
     * that type.
     */
    private fun applyInputsAndRadio(personal: Boolean) {
        binding.uploadPicIdPositive.visibility = if (personal) View.VISIBLE else View.GONE
        binding.uploadPicIdOppositive.visibility = if (personal) View.VISIBLE else View.GONE
        binding.uploadPicCompanyIdPositive.visibility = if (personal) View.GONE else View.VISIBLE

        if (personal) {
            binding.inputName.textLeft = markRequired("姓名")
            binding.inputName.hint = "请输入姓名"
            binding.inputIDNO.hint = "请输入身份证号码"
            binding.inputIDNO.textLeft = markRequired("身份证号")
            binding.inputName.textRight = viewModel.customerName
            binding.inputIDNO.textRight = viewModel.customerIdNumber
        } else {
            binding.inputName.textLeft = markRequired("公司名称")
            binding.inputName.hint = "请输入公司名称"
            binding.inputIDNO.hint = "请输入企业代码"
            binding.inputIDNO.textLeft = markRequired("企业统一信用代码")
            binding.inputName.textRight = viewModel.companyName
            binding.inputIDNO.textRight = viewModel.companyUSCC
        }
    }

    /**
     * 需要标红的输入名称
     */
    private fun markRequired(text: CharSequence): SpannedString {
        // Appends a coloured asterisk through appendColored; every required label on the page is
        // built this way.
        return text.appendColored(
            "*", Color.parseColor(
                "#FFFF1A22"
            )
        )
    }

    /**
     * Both branches yield 4 columns.
     */
    private fun spanCount(): Int {
        val r = if (viewModel.isSpecialSerial) {
            4
        } else {
            4
        }
        return r
    }

    private fun checkPermissionAndAdd() {
        // Camera and storage access must both be granted. Only onGranted with all set continues
        // to picking, and onDenied does nothing.
        permissionManager.requestPermissions(
            this, permissions = arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), onPermissionCallback = object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, all: Boolean) {
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        pickOtherPics()
                    }
                }
            }
        )
    }

    /**
     * Uses the same permission pair as checkPermissionAndAdd but leads to a single-picture pick
     * for the given slot; a partial grant stops here.
     */
    private fun checkPermissionAndChoose(view: PicUploadView) {
        permissionManager.requestPermissions(
            this, permissions = arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), onPermissionCallback = OnPermissionCallback { _, all ->
                if (all) {
                    pickSinglePic(view)
                }
            }
        )
    }

    private fun pickOtherPics() {
        // A null adapter list counts as empty, so the full maxPics allowance is offered.
        val cur = picAdapter.data?.size ?: 0
        val max = maxPics()
        selectImagesFromActivity(this, max - cur) {
            // Only entries with a resolved real path are uploaded; the others are dropped.
            val urls = it?.mapNotNull { m ->
                m.realPath
            }
            uploadOtherPics(urls)
        }
    }

    private fun uploadOtherPics(list: List<String>?) {
        // An empty list, including one where every selection lacked a path, stops with a toast
        // before any progress dialog is shown.
        if (list == null || list.isEmpty()) {
            showToast("图片不存在")
            return
        }
        // Every picture in one batch goes to the same folder under ApplyImages, named by today's
        // date in yyyyMMdd form.
        val path = "ApplyImages/" + DateTime().toString("yyyyMMdd")
        val uploadList = ArrayList<UploadReq>(list.size)
        list.forEach {
            uploadList.add(UploadReq(it, path))
        }
        // The callback dismisses this dialog first, on success and on failure alike.
        AppProgressDialog.getInstance().showDialogWithoutMessage(this)
        compressFiles(this, uploadList) { results ->
            AppProgressDialog.getInstance().dismiss()
            // The batch counts as failed only when nothing succeeded; with partial success, the
            // failed pictures are left out without a message.
            if (results == null || results.successes.isNullOrEmpty()) {
                showToast("图片上传失败")
                return@compressFiles
            }

            // Successful URLs are appended to otherPics, with null or blank ones stored as empty
            // strings, while the adapter receives the raw remoteUrl; both grow by the same count.
            viewModel.otherPics.addAll(results.successes.map { item ->
                item.remoteUrl.let { u -> if (u.isNullOrBlank()) "" else u }
            })
            results.successes.forEach {
                picAdapter.addItem(it.remoteUrl)
            }
        }
    }

    /**
     * 校验输入后弹出确认框
     */
    private fun checkAndConfirm() {
        // A null customer type counts as personal. custType instead comes from the radio button (0
        // for personal, 1 for company) and is used only for the dialog's type label.
        val isPer = viewModel.personalCustomer.value ?: true
        val custType = if (binding.radioGroup.checkedRadioButtonId == R.id.rb_person) {
            0
        } else {
            1
        }
        // Values are read from the views rather than the view model, so prefilled text and
        // recognition results count.
        val name = binding.inputName.textRight?.toString()
        val idNo = binding.inputIDNO.textRight?.toString()
        val plateNo = binding.inputPlateNo.textRight?.toString()
        val ownerPhone = binding.inputOwnerPhone.textRight?.toString()
        val address = binding.etAddress.text.toString()
        val contact = binding.inputContact.textRight?.toString()
        val contactPhone = binding.inputContactPhone.textRight?.toString()
        val remark = binding.etRemark.text.toString()
        val idFront = binding.uploadPicIdPositive.picView.srcHttp
        val idReverse = binding.uploadPicIdOppositive.picView.srcHttp
        val idCompanyFront = binding.uploadPicCompanyIdPositive.picView.srcHttp
        val insure = binding.uploadPicInsure.picView.srcHttp
        val fee = binding.uploadPicBill.picView.srcHttp

        val applyInfo = viewModel.applyInfo
        val license = applyInfo?.license

        // Checks run in a fixed order and stop at the first failure with one toast: licence,
        // certificate photos, insurance policy, invoice, then the text fields.
        if (license.isNullOrBlank()) {
            showToast("行驶证为空")
            return
        }
        if (isPer) {
            if (idFront.isNullOrBlank() || idReverse.isNullOrBlank()) {
                showToast("请上传身份证正反面照片")
                return
            }
        } else {
            if (idCompanyFront.isNullOrBlank()) {
                showToast("请上传营业执照照片")
                return
            }
        }
        if (insure.isNullOrBlank()) {
            showToast("请上传交强险保单")
            return
        }
        if (fee.isNullOrBlank()) {
            showToast("请上传购车发票")
            return
        }
        if (name.isNullOrBlank()) {
            // A missing text field reuses that input's hint as the toast message.
            showToast(binding.inputName.hint?.toString())
            return
        }
        if (isPer) {
            // The name must equal the application's stored name exactly, with no trimming, so a
            // trailing space fails. A null stored name always fails because name is non-blank by
            // this point.
            if (viewModel.applyInfo?.customerName != name) {
                showToast("您输入的姓名与行驶证姓名不一致，请输入与行驶证一致的姓名")
                return
            }
        } else {
            if (viewModel.applyInfo?.companyName != name) {
                showToast("您输入的公司名称与行驶证公司名称不一致，请输入与行驶证一致的公司名称")
                return
            }
        }
        if (idNo.isNullOrBlank()) {
            showToast(binding.inputIDNO.hint?.toString())
            return
        }
        if (ownerPhone.isNullOrBlank()) {
            showToast(binding.inputOwnerPhone.hint?.toString())
            return
        }
        if (plateNo.isNullOrBlank()) {
            showToast(binding.inputPlateNo.hint?.toString())
            return
        }
        if (contact.isNullOrBlank()) {
            showToast(binding.inputContact.hint?.toString())
            return
        }
        if (contactPhone.isNullOrBlank()) {
            showToast(binding.inputContactPhone.hint?.toString())
            return
        }

        // The address must be 2 to 120 characters inclusive: "ab" passes, while a single character
        // or 121 characters shows the hint.
        if (address.isBlank() || address.length < 2 || address.length > 120) {
            showToast(binding.etAddress.hint?.toString())
            return
        }
        // The earlier blank checks smart-cast the strings to non-null for the dialog. It is 292dp
        // wide and not cancelable, so only its own buttons close it.
        CustomDialog.build(
            ConfirmInfoDialog(
                custType,
                isPer,
                name,
                idNo,
                ownerPhone,
                plateNo,
                address,
                contact,
                contactPhone,
                remark,
                this@FillInPersonInfoActivity,
                idFront,
                idReverse,
                idCompanyFront,
                insure,
                fee,
                license
            )
        ).setMaskColor(ContextCompat.getColor(this@FillInPersonInfoActivity, R.color.color_mask_4D))
            .setWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 292f, Utils.getApp().resources.displayMetrics
                ).toInt()
            ).setCancelable(false).show()
    }

    /**
     * 提交前确认信息的弹窗
     */
    class ConfirmInfoDialog(
        private val type: Int,
        private val isPersonal: Boolean,
        private val name: String,
        private val idNo: String,
        private val ownerPhone: String,
        private val plateNo: String,
        private val address: String,
        private val contact: String,
        private val contactPhone: String,
        private val remark: String,
        private val activity: FillInPersonInfoActivity,
        private val srcHttp: String?,
        private val srcHttp1: String?,
        private val srcHttp2: String?,
        private val srcHttp3: String?,
        private val srcHttp4: String?,
        private val license: String?,
    ) : OnBindView<CustomDialog>(R.layout.dialog_card_info_confirm) {

        /**
         * Fills a read-only summary from the values captured at validation time. srcHttp to
         * srcHttp4 are, in order, ID front, ID back, business licence, insurance policy and
         * invoice. Name and ID number are shown here but are not passed to submit.
         */
        override fun onBind(d: CustomDialog?, v: View?) {
            // A null view leaves the dialog unbound.
            val b = DialogCardInfoConfirmBinding.bind(v ?: return)

            // type is 0 for personal and 1 for company, as set in checkAndConfirm.
            b.inputType.textRight = ApplyInfo.typeDes(type)

            b.inputName.textLeft = if (isPersonal) "姓名" else "公司名称"
            b.inputName.textRight = name

            b.inputIdNo.textLeft = if (isPersonal) "身份证号" else "企业统一信用代码"
            b.inputIdNo.textRight = idNo

            b.inputOwnerPhone.textRight = ownerPhone
            b.inputPlateNo.textRight = plateNo
            b.inputAddress.textRight = address

            b.inputContact.textRight = contact
            b.inputContactPhone.textRight = contactPhone
            // A blank remark is displayed as 无, but the original text is still what gets
            // submitted.
            b.inputRemark.textRight =
                if (remark.isBlank()) {
                    "无"
                } else {
                    remark
                }

            b.btnCancel.onThrottleClick {
                d?.dismiss()
            }
            b.btnConfirm.onThrottleClick {
                // The dialog is dismissed before the request starts; any further confirmation
                // comes from the MessageDialog inside submit.
                d?.dismiss()
                submit(
                    activity,
                    plateNo,
                    contact,
                    contactPhone,
                    address,
                    remark,
                    srcHttp,
                    srcHttp1,
                    srcHttp2,
                    srcHttp3,
                    srcHttp4,
                    license,
                    ownerPhone
                )
            }
        }
    }

    companion object {

        /**
         * 提交申请信息，接口要求确认时弹窗确认后再次提交
         *
         * @param g                 当前页面
         * @param plateNo           车牌号
         * @param contact           收件联系人
         * @param contactPhone      收件人手机号
         * @param address           收件人详细地址
         * @param remark            备注
         * @param idPositive        身份证正面
         * @param idReverse         身份证反面
         * @param companyNaturePic  营业执照
         * @param handleCarInsure   交强险保单
         * @param carTransferFees   购车发票
         * @param license           行驶证
         * @param ownerPhone        车主手机号
         * @param process           是否为确认提示后的再次提交
         */
        fun submit(
            activity: FillInPersonInfoActivity,
            plateNo: String?,
            contact: String?,
            contactPhone: String?,
            address: String,
            remark: String,
            idPositive: String?,
            idReverse: String?,
            companyNaturePic: String?,
            handleCarInsure: String?,
            carTransferFees: String?,
            license: String?,
            ownerPhone: String?,
            process: Boolean = false
        ) {

            // For special series, the four extra slots are copied into otherPics positions 0 to 3
            // right before each request; a null srcHttp is passed through unchanged.
            if (activity.viewModel.isSpecialSerial) {
                val b = activity.binding
                b.uploadPicOtherCardBank.picView.srcHttp.let {
                    activity.viewModel.putOtherPic(0, it)
                }
                b.uploadPicOtherRegisterBook.picView.srcHttp.let {
                    activity.viewModel.putOtherPic(1, it)
                }
                b.uploadPicOtherContract.picView.srcHttp.let {
                    activity.viewModel.putOtherPic(2, it)
                }
                b.uploadPicOtherPhoto.picView.srcHttp.let {
                    activity.viewModel.putOtherPic(3, it)
                }
            }

            // process is false on the first call and true only when resubmitted from the server's
            // confirmation dialog.
            val request = activity.viewModel.submitApplication(
                plateNo,
                contact,
                contactPhone,
                address,
                remark,
                idPositive,
                idReverse,
                companyNaturePic,
                handleCarInsure,
                carTransferFees,
                license,
                ownerPhone,
                process
            )
            // The subscription is tied to the activity lifecycle through bindLifecycle.
            request.`as`(bindLifecycle(activity.lifecycle)).subscribe(object : ActivityObserver<UserNetWorkBean<BeanDialog>>(activity) {
                override fun onSuccess(t: UserNetWorkBean<BeanDialog>) {
                    val d = t.userData
                    // When the server sets needCheck, its title, content and button texts are
                    // shown. OK repeats the same submission with process true, and if the server
                    // asks again, another dialog appears.
                    if (d?.needCheck == true) {
                        MessageDialog.show(
                            d.title,
                            d.content,
                            d.confirmText,
                            d.cancelText
                        ).setOkTextInfo(TextInfo().setFontColor(Color.parseColor("#848C9E")))
                            .setOkButtonClickListener { dialog, v ->
                                submit(
                                    activity,
                                    plateNo,
                                    contact,
                                    contactPhone,
                                    address,
                                    remark,
                                    idPositive,
                                    idReverse,
                                    companyNaturePic,
                                    handleCarInsure,
                                    carTransferFees,
                                    license,
                                    ownerPhone,
                                    true
                                )
                                false
                            }
                            .setCancelButtonClickListener { dialog, v ->
                                dialog?.dismiss()
                                false
                            }
                    } else {
                        // Otherwise the result screen opens with a CarType built from the
                        // response's series and catalog fields; all of them are null when userData
                        // is null.
                        val carType = CarType(
                            seriesId = d?.seriesId,
                            catalogId = d?.catalogId,
                            catalogName = d?.catalogname
                        )
                        activity.startActivity(
                            Intent(
                                activity, FillInPerInfoResultActivity::class.java
                            ).putExtras(
                                bundleOf(
                                    "carType" to carType
                                )
                            )
                        )
                    }
                }

                override fun onFailure(e: ApiException) {
                    // Failures surface only as a toast with the exception message.
                    showToast(e.message)
                }
            })
        }
    }

    /**
     * 单张图片上传结果回调
     */
    class UploadResultCallback(
        private val picView: PicUploadView,
        private val activity: FillInPersonInfoActivity
    ) : Function2<String?, String?, Unit> {
        override fun invoke(
            p1: String?,
            p2: String?
        ) {
            // Runs when a single-picture upload started in pickSinglePic finishes, and closes the
            // progress dialog shown there. From its use, p1 is the uploaded URL, stored in the
            // slot only when non-blank, and p2 is a message shown as a toast.
            AppProgressDialog.getInstance().dismiss()
            if (p1?.isNotBlank() == true) {
                picView.srcHttp = p1
            }
            // Recognition is attempted even when p1 is blank; identifyPic returns early in that
            // case.
            activity.identifyPic(picView, p1)
            if (p2?.isNotBlank() == true) {
                showToast(p2)
            }
        }
    }

    private fun pickSinglePic(d: PicUploadView) {
        selectImagesFromActivity(this@FillInPersonInfoActivity) { s ->
            val p = s?.firstOrNull()
            // Only the first selected image is used; no selection or a missing path ends with a
            // toast.
            val path = p?.realPath
            if (path == null) {
                showToast("选择图片失败")
                return@selectImagesFromActivity
            }
            // The progress dialog stays up until UploadResultCallback runs.
            AppProgressDialog.getInstance().showDialogWithoutMessage(this@FillInPersonInfoActivity)
            compressFile(
                this@FillInPersonInfoActivity,
                path,
                "ApplyImages",
                callback = UploadResultCallback(d, this@FillInPersonInfoActivity)
            )
        }
    }

    /**
     * 证件照片上传后识别信息并填入
     */
    private fun identifyPic(view: PicUploadView, result: String?) {
        // Uploads are matched to recognition by the id of the slot's parent view. Only the ID-card
        // front and business-licence slots are recognised; any other slot is ignored.
        if (result.isNullOrBlank()) return
        val parent = view.parent
        if (parent is View) {
            when (parent.id) {
                R.id.upload_pic_id_positive -> {
                    viewModel.recognizeIdCard(result).`as`(bindLifecycle(lifecycle)).subscribe(object :
                            ActivityObserver<UserNetWorkBean<IDCardIdentify>>(this, true) {

                        override fun onSuccess(t: UserNetWorkBean<IDCardIdentify>) {
                            // The recognised name and number overwrite whatever the user typed.
                            binding.inputName.textRight = t.userData?.name
                            binding.inputIDNO.textRight = t.userData?.idNo
                        }

                        override fun onFailure(e: ApiException) {
                            showToast(e.message)
                        }
                    })
                }

                R.id.upload_pic_company_id_positive -> {
                    viewModel.recognizeCompanyIdCard(result).`as`(bindLifecycle(lifecycle)).subscribe(object :
                            ActivityObserver<UserNetWorkBean<CompanyIdCardIdentify>>(this, true) {

                        override fun onSuccess(t: UserNetWorkBean<CompanyIdCardIdentify>) {
                            // For companies, the recognised certificate number fills the
                            // credit-code field.
                            binding.inputName.textRight = t.userData?.name
                            binding.inputIDNO.textRight = t.userData?.certNo
                        }

                        override fun onFailure(e: ApiException) {
                            showToast(e.message)
                        }
                    })
                }
            }
        }
    }
}
