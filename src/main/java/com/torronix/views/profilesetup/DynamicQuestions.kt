/*
 * Shows profile questions in a RecyclerView, choosing a layout and view holder for each question
 * from its viewType and writing the user's answers straight back into the Questions objects it
 * holds. addQuestions replaces the list, getItemViewType reads each question's viewType,
 * onCreateViewHolder maps that number to a holder, and onBindViewHolder passes the position to
 * that holder's setData. Holders read and change the adapter's shared questions list: typed text
 * goes to answer, while checkbox, radio and dropdown choices flip isSelected on the question's
 * options. isEnabled is copied onto the options and some inputs only at bind time, so changing it
 * needs a rebind before it shows.
 */
package com.torronix.views.profilesetup

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torronix.R
import com.torronix.databinding.QuestionCheckboxBinding
import com.torronix.databinding.QuestionDateTimeBinding
import com.torronix.databinding.QuestionDropdownBinding
import com.torronix.databinding.QuestionMultiInputBinding
import com.torronix.databinding.QuestionRadioBinding
import com.torronix.databinding.QuestionSingleInputBinding
import com.torronix.models.Option
import com.torronix.models.Questions
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SpinnerGenericAdapter
import com.torronix.utils.isLoggingEnabled

class DynamicQuestions : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only while binding, so set it before addQuestions or follow a change with a notify
     * call.
     */
    var isEnabled = true
    /**
     * Holds the same Questions references the caller passed, so answers written by the holders are
     * visible through the caller's own objects.
     */
    val questions = ArrayList<Questions>()

    @SuppressLint("NotifyDataSetChanged")
    fun addQuestions(questions: List<Questions>) {
        this.questions.clear()
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // makeViewHolder returns null for a viewType outside the listed QuestionType values, and
        // the !! then throws NullPointerException, so each question's viewType must match one of
        // them.
        return makeViewHolder(parent, viewType)!!
    }

    private fun makeViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates its layout without attaching it to parent, because RecyclerView
        // attaches the row itself.
        return if (viewType == QuestionType.SINGLE_INPUT.type) {
            SingleVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_single_input,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.CHECKBOX.type) {
            CheckBoxVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_checkbox,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.RADIO.type) {
            RadioVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_radio,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.DROPDOWN.type) {
            DropDownVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_dropdown,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.MULTI_INPUT.type) {
            MultiInputVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_multi_input,
                    parent,
                    false
                )
            )
        } else if (viewType == QuestionType.DATE_PICKER.type || viewType == QuestionType.TIME_PICKER.type) {
            DateTimePickerVH(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.question_date_time,
                    parent,
                    false
                )
            )
        } else null
    }

    override fun getItemViewType(position: Int): Int {
        // The question's own viewType number is the key that makeViewHolder later matches against
        // QuestionType.type.
        return questions[position].viewType
    }

    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Options receive the current isEnabled before the holder binds, so option rows built from
        // them reflect it.
        questions[position].options?.forEach {
            it?.isEnabled = isEnabled
        }
        // Dispatch is by holder class, and each setData re-reads the question at the given
        // position.
        if (holder is SingleVH) {
            holder.setData(position)
        } else if (holder is CheckBoxVH) {
            holder.setData(position)
        } else if (holder is RadioVH) {
            holder.setData(position)
        } else if (holder is DropDownVH) {
            holder.setData(position)
        } else if (holder is MultiInputVH) {
            holder.setData(position)
        }
    }

    /**
     * Binds a question to one text field whose edits are saved as the question's answer.
     */
    inner class SingleVH(private val binding: QuestionSingleInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Watcher of the previously bound question, detached when the view is rebound
        private var textWatcher: TextWatcher? = null

        fun setData(position: Int) {
            val questions = questions[position]
            // The old watcher must go first: setText below would otherwise fire it and write this
            // question's text into the question the recycled view showed before.
            textWatcher?.let { binding.etSingleInput.removeTextChangedListener(it) }
            binding.etSingleInput.hint = questions.question ?: ""
            // setText runs before the new watcher is attached, so filling the field does not
            // rewrite answer.
            binding.etSingleInput.setText(questions.answer ?: "")
            binding.etSingleInput.isEnabled = isEnabled

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Saves trimmed text on every change; typing " Bob " stores "Bob" while the
                    // field still shows the spaces.
                    questions.answer = s.toString().trim()
                }
                override fun afterTextChanged(s: Editable?) {}
            }
            binding.etSingleInput.addTextChangedListener(watcher)
            textWatcher = watcher
        }
    }

    /**
     * Lists the options as checkboxes, where any number of them can be selected.
     */
    inner class CheckBoxVH(private val binding: QuestionCheckboxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val questions = questions[position]
            binding.tvQuestion.text = questions.question

            val message = "CheckBoxVH ${questions.options}"
            if (isLoggingEnabled()) {
                Log.e(javaClass.simpleName, message)
            }
            // A new inner adapter is built on every bind, so toggles are kept only in the Option
            // objects, not in the adapter.
            val adapter = RecyclerAdapter<Option>(R.layout.item_option_checkbox)
            // Inside the lambda, position is the option's index in the inner list and shadows the
            // outer position.
            adapter.setOnItemClick { view, position, mode ->
                // Toggle the clicked option
                questions.options?.get(position)?.isSelected = !(questions.options?.get(position)?.isSelected ?: false)
                // Passing the option as a payload redraws only that row.
                adapter.notifyItemChanged(position, questions.options?.get(position))
            }
            adapter.addItems(questions.options ?: listOf())
            binding.rvCheckBox.adapter = adapter
        }
    }

    /**
     * Lists the options as radio rows, where at most one of them stays selected.
     */
    inner class RadioVH(private val binding: QuestionRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val questions = questions[position]
            binding.tvQuestion.text = questions.question

            val message = "RadioVH ${questions.options}"
            if (isLoggingEnabled()) {
                Log.e(javaClass.simpleName, message)
            }

            val adapter = RecyclerAdapter<Option>(R.layout.item_option_radio)
            adapter.setOnItemClick { view, position, mode ->

                // Clear the previous selection, then select the clicked option
                val oldPos = questions.options?.indexOfFirst { it.isSelected == true } ?: -1
                // Example: with options A, B and C and B selected, tapping C clears B at index 1
                // and sets C at index 2, notifying both rows; tapping B again clears it and then
                // sets it once more.
                if (oldPos != -1) {
                    questions.options?.get(oldPos)?.isSelected = false
                    adapter.notifyItemChanged(oldPos, questions.options?.get(oldPos))
                }
                questions.options?.get(position)?.isSelected = true
                adapter.notifyItemChanged(position, questions.options?.get(position))

            }
            adapter.addItems(questions.options ?: listOf())
            binding.rvRadio.adapter = adapter
        }
    }

    /**
     * Shows the options in a spinner and stores the chosen one through isSelected.
     */
    inner class DropDownVH(private val binding: QuestionDropdownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val questions = questions[position]
            binding.tvQuestion.text = questions.question

            binding.spSpinner.isEnabled = isEnabled

            val message = "DropDownVH ${questions.options}"
            if (isLoggingEnabled()) {
                Log.e(javaClass.simpleName, message)
            }

            val adapter = SpinnerGenericAdapter<Option>(R.layout.item_question_dropdown)
            adapter.addItems(questions.options ?: listOf())
            binding.spSpinner.adapter = adapter

            // Restores the stored choice; if none is selected, the spinner keeps its default
            // position.
            val pos = questions.options?.indexOfFirst { it.isSelected == true } ?: -1
            if (pos != -1) {
                binding.spSpinner.setSelection(pos)
            }

            // Assigned after setSelection and replaced on each bind, so the listener always
            // captures the question from this bind.
            binding.spSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Same one-selection rule as RadioVH, but no notify call is made because
                        // the spinner draws its own selection.
                        val oldPos = questions.options?.indexOfFirst { it.isSelected == true } ?: -1
                        if (oldPos != -1) {
                            questions.options?.get(oldPos)?.isSelected = false
                        }
                        questions.options?.get(position)?.isSelected = true
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
    }

    /**
     * Lists the question's options in an inner list with the multi-input row layout.
     */
    inner class MultiInputVH(private val binding: QuestionMultiInputBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val questions = questions[position]
            binding.tvQuestion.text = questions.question

            val message = "MultiInputVH ${questions.options}"
            if (isLoggingEnabled()) {
                Log.e(javaClass.simpleName, message)
            }
            val adapter = RecyclerAdapter<Option>(R.layout.item_multi_input)
            // This holder wires no click or text handling of its own; the options are only handed
            // to the inner adapter.
            adapter.addItems(questions.options ?: listOf())
            binding.rvMultiInput.adapter = adapter
        }
    }

    /**
     * Shared holder class for DATE_PICKER and TIME_PICKER rows.
     */
    inner class DateTimePickerVH(private val binding: QuestionDateTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            val questions = questions[position]
        }
    }
}
