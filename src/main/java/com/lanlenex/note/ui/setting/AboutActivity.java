/*
 * Shows the app name and the installed versionName in one text, under a title bar that closes the
 * screen.
 */
package com.lanlenex.note.ui.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanlenex.note.ContentBinding;
import com.lanlenex.note.R;
import com.lanlenex.note.ui.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        showTitleBar(binding.includedBinding, getString(R.string.about));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An app can always look up its own package, so this is not expected; it is rethrown
            // unchecked rather than handled.
            throw new IllegalStateException(e);
        }
        binding.titleText.setText(getString(R.string.about_text, getString(R.string.app_name), version));
    }
}
