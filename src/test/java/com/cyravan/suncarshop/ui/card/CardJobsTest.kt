/*
 * Drives the first-service-card application under Robolectric, screen by screen: history, licence
 * photo, identity check, personal data, company buyer and result. Each test builds its activity
 * either from an Intent that a real start recorded or from one shaped as the app's entry point
 * shapes it. tap sleeps past the click throttle and idles the looper. started skips the picker's
 * starts to find the next screen. personInfo fetches the server's getInfoByVin reply itself, so
 * the data screen gets the extras its check would pass.
 */
package com.cyravan.suncarshop.ui.card

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.api.ApiHolder
import app.databinding2.DialogCardInfoConfirmBinding
import app.databinding2.DialogConfirmBinding
import app.databinding2.DialogInputBinding
import app.databinding2.ItemCardApplyHistoryBinding
import app.net.ObjectDecryptMapper
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.CarType
import com.cyravan.suncarshop.bean.CardApplyInfo
import com.cyravan.suncarshop.bean.DriverOCRDataInfoNullable
import com.cyravan.suncarshop.bean.DriverOCRInfoNullable
import com.cyravan.suncarshop.ui.card.apply.CardApplyActivity
import com.cyravan.suncarshop.ui.card.apply.IdentifyInfoActivity
import com.cyravan.suncarshop.ui.card.history.CardApplyHistoryActivity
import com.cyravan.suncarshop.ui.card.personInfo.FillInPerInfoResultActivity
import com.cyravan.suncarshop.ui.card.personInfo.FillInPersonInfoActivity
import com.cyravan.suncarshop.ui.carComment.CarCommentPublishActivity
import com.cyravan.suncarshop.ui.customview.PicUploadViewWithTit
import com.cyravan.suncarshop.ui.mine.idleUntil
import com.cyravan.suncarshop.ui.mine.latestToastText
import com.cyravan.suncarshop.ui.mine.standInLogin
import com.dylanc.longan.LonganInitializer
import com.kongzue.dialogx.DialogX
import com.suncars.suncar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper.getMainLooper
import org.joda.time.DateTime

