/*
 * Gives subclasses a single call that sets the activity_statistics layout, the title bar and the
 * two button labels, then puts exactly two given fragments in a pager that the radio group
 * switches between. Subclasses call showPages once from onCreate, after super.onCreate.
 */
package com.lanlenex.note.ui.statistics;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanlenex.note.R;
import com.lanlenex.note.TypeChoicePagerBinding;
import com.lanlenex.note.ui.BaseActivity;

/**
 * activity_statistics: a title, and a two-button choice between two pages.
 */
public abstract class TwoPageActivity extends BaseActivity {
    protected void showPages(String title, int firstLabel, int secondLabel, Fragment first, Fragment second) {
        TypeChoicePagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics);
        showTitleBar(binding.titleBarBinding, title);
        binding.typeChoiceBinding.firstButton.setText(firstLabel);
        binding.typeChoiceBinding.secondButton.setText(secondLabel);
        // The adapter hands back these same instances, so any arguments set on them beforehand
        // reach the pages.
        Fragment[] pages = {first, second};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The second button shows page 1, and any other check shows page 0.
        binding.typeChoiceBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.viewPager.setCurrentItem(checkedId == binding.typeChoiceBinding.secondButton.getId() ? 1 : 0));
    }
}
