/*
 * Shows the cleaned size reported by the shared JunkScanner instance, formatted into
 * R.string.cleaned_size on the message_screen layout.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.os.Bundle;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;

import com.lorrivel.BaseActivity;
import com.lorrivel.JunkScanner;

/**
 * The end of the junk clean: the size cleaned.
 */
public class ResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size is read once, when the screen is created; a clean that finishes later does not
        // update it.
        setContentView(R.layout.message_screen);
        ((TextView) findViewById(R.id.message)).setText(getString(R.string.cleaned_size,
                JunkScanner.getInstance().getCleanedSize()));
    }
}
