/*
 * Fills the shared message_screen layout with the exit message and does nothing else.
 */
package renbetro.filemanager.imagevideoaudio.activity;

import android.os.Bundle;
import android.widget.TextView;

import renbetro.filemanager.imagevideoaudio.R;

import com.lorrivel.BaseActivity;

/**
 * The screen shown on leaving the app.
 */
public class ExitActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message view lives in this layout, so it can only be found after setContentView.
        setContentView(R.layout.message_screen);
        ((TextView) findViewById(R.id.message)).setText(R.string.exit_message);
    }
}
