/*
 * Front screen that encodes or decodes audio by handing command-line style arguments to jump3r's
 * Main. The two path fields are typed in or filled by an external file picker, whose answer
 * arrives later in onActivityResult. The mode toggle chooses encode or decode, and the radio group
 * chooses the preset. The action button builds the argument array, shows a progress dialog and
 * runs the codec on a new thread, which posts the outcome back to the UI thread as an error dialog
 * or a toast. onResume applies the ads setting stored by Preferences.
 */
package com.selnolix.lame;

import java.io.IOException;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import de.sciss.jump3r.Main;

public class LameActivity extends Activity {

    /**
     * Action and extra keys for the external picker; FilePickTest asserts these same literal
     * strings, so both must change together.
     */
    private static final String PICK_FILE = "org.openintents.action.PICK_FILE";
    private static final String EXTRA_TITLE = "org.openintents.extra.TITLE";
    private static final String EXTRA_BUTTON_TEXT = "org.openintents.extra.BUTTON_TEXT";
    /**
     * The request codes let onActivityResult tell which field a returned path belongs to.
     */
    private static final int REQUEST_INPUT_FILE = 1;
    private static final int REQUEST_OUTPUT_FILE = 2;

    // Error dialogs: title and message
    private static final int[] ENCODE_FILE_CREATE = {
        R.string.lame_encode_error_file_create_title, R.string.lame_encode_error_file_create_msg };
    private static final int[] ENCODE_FILE_TYPE = {
        R.string.lame_encode_error_file_type_title, R.string.lame_encode_error_file_type_msg };
    private static final int[] ENCODE_IO = {
        R.string.lame_encode_error_encode_io_title, R.string.lame_encode_error_encode_io_msg };
    /**
     * Decode has no file-create or file-type pair; its failures map only to these two arrays, read
     * by index as title then message.
     */
    private static final int[] DECODE_INIT_DECODER = {
        R.string.lame_decode_error_init_decoder_title, R.string.lame_decode_error_init_decoder_msg };
    private static final int[] DECODE_IO = {
        R.string.lame_decode_error_decode_io_title, R.string.lame_decode_error_decode_io_msg };

    /**
     * View references are looked up once in onCreate and are valid only after setContentView
     * there.
     */
    private EditText inputFile;
    private EditText outputFile;
    private ToggleButton modeBtn;
    private Button encodeBtn;
    private RadioGroup qualityRadios;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        inputFile = (EditText) findViewById(R.id.input_file);
        outputFile = (EditText) findViewById(R.id.output_file);
        modeBtn = (ToggleButton) findViewById(R.id.mode_btn);
        encodeBtn = (Button) findViewById(R.id.encode_btn);
        qualityRadios = (RadioGroup) findViewById(R.id.quality_radios);

