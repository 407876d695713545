/*
 * Inflates the keyboard layout into this vertical container. Ten key views append their own text
 * to the amount field, another view removes its last character, and the OK view runs whatever
 * listener the caller sets. The field's text is the amount, read and written as a string.
 */
package com.lanlenex.note.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanlenex.note.NoteEditLayoutBinding;
import com.lanlenex.note.R;

/**
 * The amount keyboard: digit keys type a whole amount into its field, DEL takes the last digit
 * back, OK is the caller's.
 */
public class KeyboardView extends LinearLayout {
    private final NoteEditLayoutBinding binding;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard, this, true);
        TextView[] digits = {binding.deleteText, binding.shareText, binding.tagText, binding.dateText,
                binding.timeText, binding.moodText, binding.locationText, binding.weatherText,
                binding.footerText, binding.countText};
        for (TextView digit : digits) {
            // Appends the key's shown text, so the label in the layout decides what each key
            // types.
            digit.setOnClickListener(v -> binding.editText.append(digit.getText()));
        }
        binding.cancelText.setOnClickListener(v -> {
            Editable amount = binding.editText.getText();
            // On an empty amount DEL does nothing, so delete never gets a negative start.
            if (amount.length() > 0) {
                amount.delete(amount.length() - 1, amount.length());
            }
        });
    }

    /** What OK does. */
    public void setOnOkClickListener(OnClickListener listener) {
        binding.saveText.setOnClickListener(listener);
    }

    /**
     * Returns the raw text, possibly empty; checking it is up to the caller.
     */
    public String getAmount() {
        return binding.editText.getText().toString();
    }

    public void setAmount(String amount) {
        binding.editText.setText(amount);
    }
}