/** The first-service-card application: each screen started as the app starts it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CardJobsTest {

    @Test
    fun historyListsTheUsersApplicationsWithStatusNumbersAndRejection() {
        loginWithUserInfo()
        val app = RuntimeEnvironment.getApplication()
        // as the application screen's "申请记录" opens it
        val act = Robolectric.buildActivity(CardApplyHistoryActivity::class.java,
            Intent(app, CardApplyHistoryActivity::class.java).putExtras(bundleOf())).setup().get()
        val recycler = act.binding.recycler
        val adapter = recycler.adapter!!
        // At least two rows are needed: one approved and one rejected application.
        idleUntil { adapter.itemCount >= 2 }
        // each row bound as the list binds it when scrolled into view
        val rows = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(recycler, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
                .let { ItemCardApplyHistoryBinding.bind(it.itemView) }
        }
        // An approved row shows the VIN, the delivery number and the activation number, and keeps
        // the rejection reason hidden.
        val approved = rows.first { it.tvStatus.text.toString() == "已通过" }
        assertEquals("LSVNV2182N2000009", approved.inputVin.textRight.toString())
        assertEquals("SF1234567890", approved.inputDeliveryNO.textRight.toString())
        assertEquals("ACT-2026-0001", approved.inputActiveNO.textRight.toString())
        assertFalse(approved.tvRejectReason.isVisible)
        val rejected = rows.first { it.tvStatus.text.toString() == "已驳回" }
        assertTrue(rejected.tvRejectReason.isVisible)
        // The reason is shown after its label on a new line.
        assertEquals("驳回原因：\n购车发票照片不清晰", rejected.tvRejectReason.text.toString())
        // A rejected row hides the activation number.
        assertFalse(rejected.inputActiveNO.isVisible)
    }

    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    // what the app's process start does: Longan tracks the activity stack (topActivity, finishToActivity)
    private val longan = Robolectric.setupContentProvider(LonganInitializer::class.java)

    /** Logged in, photos allowed, uploads going to the COS stand-in. */
    private fun ready() = standInLogin().also {
        // trimEnd drops the base URL's trailing slash before it becomes the upload endpoint.
        System.setProperty("cos.endpoint", it.baseUrl().trimEnd('/'))
        App.instance.initAfterPrivacyGranted()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Searches the window's decor view, so views of dialogs attached to this window are found too.
     * Returns null while nothing with that id is shown.
     */
    private fun Activity.shown(id: Int): View? = window.decorView.findViewById(id)

    /** A tap past the 500 ms (wall clock) throttle of the app's click listeners. */
    private fun tap(v: View) {
        // 510 ms clears the 500 ms throttle with 10 ms to spare, and the idle afterwards runs what
        // the click posted.
        Thread.sleep(510)
        v.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The next start of cls (the picture picker's starts passed over). */
    private fun Activity.started(cls: Class<*>): Intent {
        // Several starts can be queued, and nextStartedActivity removes each Intent it returns.
        var found: Intent? = null
        idleUntil {
            // Pops Intents until one matches cls; break leaves the loop when the queue is empty,
            // and idleUntil then retries. For example, a queue of picker then IdentifyInfoActivity
            // drops the picker and keeps the second.
            while (found == null) found = (shadowOf(this).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /**
     * Issue date 2022-05-02. The plate-like value is 京A plus the VIN's last five characters, so
     * LSVNV2182N2000002 gives 京A00002. Passing null for registerDate leaves that field empty.
     */
    private fun licence(vin: String, owner: String, registerDate: String? = "2022-05-01") =
        DriverOCRDataInfoNullable(null, "E$vin", "2022-05-02", null, owner, "京A" + vin.takeLast(5), registerDate, null, null, null, vin)

    @Test
    fun applyUploadsTheLicencePhotoAndOpensTheRecognisedFields() {
        ready()
        // as the mine tab's card entry opens it
        val act = Robolectric.buildActivity(CardApplyActivity::class.java, Intent(app, CardApplyActivity::class.java)).setup().get()
        // the "?" explains the licence photo; its button closes the explanation
        DialogX.init(app)
        tap(act.binding.ivQstMark)
        idleUntil { act.shown(R.id.btn_know) != null }
        tap(act.shown(R.id.btn_know)!!)
        idleUntil { act.shown(R.id.btn_know) == null }
        assertNull(act.shown(R.id.btn_know))
        readyPicker()
        act.binding.btnTakePhoto.performClick()
        // The picked image carries the values that the recognised licence fields are checked
        // against below.
        pick(textPng("licence", "vin" to "LSVNV2182N2000001", "owner" to "张三", "plate_no" to "京A00001"))
        // The next screen gets the recognised licence as a parcelable under DRIVER_ORC.
        val next = act.started(IdentifyInfoActivity::class.java)
        val ocr = next.getParcelableExtra<DriverOCRInfoNullable>("DRIVER_ORC")!!
        assertEquals("张三", ocr.data!!.owner)
        assertEquals("LSVNV2182N2000001", ocr.data!!.vin)
        // fullUrl pointing into the upload path shows the photo was uploaded before the screen
        // opened.
        assertTrue(ocr.fullUrl!!.contains("/cos/"))
    }

    @Test
    fun checkingAClaimedCarAsksForTheOwnersIdNumberThenGoesOn() {
        val server = ready()
        // The register date is null here, so only the picker can fill it.
        val ocr = DriverOCRInfoNullable(null, licence("LSVNV2182N2000002", "李四", null), server.baseUrl() + "cos/l.png", null)
        val act = Robolectric.buildActivity(IdentifyInfoActivity::class.java,
            Intent(app, IdentifyInfoActivity::class.java).putExtras(bundleOf("DRIVER_ORC" to ocr))).setup().get()
        // the register date's picker fills the register date, not the issue date
        act.binding.inputRegisterDate.performClick()
        // Accepting the picker unchanged sets today's date.
        tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Today in yyyy-MM-dd lands in the register field, while the issue date keeps the
        // licence's value.
        assertEquals(DateTime().toString("yyyy-MM-dd"), act.binding.inputRegisterDate.textRight.toString())
        assertEquals("2022-05-02", act.binding.inputIssueDate.textRight.toString())

        // Confirming a claimed car first shows a message dialog; its confirm then opens the
        // ID-number input.
        tap(act.binding.btnConfirm)
        idleUntil { act.shown(R.id.tv_msg) != null }
        tap(DialogConfirmBinding.bind(act.shown(R.id.tv_msg)!!.parent as View).btns.btnConfirm)
        idleUntil { act.shown(R.id.et_input) != null }
        // The input's grandparent is the root of the dialog's layout.
        val check = DialogInputBinding.bind(act.shown(R.id.et_input)!!.parent.parent as View)
        assertFalse(check.tvWarnMsg.isVisible)
        check.etInput.setText("110101199003071234") // another car's owner: refused
        tap(check.btns.btnConfirm)
        idleUntil { check.tvWarnMsg.isVisible }
        assertTrue(check.tvWarnMsg.isVisible)
        // An accepted ID number closes the input dialog, and the next confirm goes on to the
        // personal data screen.
        check.etInput.setText("310101198805052345")
        tap(check.btns.btnConfirm)
        idleUntil { act.shown(R.id.et_input) == null }
        tap(act.binding.btnConfirm)
        val next = act.started(FillInPersonInfoActivity::class.java)
        // The personal data screen receives the licence's VIN.
        assertEquals("LSVNV2182N2000002", next.getStringExtra("VIN"))
    }

    /** The personal data screen for the licence (vin, owner), with the stand-in's answer to its check, as that check opens it. */
    private fun personInfo(vin: String, owner: String): FillInPersonInfoActivity {
        val server = ready()
        val l = licence(vin, owner)
        // Sends the licence fields as Base64 JSON, the same check the identify screen runs, and
        // decrypts the reply into CardApplyInfo.
        val reply = ApiHolder.api.getInfoByVin(mapOf("plate_no" to l.plate_no, "register_date" to l.register_date,
            "issue_date" to l.issue_date, "owner" to owner, "vin" to vin, "license_pic" to server.baseUrl() + "cos/l.png",
            "engine_no" to l.engine_no).toJsonBase64()).map(ObjectDecryptMapper(CardApplyInfo::class.java)).blockingFirst().userData!!
        // The reply's applyInfo and isSpecialSerial, plus the VIN, become the extras; the key
        // "APPLY INFO" contains a space.
        return Robolectric.buildActivity(FillInPersonInfoActivity::class.java, Intent(app, FillInPersonInfoActivity::class.java)
            .putExtras(bundleOf("APPLY INFO" to reply.applyInfo, "isSpecialSerial" to reply.isSpecialSerial, "VIN" to vin))).setup().get()
    }

    /** Picks photo for the slot; done once it reached the COS stand-in. */
    private fun upload(slot: PicUploadViewWithTit, photo: java.io.File) {
        readyPicker()
        // Tapping the slot's image child opens the picker for that slot.
        slot.picView.findViewById<View>(R.id.img)!!.performClick()
        pick(photo)
        // srcHttp is set once the upload has answered.
        idleUntil { slot.picView.srcHttp != null }
    }

    @Test
    fun personalDataUploadsRecognisesChecksTheNameAndSubmitsTwice() {
        val act = personInfo("LSVNV2182N2000001", "张三")
        val b = act.binding
        // Taps confirm and, when a text is given, checks the toast that the tap produced.
        fun confirm(toast: String?) {
            tap(b.btnConfirm)
            if (toast != null) assertEquals(toast, latestToastText())
        }
        // With no photos, the first refusal asks for both sides of the ID.
        confirm("请上传身份证正反面照片")
        val photos = listOf(b.uploadPicIdPositive to textPng("idcard", "name" to "李四", "idNo" to "110101199003071234"),
            b.uploadPicIdOppositive to textPng("back"), b.uploadPicInsure to textPng("policy"), b.uploadPicBill to textPng("bill"))
        // Fills the ID front, ID back, insurance policy and bill slots, in that order.
        for ((slot, photo) in photos) upload(slot, photo)
        idleUntil { b.inputIDNO.textRight.toString() == "110101199003071234" }
        assertEquals("李四", b.inputName.textRight.toString()) // read from the uploaded ID picture
        b.inputContactPhone.textRight = "13800000001"
        b.etAddress.text = "北京市朝阳区示例路1号"
        // 李四 from the ID photo differs from the licence owner 张三, so confirm is refused.
        confirm("您输入的姓名与行驶证姓名不一致，请输入与行驶证一致的姓名")
        b.inputName.textRight = "张三"
        confirm("请输入收件联系人") // the blank contact field's hint
        b.inputContact.textRight = "张三"
        // Submits twice with the same data. The second round must answer the server's replace
        // question before moving on.
        repeat(2) { round ->
            confirm(null)
            idleUntil { act.shown(R.id.input_type) != null }
            // The confirm dialog that summarises the entries must be accepted before the request
            // is sent.
            tap(DialogCardInfoConfirmBinding.bind(act.shown(R.id.input_type)!!.parent as View).btnConfirm)
            // the second time the stand-in asks whether to replace the pending application
            if (round == 1) {
                idleUntil { act.window.decorView.withText("确定") != null }
                tap(act.window.decorView.withText("确定")!!)
            }
            val next = act.started(FillInPerInfoResultActivity::class.java)
            // The result screen gets the car type from the server's reply, with catalog 1001.
            assertEquals("1001", next.getParcelableExtra<CarType>("carType")!!.catalogId)
        }
    }

    @Test
    fun companyBuyerGivesTheBusinessLicenceWhoseNameAndCodeAreRead() {
        val act = personInfo("LSVNV2182N2000003", "示例科技有限公司")
        val b = act.binding
        // Choosing company swaps the ID photo slots for the business licence slot.
        tap(b.rbCompany)
        assertTrue(b.uploadPicCompanyIdPositive.isVisible)
        assertFalse(b.uploadPicIdPositive.isVisible)
        upload(b.uploadPicCompanyIdPositive, textPng("bizlicence", "name" to "示例科技有限公司", "certNo" to "91110000MA01ABCD2X"))
        // The credit code read from the business licence fills the ID number field.
        idleUntil { b.inputIDNO.textRight.toString() == "91110000MA01ABCD2X" }
        assertEquals("示例科技有限公司", b.inputName.textRight.toString())
        tap(b.btnConfirm)
        // The next refusal is about the insurance policy, so the ID photos are no longer asked
        // for.
        assertEquals("请上传交强险保单", latestToastText()) // the business licence stands for the ID photos
    }

    @Test
    fun resultOpensTheReviewOfTheCarAndBackReturnsToTheApplication() {
        standInLogin()
        // The application screen is built first so it sits below the result screen in Longan's
        // activity stack.
        val apply = Robolectric.buildActivity(CardApplyActivity::class.java).setup().get()
        val carType = CarType(seriesId = "101", catalogId = "1001", catalogName = "示例车系 2022款 1.5T 舒适版")
        val act = Robolectric.buildActivity(FillInPerInfoResultActivity::class.java,
            Intent(app, FillInPerInfoResultActivity::class.java).putExtras(bundleOf("carType" to carType))).setup().get()
        tap(act.binding.btnToCarcomment)
        val next = act.started(CarCommentPublishActivity::class.java)
        // The car type passed to the result screen is forwarded unchanged to the publish screen.
        assertEquals(carType, next.getParcelableExtra<CarType>("CAR_TYPE"))
        // Back finishes only the result screen; the application screen underneath stays open.
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)
        assertFalse(apply.isFinishing)
    }
}
