package com.cyravan.cusviews.views.picker

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.databinding.PickerLayoutBinding
import java.util.Calendar

/**
 * Date (and time) picker dialog over picker_layout: wheels for year, month, day, hour and minute,
 * each with its unit label. type 1 picks a date only (the hour and minute wheels are hidden);
 * any other type also picks the time. setShowYear/Month/Day/Time choose whether the unit label
 * beside those wheels is shown. setDate opens the dialog at the given moment; "确定" hands the
 * picked moment (epoch millis) to onPicked.
 */
class DatePickerDialog(
    context: Context,
    private val type: Int,
    time: Long,
    private val onPicked: (Long) -> Unit
) {
    private val binding = PickerLayoutBinding.inflate(LayoutInflater.from(context))
    private val calendar = Calendar.getInstance().apply { timeInMillis = time }
    private var firstYear = 1970
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(binding.root)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ -> onPicked(calendar.timeInMillis) }
        .create()

    init {
        binding.textOne.text = "年"
        binding.textTwo.text = "月"
        binding.textThree.text = "日"
        binding.textFour.text = "时"
        binding.textFive.text = "分"
        val dateOnly = type == 1
        binding.pickerFour.isVisible = !dateOnly
        binding.pickerFive.isVisible = !dateOnly
        binding.textFour.isVisible = !dateOnly
        binding.textFive.isVisible = !dateOnly
        binding.pickerOne.onSelect = { set(Calendar.YEAR, firstYear + it) }
        binding.pickerTwo.onSelect = { set(Calendar.MONTH, it) }
        binding.pickerThree.onSelect = { set(Calendar.DAY_OF_MONTH, it + 1) }
        binding.pickerFour.onSelect = { set(Calendar.HOUR_OF_DAY, it) }
        binding.pickerFive.onSelect = { set(Calendar.MINUTE, it) }
        fill()
    }

    fun setShowYear(show: Boolean) {
        binding.textOne.isVisible = show
    }

    fun setShowMonth(show: Boolean) {
        binding.textTwo.isVisible = show
    }

    fun setShowDay(show: Boolean) {
        binding.textThree.isVisible = show
    }

    fun setShowTime(show: Boolean) {
        binding.textFour.isVisible = show && type != 1
        binding.textFive.isVisible = show && type != 1
    }

    /** Sets the wheels to millis and shows the dialog. */
    fun setDate(millis: Long) {
        calendar.timeInMillis = millis
        fill()
        dialog.show()
    }

    /** One wheel moved: a day past the new month's end is pulled back to its last day. */
    private fun set(field: Int, value: Int) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(field, value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            calendar.set(field, value)
        }
        fill()
    }

    private fun fill() {
        val year = calendar.get(Calendar.YEAR)
        val lastYear = maxOf(Calendar.getInstance().get(Calendar.YEAR), year)
        firstYear = minOf(1970, year)
        binding.pickerOne.setData((firstYear..lastYear).map { "$it" }, year - firstYear)
        binding.pickerTwo.setData((1..12).map { "%02d".format(it) }, calendar.get(Calendar.MONTH))
        binding.pickerThree.setData(
            (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "%02d".format(it) },
            calendar.get(Calendar.DAY_OF_MONTH) - 1
        )
        binding.pickerFour.setData((0..23).map { "%02d".format(it) }, calendar.get(Calendar.HOUR_OF_DAY))
        binding.pickerFive.setData((0..59).map { "%02d".format(it) }, calendar.get(Calendar.MINUTE))
    }
}
