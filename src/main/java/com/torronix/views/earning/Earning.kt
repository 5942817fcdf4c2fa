/*
 * Shows earnings as a bar chart above a paged list, with a spinner choosing the yearly, monthly or
 * weekly view. onViewCreated gives the view model a reference to this fragment, binds the layout,
 * sets up the chart once, wires the listeners and locks the navigation drawer. Picking a spinner
 * item clears the list, asks the view model for chart data and restarts paging at page 1.
 * Scrolling to the bottom asks for the next page while no load is running and pages remain.
 * setData rebuilds the chart's single bar dataset from a BarChartData, filling in the last five
 * years when the type is yearly.
 */
package com.torronix.views.earning

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.charting.MyMarkerView
import com.torronix.charting.components.XAxis
import com.torronix.charting.components.YAxis
import com.torronix.charting.data.BarDataSet
import com.torronix.charting.data.BarEntry
import com.torronix.charting.formatter.ValueFormatter
import com.torronix.charting.listener.OnChartValueSelectedListener
import com.torronix.databinding.EarningBinding
import com.torronix.models.BarChartData
import com.torronix.models.BarChartYearData
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class Earning : Hilt_Earning(R.layout.earning) {

    private val viewModel: EarningVM by viewModels()

    private lateinit var binding: EarningBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets this fragment before the binding exists, so it must not touch the
        // view until onViewCreated has finished.
        viewModel.earnings = this
        binding = EarningBinding.bind(view)
        binding.vm = viewModel
        initChart()
        clickListeners()
        AppController.navListener?.isLockDrawer(true)

    }

    private fun initChart() {
        binding.barChart.setViewPortOffsets(90f, 50f, 90f, 100f);
        binding.barChart.setBackgroundColor(resources.getColor(R.color.white));
        binding.barChart.setNoDataTextColor(resources.getColor(R.color.cyanea_primary_reference))
        binding.barChart.description.isEnabled = false
        binding.barChart.setDragEnabled(false)
        binding.barChart.setScaleEnabled(false)
        binding.barChart.setPinchZoom(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setMaxHighlightDistance(200f)
        // Despite the names, y holds the right axis and x the left axis; both have their minimum
        // pinned at zero and are switched off further down.
        val y: YAxis = binding.barChart.getAxisRight()
        val x: YAxis = binding.barChart.getAxisLeft()
        y.setEnabled(true)
        x.setTextSize(8.5f)
        x.setEnabled(true)
        x.setAxisMinimum(0f);
        y.setAxisMinValue(0f)
        x.setAxisMinValue(0f)
        binding.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM;
        binding.barChart.xAxis.textSize = 8.5f
        binding.barChart.xAxis.setDrawGridLines(false);
        binding.barChart.extraRightOffset = 50f
        binding.barChart.extraBottomOffset = 5f
        binding.barChart.viewPortHandler.setMaximumScaleX(50f);

        x.setDrawGridLines(false);
        y.setDrawGridLines(false)
        y.setDrawZeroLine(false)
        y.setEnabled(false)
        x.setEnabled(false)
        x.setAxisLineColor(resources.getColor(R.color._bec2ce));

        binding.barChart.setDrawBorders(false)
        binding.barChart.description.isEnabled = false

        // The marker is drawn over whichever bar is highlighted.
        val mv = MyMarkerView(requireContext(), R.layout.custom_marker)
        mv.chartView = binding.barChart
        binding.barChart.marker = mv;

        // A granularity of 1 keeps one label per whole index, matching the bar x positions 0 to
        // size-1 set in setData.
        binding.barChart.xAxis.granularity = 1f
        // This overrides the earlier setDragEnabled(false) because the last call wins, so the
        // chart can be panned once setData limits the view to seven bars.
        binding.barChart.isDragEnabled = true
        binding.barChart.setScaleEnabled(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.axisLeft.setDrawLabels(false)   //lables
        binding.barChart.isHighlightPerDragEnabled = false
        binding.barChart.legend.isEnabled = false
        binding.barChart.setTouchEnabled(true)
        binding.barChart.animateX(2000)
    }

    private fun clickListeners() {
        binding.nsvEarnings.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v == null)
                return@OnScrollChangeListener
            // Takes the height of the last child, which is the full content height, and stops if
            // there is no child.
            val viewBottom = v.getChildAt(v.childCount - 1)?.measuredHeight ?: return@OnScrollChangeListener
            // diff is the largest possible scroll offset: with content 2400 high and a viewport
            // 1600 high, diff is 800, so reaching scrollY 800 while scrolling down triggers the
            // next page.
            val diff = (viewBottom - v.measuredHeight)
            if (scrollY >= diff && scrollY > oldScrollY) {
                if (!viewModel.isLoading && viewModel.pageNo < viewModel.totalPages) {
                    // Maps the shown, localized label back to the request key; any other label
                    // gives an empty string.
                    val materialType= if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.yearly)) "yearly" else
                        if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.monthly)) "monthly" else
                            if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.weekly)) "weekly" else ""
                    // The page number goes up before the request, so paymentList fetches the next
                    // page.
                    viewModel.pageNo++
                    viewModel.paymentList(materialType)
                }
            }
        })

        binding.tvType.setOnClickListener {
            // Tapping the label opens the hidden spinner.
            binding.spType.performClick()
        }

        binding.spType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.tvType.text = parent?.selectedItem.toString()
                // Clearing the list and setting pageNo to 1 before paymentList makes the new type
                // start from its first page instead of adding to the old rows.
                viewModel.adapter.clear()
                val materialType= if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.yearly)) "yearly" else
                    if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.monthly)) "monthly" else
                        if (binding.tvType.text.toString() == AppController.context.get()!!.getString(R.string.weekly)) "weekly" else ""
                viewModel.chartData(materialType)
                viewModel.isDataLoaded.set(false)
                viewModel.pageNo = 1
                viewModel.paymentList(materialType)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    fun setData(earningsBarWeekList: BarChartData?,type: String) {
        binding.barChart.invalidate()

        // "#.##" rounds to at most two decimals, and US symbols keep '.' as the separator so
        // toFloat can parse the text in any device locale; for example 12.3456 becomes "12.35".
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)

        val values = ArrayList<BarEntry>()
        val barDataSets: ArrayList<BarDataSet> = java.util.ArrayList()
        val calendar = Calendar.getInstance()
        AppController.context.get()!!.getString(R.string.yearly)
        // type is compared with the localized yearly label, not with the "yearly" key used for
        // requests.
        if (type == AppController.context.get()!!.getString(R.string.yearly)) {
            // fill in missing entries for the last five years and keep them in order
            val year= calendar.get(Calendar.YEAR)+1
            for (i in year-5 until year) {
                val yearList = earningsBarWeekList?.data?.map { it.name }
                if (yearList?.contains(i.toString()) == false) {
                    earningsBarWeekList?.data?.add(BarChartYearData(0.0,i.toString()))
                }
            }
            if (earningsBarWeekList?.data != null && earningsBarWeekList.data!!.size>1){
                // Sorting by name is a string sort, which orders four-digit years the same as
                // numbers.
                earningsBarWeekList.data?.sortBy { it.name }
            }
        }
        // A null BarChartData or list gives size 0 and an empty chart.
        val size = earningsBarWeekList?.data?.size ?: 0
        val dates = arrayOfNulls<String>(size)
        if (size>0) {
            for (i in 0 until size) {   // this is just for creating the date of x-axis for this particular app
                dates[i] = earningsBarWeekList?.data?.get(i)?.name
                // Each bar sits at its list index, with the rounded amount as height; a null
                // amount counts as 0.
                values.add(BarEntry(i.toFloat(), decimalFormat.format(earningsBarWeekList?.data?.get(i)?.totalAmount?:0.0).toFloat()))
            }
        }
        binding.barChart.xAxis.labelCount = size
        binding.barChart.xAxis.isCenterAxisLabels = false

        val set1: com.torronix.charting.data.BarDataSet = com.torronix.charting.data.BarDataSet(values, "DAYS")
        set1.color = resources.getColor(R.color._dddddd)
        set1.highLightColor = resources.getColor(R.color.cyanea_primary_reference)
        set1.highLightAlpha = 255
        set1.setDrawValues(false)
        barDataSets.add(set1)

        val barData: com.torronix.charting.data.BarData = com.torronix.charting.data.BarData(barDataSets)
        binding.barChart.data = barData

        // this where we set labels below bar(like days)
        val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: com.torronix.charting.components.AxisBase?): String {
                return try {
                    dates[value.toInt()] ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
        }

        binding.barChart.xAxis.valueFormatter = xAxisFormatter
        binding.barChart.xAxis.axisLineColor = resources.getColor(R.color.white)
        binding.barChart.xAxis.axisLineWidth = 2f
        // Only seven bars show at once; with dragging on, the rest are reached by panning.
        binding.barChart.setVisibleXRangeMaximum(7f)

        // The view opens on the first bar, which for yearly data is the oldest year after sorting.
        binding.barChart.moveViewToX(0f)

        binding.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: com.torronix.charting.data.Entry?, h: com.torronix.charting.highlight.Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
    }
}