        findViewById(R.id.select_input_file_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickFile(REQUEST_INPUT_FILE, R.string.open_input_file_title, R.string.open_input_file_btn_text);
            }
        });
        findViewById(R.id.select_output_file_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickFile(REQUEST_OUTPUT_FILE, R.string.save_output_file_title, R.string.save_output_file_btn_text);
            }
        });
        // Checked means decode. The quality label and radios are hidden then, because the decode
        // arguments carry no preset.
        modeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean decode) {
                encodeBtn.setText(decode ? R.string.decode_btn_label : R.string.encode_btn_label);
                int visibility = decode ? View.GONE : View.VISIBLE;
                findViewById(R.id.lame_quality_text).setVisibility(visibility);
                qualityRadios.setVisibility(visibility);
            }
        });
        encodeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startLame();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The setting is read on every resume, not once, so a change made in Preferences shows as
        // soon as the user comes back.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default comes from a string resource, and Boolean.parseBoolean turns anything but
        // "true" (case ignored) into false.
        boolean ads = prefs.getBoolean(getString(R.string.prefs_enable_ads_key),
                Boolean.parseBoolean(getString(R.string.prefs_enable_ads_default)));
        findViewById(R.id.main_adview).setVisibility(ads ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.options:
            startActivity(new Intent(this, Preferences.class));
            return true;
        case R.id.help:
            alert(R.string.help_title, R.string.help_text).show();
            return true;
        case R.id.about:
            alert(R.string.about_title, R.string.about_text).setIcon(R.drawable.lame_logo).show();
            return true;
        case R.id.quit:
            finish();
            return true;
        }
        // Item IDs not handled here fall through to the platform's handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one with no result intent, leaves both fields as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getData().getPath();
        if (requestCode == REQUEST_INPUT_FILE) {
            inputFile.setText(path);
        } else if (requestCode == REQUEST_OUTPUT_FILE) {
            outputFile.setText(path);
        }
    }

    /**
     * The picker's answer comes back asynchronously in onActivityResult under requestCode, not as
     * a return value.
     */
    private void pickFile(int requestCode, int title, int buttonText) {
        Intent intent = new Intent(PICK_FILE);
        intent.putExtra(EXTRA_TITLE, getString(title));
        intent.putExtra(EXTRA_BUTTON_TEXT, getString(buttonText));
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the builder rather than a dialog so the about item can add an icon before show().
     * The OK button has no listener and only dismisses the dialog.
     */
    private AlertDialog.Builder alert(int title, int message) {
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    /**
     * Gives the name passed after --preset. radio_standard, and a group with nothing checked, both
     * fall to the default, standard.
     */
    private String preset() {
        switch (qualityRadios.getCheckedRadioButtonId()) {
        case R.id.radio_medium:
            return "medium";
        case R.id.radio_extreme:
            return "extreme";
        default:
            return "standard";
        }
    }

    private void startLame() {
        // Both paths are trimmed, so a field holding only spaces counts as empty and stops the run
        // with the warning.
        String input = inputFile.getText().toString().trim();
        String output = outputFile.getText().toString().trim();
        if (input.length() == 0 || output.length() == 0) {
            alert(R.string.no_encode_files_title, R.string.no_encode_files_warning).show();
            return;
        }
        final boolean decode = modeBtn.isChecked();
        // For example, encoding with the extreme radio gives --preset extreme in out, and decoding
        // gives --decode in out.
        final String[] args = decode
                ? new String[] { "--decode", input, output }
                : new String[] { "--preset", preset(), input, output };
        // The indeterminate progress dialog stays up until the worker's result reaches the UI
        // thread.
        final ProgressDialog progress = ProgressDialog.show(this, null,
                getString(decode ? R.string.lame_decode_start_msg : R.string.lame_encode_start_msg), true);

        // The worker reads only the final locals captured above and never touches a view directly.
        new Thread() {
            public void run() {
                int[] error = null;
                try {
                    // A nonzero return shows as the file-create dialog when encoding, as in the
                    // test that writes into a missing folder, and as the decode I/O dialog when
                    // decoding.
                    if (new Main().run(args) != 0) {
                        error = decode ? DECODE_IO : ENCODE_FILE_CREATE;
                    }
                } catch (IOException e) {
                    error = decode ? DECODE_IO : ENCODE_IO;
                } catch (RuntimeException e) {
                    // An unchecked exception from the codec becomes the file-type dialog, or the
                    // decoder-init dialog in decode mode.
                    error = decode ? DECODE_INIT_DECODER : ENCODE_FILE_TYPE;
                }
                // Copied into a final local so the runnable can capture it; null means success.
                final int[] fault = error;
                // Dialogs and toasts must be created on the UI thread, so the outcome is posted
                // there. The progress dialog is dismissed first in both branches.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progress.dismiss();
                        if (fault != null) {
                            alert(fault[0], fault[1]).show();
                        } else {
                            Toast.makeText(LameActivity.this,
                                    decode ? R.string.lame_decode_end_msg : R.string.lame_encode_end_msg,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }.start();
    }
}
