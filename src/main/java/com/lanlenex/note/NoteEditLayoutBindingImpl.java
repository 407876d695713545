/*
 * Binds a note editing layout with several root views: mapBindings searches all of them into
 * fifteen slots, with slots 0 and 1 from tags and the rest from ids. Every slot but slot 1, kept
 * here as container2, goes to NoteEditLayoutBinding. No values are bound, so each pass only clears
 * the flag that invalidateAll sets.
 */
package com.lanlenex.note;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoteEditLayoutBindingImpl extends NoteEditLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 to 14 after the two tagged views; 15 must equal the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.save_text, 2);
        sViewsWithIds.put(R.id.cancel_text, 3);
        sViewsWithIds.put(R.id.share_text, 4);
        sViewsWithIds.put(R.id.delete_text, 5);
        sViewsWithIds.put(R.id.tag_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.mood_text, 9);
        sViewsWithIds.put(R.id.weather_text, 10);
        sViewsWithIds.put(R.id.location_text, 11);
        sViewsWithIds.put(R.id.count_text, 12);
        sViewsWithIds.put(2131296399, 13);
        sViewsWithIds.put(R.id.footer_text, 14);
    }

    // views
    private final LinearLayout container2;

    private long mDirtyFlags = -1L;

    public NoteEditLayoutBindingImpl(DataBindingComponent bindingComponent, View[] rootArray) {
        this(bindingComponent, rootArray, mapBindings(bindingComponent, rootArray, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NoteEditLayoutBindingImpl(DataBindingComponent bindingComponent, View[] rootArray, Object[] objects) {
        // rootArray[0] becomes the superclass root, so the array must hold at least one view; each
        // cast must match the slot its id maps to above.
        super(bindingComponent, rootArray[0], 0, (android.widget.EditText) objects[0]
                , (android.widget.TextView) objects[14]
                , (android.widget.LinearLayout) objects[13]
                , (android.widget.TextView) objects[12]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[9]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[11]);


        // views
        this.editText.setTag(null);


        // Slot 1 is not passed up but kept only in this class.
        container2 = (LinearLayout) objects[1];
        this.container2.setTag(null);

        // Each root gets the tag, so the binding can be found from any of them.
        for (View view : rootArray) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero against nonzero is tested, so the bit value has no other effect.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, though nothing is stored.
        return true;
    }
}
