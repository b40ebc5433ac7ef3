/*
 * Runs real encode and decode jobs through the activity's fields and button, then checks the
 * files, toasts and error dialogs they produce. Input files live in a JUnit temporary folder.
 * run() idles the main looper so the worker's posted result is handled before the asserts. The
 * mode toggle persists within a test, since each test uses one activity.
 */
package com.selnolix.lame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class LameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final LameActivity activity = Robolectric.setupActivity(LameActivity.class);

    /** A 16-bit mono WAV file of half a second of a 440 Hz tone. */
    private File wav() throws IOException {
        // 22050 samples at 44100 Hz make half a second; at 2 bytes each, that is 44100 data bytes
        // after a 44-byte header.
        int samples = 22050;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8 (36 + data). The fmt chunk holds PCM 1, one
        // channel, 44100 Hz, byte rate 44100 × 2 = 88200, block align 2 and 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(44100).putInt(88200)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100)));
        }
        File file = folder.newFile("in.wav");
        Files.write(file.toPath(), b.array());
        return file;
    }

    /** Fills the fields, presses the button and waits until the work is done. */
    private void run(String input, String output) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.input_file)).setText(" " + input + " ");
        ((EditText) activity.findViewById(R.id.output_file)).setText(output);
        // The spaces put around the input path above check that startLame trims it.
        activity.findViewById(R.id.encode_btn).performClick();
        // If the click opened no progress dialog, the latest one is an alert or an already
        // dismissed dialog, and the loop does not wait.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits at most 1000 × 10 ms, about ten seconds, idling the main looper so the worker's
        // runnable can dismiss the dialog.
        for (int i = 0; i < 1000 && progress instanceof ProgressDialog && progress.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private void assertDialog(int title, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
    }

    /** Encodes at the checked preset; a higher preset gives a larger file of the same sound. */
    private File encode(File wav, int radio) throws Exception {
        activity.findViewById(radio).performClick();
        // Naming the file by the radio's resource ID gives each preset its own output.
        File mp3 = new File(folder.getRoot(), radio + ".mp3");
        run(wav.getPath(), mp3.getPath());
        return mp3;
    }

    @Test
    public void encodesWavToMp3AtTheChosenPreset() throws Exception {
        File wav = wav();
        File extreme = encode(wav, R.id.radio_extreme);
        byte[] b = Files.readAllBytes(extreme.toPath());
        // An MP3 starts with an ID3 tag or with an MPEG frame sync: 0xFF, then a byte whose top
        // three bits are set.
        assertTrue(new String(b, 0, 3).equals("ID3") || ((b[0] & 0xff) == 0xff && (b[1] & 0xe0) == 0xe0));
        assertEquals(activity.getString(R.string.lame_encode_end_msg), ShadowToast.getTextOfLatestToast());

        File standard = encode(wav, R.id.radio_standard);
        File medium = encode(wav, R.id.radio_medium);
        assertTrue(medium.length() < standard.length());
        assertTrue(standard.length() < extreme.length());
    }

    @Test
    public void decodesMp3ToWavInDecodeMode() throws Exception {
        File mp3 = new File(folder.getRoot(), "out.mp3");
        // Encodes first, still in encode mode, to get an MP3 to decode.
        run(wav().getPath(), mp3.getPath());

        activity.findViewById(R.id.mode_btn).performClick();
        assertEquals(activity.getString(R.string.decode_btn_label), ((TextView) activity.findViewById(R.id.encode_btn)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.lame_quality_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.quality_radios).getVisibility());

        File decoded = new File(folder.getRoot(), "decoded.wav");
        run(mp3.getPath(), decoded.getPath());
        byte[] b = Files.readAllBytes(decoded.toPath());
        // The decoded output must begin with a RIFF header and have WAVE at offset 8.
        assertEquals("RIFF", new String(b, 0, 4));
        assertEquals("WAVE", new String(b, 8, 4));
        assertEquals(activity.getString(R.string.lame_decode_end_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faultsShowTheirDialogs() throws Exception {
        File text = folder.newFile("notes.txt");
        Files.write(text.toPath(), "not a sound file".getBytes());
        File out = new File(folder.getRoot(), "out.mp3");
        // A path of only spaces trims to empty, so no thread starts.
        run(" ", out.getPath());
        assertDialog(R.string.no_encode_files_title, R.string.no_encode_files_warning);

        // Text fed to the encoder is expected to end in an unchecked exception, hence the
        // file-type dialog.
        run(text.getPath(), out.getPath());
        assertDialog(R.string.lame_encode_error_file_type_title, R.string.lame_encode_error_file_type_msg);

        run(wav().getPath(), new File(folder.getRoot(), "missing/out.mp3").getPath());
        assertDialog(R.string.lame_encode_error_file_create_title, R.string.lame_encode_error_file_create_msg);

        // In decode mode the same text file gives the decoder-init dialog.
        activity.findViewById(R.id.mode_btn).performClick();
        run(text.getPath(), out.getPath());
        assertDialog(R.string.lame_decode_error_init_decoder_title, R.string.lame_decode_error_init_decoder_msg);
    }
}
