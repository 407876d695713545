/*
 * Screen for entering or editing one money record. onCreate loads the passed RecordWithType, if
 * any, into the day, remark, amount and type page. It also subscribes each type page to the active
 * types of its kind, and the radio group decides which page is visible. save checks the input,
 * builds the Record with its day set to midnight, then inserts or updates it off the main thread
 * and finishes. The Calendar day is shared: the date picker writes it and save reads it.
 */
package com.lanlenex.note.ui.addrecord;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlenex.note.ActivityInputBinding;
import com.lanlenex.note.App;
import com.lanlenex.note.DateFormats;
import com.lanlenex.note.R;
import com.lanlenex.note.RecordDao;
import com.lanlenex.note.Utils;
import com.lanlenex.note.database.entity.Record;
import com.lanlenex.note.database.entity.RecordType;
import com.lanlenex.note.database.entity.RecordWithType;
import com.lanlenex.note.ui.BaseActivity;
import com.lanlenex.note.view.TypePageView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;


/**
 * Adds a record, or modifies the one it is opened with (extra "record"): kind, type, day, remark
 * and amount; OK on the keyboard saves.
 */
public class AddRecordActivity extends BaseActivity {
    private ActivityInputBinding binding;
    /**
     * Null when adding. When editing, save changes this object's fields and updates it.
     */
    private RecordWithType record;
    /**
     * The chosen day; only its year, month and day are used when saving.
     */
    private final Calendar day = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_record);
        record = (RecordWithType) getIntent().getSerializableExtra("record");
        showTitleBar(binding.titleBarBinding, getString(record == null ? R.string.add_record : R.string.modify_record));
        binding.typeChoiceBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The second button means income; any other checked id means expense, kind 0, shown on
            // the right page.
            boolean income = checkedId == binding.typeChoiceBinding.secondButton.getId();
            binding.rightTypePageView.setVisibility(income ? View.GONE : View.VISIBLE);
            binding.leftTypePageView.setVisibility(income ? View.VISIBLE : View.GONE);
        });
        if (record != null) {
            day.setTime(record.time);
            binding.editText.setText(record.remark);
            binding.keyboardView.setAmount(Utils.formatMoney(record.money));
            // The kind comes from the record's first type row. Kind 0 checks the first radio
            // button, and the listener above then shows the expense page.
            pageOf(record.mRecordTypes.get(0).type).check(record.recordTypeId);
            binding.typeChoiceBinding.radioGroup.check(record.mRecordTypes.get(0).type == 0
                    ? binding.typeChoiceBinding.firstButton.getId() : binding.typeChoiceBinding.secondButton.getId());
        }
        showDay();
        // DatePickerDialog months start at zero like Calendar's, so they are passed through
        // unchanged.
        binding.actionTextView.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            showDay();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show());
        binding.keyboardView.setOnOkClickListener(v -> save());
        // Kinds 0 and 1 each fill their own page, refreshed whenever the query emits.
        for (int kind = 0; kind < 2; kind++) {
            TypePageView page = pageOf(kind);
            read(App.getInstance().getDatabase().recordTypeDao().getActiveTypesByType(kind), page::setTypes);
        }
    }

    /** The expense page (kind 0) or the income page. */
    private TypePageView pageOf(int kind) {
        return kind == 0 ? binding.rightTypePageView : binding.leftTypePageView;
    }

    private void showDay() {
        binding.actionTextView.setText(DateFormats.recordTimeFormat.format(day.getTime()));
    }

    private void save() {
        String amount = binding.keyboardView.getAmount();
        boolean income = binding.typeChoiceBinding.radioGroup.getCheckedRadioButtonId()
                == binding.typeChoiceBinding.secondButton.getId();
        RecordType type = pageOf(income ? 1 : 0).getCheckedType();
        // The amount must be non-empty and non-zero: "0.00" has signum 0, so it is refused before
        // the type is checked.
        if (amount.isEmpty() || new BigDecimal(amount).signum() == 0) {
            Utils.toast(R.string.amount_empty);
            return;
        }
        if (type == null) {
            Utils.toast(R.string.type_empty);
            return;
        }
        // Editing reuses the loaded object, so the update keeps its id and createTime.
        Record saved = record != null ? record : new Record();
        saved.money = new BigDecimal(amount);
        saved.remark = binding.editText.getText().toString();
        // A record's time is its day, at 00:00.
        Calendar time = Calendar.getInstance();
        // clear drops the current time of day, so a day chosen at 14:35 is saved as 00:00 on that
        // day.
        time.clear();
        time.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        saved.time = time.getTime();
        saved.recordTypeId = type.id;
        RecordDao dao = App.getInstance().getDatabase().recordDao();
        if (record == null) {
            // Only a new record gets a creation time; an edited one keeps its own.
            saved.createTime = new Date();
        }
        // The database work runs on the io thread. The screen closes on success, and errors show
        // the default toast.
        write(() -> {
            if (record == null) {
                dao.insert(saved);
            } else {
                dao.update(saved);
            }
        }, this::finish);
    }
}
