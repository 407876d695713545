/*
 * Holds the views of a note editing layout, an edit text, a container and twelve text views, as
 * public fields set once by the constructor; NoteEditLayoutBindingImpl supplies them, and no
 * variables or binding logic live here.
 */
package com.lanlenex.note;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoteEditLayoutBinding extends ViewDataBinding {

    // views
    public final EditText editText;
    public final TextView countText;
    public final LinearLayout container;
    public final TextView saveText;
    public final TextView cancelText;
    public final TextView deleteText;
    public final TextView shareText;
    public final TextView tagText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView moodText;
    public final TextView locationText;
    public final TextView weatherText;
    public final TextView footerText;

    /**
     * The concrete binding passes its mapped slots by position in this parameter order, so adding,
     * removing or moving a view means changing this list and that call together.
     */
    protected NoteEditLayoutBinding(Object olderObject, View root, int localFieldCount,
                                    EditText editText, TextView countText, LinearLayout container, TextView saveText, TextView cancelText, TextView deleteText, TextView shareText, TextView tagText, TextView dateText, TextView timeText,
                                    TextView moodText, TextView locationText, TextView weatherText, TextView footerText) {
        super(olderObject, root, localFieldCount);

        this.editText = editText;
        this.countText = countText;
        this.container = container;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.shareText = shareText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.moodText = moodText;
        this.locationText = locationText;
        this.weatherText = weatherText;
        this.footerText = footerText;
    }

}
